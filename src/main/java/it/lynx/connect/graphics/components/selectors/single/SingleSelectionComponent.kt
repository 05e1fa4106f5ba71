/*
 * Builds one RadioButton per item inside a RadioGroup, gives each a generated view id and maps
 * that id to its item. The group's change listener looks the checked id up in the map and passes
 * the item to the listener. An id missing from the map, such as -1 when the check is cleared,
 * tells the listener nothing. clear empties the map and the group together.
 */
package it.lynx.connect.graphics.components.selectors.single

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import it.lynx.connect.databinding.RadioButtonCustomBinding
import it.lynx.connect.databinding.SingleSelectionComponentBinding

/**
 * A list of radio buttons of which one at most is chosen; the listener is told each new choice.
 */
class SingleSelectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = SingleSelectionComponentBinding.inflate(LayoutInflater.from(context), this, false)
    private val items = HashMap<Int, SingleSelectionItem>()
    private var listener: SingleSelectionListener? = null

    init {
        addView(binding.root)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            items[checkedId]?.let { listener?.onItemSelected(it) }
        }
    }

    fun addItems(vararg items: SingleSelectionItem) {
        val inflater = LayoutInflater.from(context)
        items.forEach { item ->
            val button = RadioButtonCustomBinding.inflate(inflater, binding.radioGroup, false).root as android.widget.RadioButton
            // A generated id differs from every other view id, so the RadioGroup can tell the
            // buttons apart and each map key is distinct.
            button.id = View.generateViewId()
            button.text = item.title
            this.items[button.id] = item
            binding.radioGroup.addView(button)
        }
    }

    fun clear() {
        items.clear()
        binding.radioGroup.removeAllViews()
    }

    fun setListener(listener: SingleSelectionListener) {
        this.listener = listener
    }
}
