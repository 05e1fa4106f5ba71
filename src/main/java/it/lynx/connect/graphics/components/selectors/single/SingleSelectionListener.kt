package it.lynx.connect.graphics.components.selectors.single

/**
 * Told when a choice of a SingleSelectionComponent becomes the selected one.
 */
interface SingleSelectionListener {
    /**
     * Called with the item whose button was just checked, never with null.
     */
    fun onItemSelected(item: SingleSelectionItem)
}
