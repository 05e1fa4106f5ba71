package it.lynx.connect.graphics.components.selectors.multiple

/**
 * Told each time a row of a MultipleSelectionComponent is checked or unchecked.
 */
interface MultipleSelectionListener {
    /**
     * Called after the check state changes, so the component already reports the new selection.
     */
    fun onItemSelected(item: MultipleSelectionItem)
}
