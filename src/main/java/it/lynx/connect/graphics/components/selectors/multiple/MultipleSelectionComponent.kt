/*
 * Shows checkable rows in a RecyclerView through a Groupie adapter, and keeps two collections
 * beside the views: items in insertion order, and checked, the set of checked items. Each row's
 * view holder reports a toggle, which updates checked before the listener is told. selected
 * rebuilds the checked items in insertion order by filtering items. The title queries and
 * onAllSelected read the same two collections, and clear empties both together with the adapter.
 */
package it.lynx.connect.graphics.components.selectors.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import it.lynx.connect.databinding.MultipleSelectionComponentBinding

/**
 * A list of check boxes. An item starts checked when it says it is selected; the listener is told
 * of every check or uncheck.
 */
class MultipleSelectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = MultipleSelectionComponentBinding.inflate(LayoutInflater.from(context), this, false)
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val items = ArrayList<MultipleSelectionItem>()
    private val checked = HashSet<MultipleSelectionItem>()
    private var listener: MultipleSelectionListener? = null

    init {
        addView(binding.root)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
    }

    /**
     * The checked items, in the order they were added.
     */
    @get:JvmName("selectedItems")
    val selected: ArrayList<MultipleSelectionItem>
        get() = ArrayList(items.filter { it in checked })

    fun getSelected(): ArrayList<MultipleSelectionItem> = selected

    fun addItems(vararg items: MultipleSelectionItem) {
        items.forEach { item ->
            this.items.add(item)
            // An item that reports itself selected starts in checked when it is added.
            if (item.isSelected) checked.add(item)
            adapter.add(MultipleSelectionItemViewHolder(item) { clicked, isSelected ->
                if (isSelected) checked.add(clicked) else checked.remove(clicked)
                listener?.onItemSelected(clicked)
            })
        }
    }

    @JvmName("addItemsArray")
    fun addItems(items: Array<out MultipleSelectionItem>) = addItems(*items)

    fun clear() {
        items.clear()
        checked.clear()
        adapter.clear()
    }

    fun setListener(listener: MultipleSelectionListener) {
        this.listener = listener
    }

    /**
     * True when any checked item carries this title.
     */
    fun isItemSelected(title: String): Boolean = selected.any { it.title == title }

    fun hasItem(title: String): Boolean = items.any { it.title == title }

    /**
     * With no items this returns true, since all holds on an empty list.
     */
    fun onAllSelected(): Boolean = items.all { it in checked }
}
