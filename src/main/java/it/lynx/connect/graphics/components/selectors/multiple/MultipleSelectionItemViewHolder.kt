/*
 * A Groupie list row that shows one selectable item as a title next to a checkable view. Tapping
 * the title forwards the click to the checkable view, and any change in its checked state passes
 * the item and the new state to the callback. The row never writes item.isSelected itself, so the
 * callback owner must keep the item in sync.
 */
package it.lynx.connect.graphics.components.selectors.multiple

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import it.lynx.connect.R
import it.lynx.connect.databinding.MultipleSelectionItemLayoutBinding
import it.lynx.connect.extensions.setOnDebouncedClickListener

class MultipleSelectionItemViewHolder(val item : MultipleSelectionItem,
                                      private val onClicked : (item : MultipleSelectionItem, isSelected : Boolean) -> Unit) :
    BindableItem<MultipleSelectionItemLayoutBinding>() {

    override fun getLayout(): Int {
        return R.layout.multiple_selection_item_layout
    }

    override fun initializeViewBinding(view: View): MultipleSelectionItemLayoutBinding {
        return MultipleSelectionItemLayoutBinding.bind(view)
    }

    override fun bind(viewBinding: MultipleSelectionItemLayoutBinding, position: Int) {
        viewBinding.txtTitle.text = item.title
        // performClick toggles the checkable view, which fires the checked-change listener
        // attached below.
        viewBinding.txtTitle.setOnDebouncedClickListener {
            viewBinding.item.performClick()
        }
        // The old listener is cleared and checked state is set before the listener is attached, so a
        // recycled view's old listener does not receive this programmatic change.
        viewBinding.item.setOnCheckedChangeListener(null)
        viewBinding.item.isChecked = item.isSelected
        viewBinding.item.setOnCheckedChangeListener { compoundButton, isChecked ->
            onClicked.invoke(item, isChecked)
        }

    }
}
