package it.lynx.connect.graphics.components.selectors.multiple;

/**
 * One checkable row of a MultipleSelectionComponent. An item starts checked when isSelected is true.
 */
public interface MultipleSelectionItem {

    String getTitle();

    /**
     * Read only when the item is added; later changes do not move the check.
     */
    default boolean isSelected() {
        return false;
    }
}
