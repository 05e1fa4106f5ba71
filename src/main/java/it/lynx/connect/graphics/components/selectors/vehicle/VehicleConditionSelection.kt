package it.lynx.connect.graphics.components.selectors.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import it.lynx.connect.R
import it.lynx.connect.databinding.VehicleConditionItemLayoutBinding
import it.lynx.connect.databinding.VehicleConditionLayoutBinding

/**
 * The four views of a vehicle (side, top, front, back), each split into a grid of areas that the
 * user taps to mark as damaged. Side and top have 2 rows of 3 areas, front and back 2 rows of 2.
 */
class VehicleConditionSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class VehicleConditionType(val rows: Int, val columns: Int) {
        SIDE(2, 3), TOP(2, 3), FRONT(2, 2), BACK(2, 2)
    }

    data class VehicleConditionItemSelection(val type: VehicleConditionType, val row: Int, val column: Int)

    /**
     * The marked areas, in the order they were marked.
     */
    val selected = ArrayList<VehicleConditionItemSelection>()

    private val binding = VehicleConditionLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        val inflater = LayoutInflater.from(context)
        val cellHeight = (CELL_HEIGHT_DP * resources.displayMetrics.density).toInt()
        VehicleConditionType.values().forEach { type ->
            val item = VehicleConditionItemLayoutBinding.inflate(inflater, binding.root as LinearLayout, false)
            for (row in 0 until type.rows) {
                val line = LinearLayout(context)
                for (column in 0 until type.columns) {
                    line.addView(cell(VehicleConditionItemSelection(type, row, column)),
                        LayoutParams(0, cellHeight, 1f).apply { setMargins(CELL_MARGIN, CELL_MARGIN, CELL_MARGIN, CELL_MARGIN) })
                }
                item.cells.addView(line)
            }
            (binding.root as LinearLayout).addView(item.root)
        }
    }

    private fun cell(area: VehicleConditionItemSelection) = View(context).apply {
        setBackgroundColor(ContextCompat.getColor(context, R.color.lynx_cell_unselected))
        setOnClickListener {
            val marked = !selected.remove(area)
            if (marked) selected.add(area)
            setBackgroundColor(ContextCompat.getColor(context,
                if (marked) R.color.lynx_cell_selected else R.color.lynx_cell_unselected))
        }
    }

    private companion object {
        const val CELL_HEIGHT_DP = 40
        const val CELL_MARGIN = 4
    }
}
