package it.lynx.connect.graphics.components.selectors.single;

/**
 * One choice of a SingleSelectionComponent.
 */
public interface SingleSelectionItem {

    /**
     * The text shown on this choice's radio button.
     */
    String getTitle();
}
