package it.lynx.connect.graphics.components.selectors.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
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

    /**
     * The string array for a type must hold rows × columns names, read row by row: 6 for SIDE and
     * TOP, 4 for FRONT and BACK.
     */
    enum class VehicleConditionType(val rows: Int, val columns: Int) {
        SIDE(2, 3), TOP(2, 3), FRONT(2, 2), BACK(2, 2)
    }

    /**
     * A data class, so an area with equal type, row and column is equal to it, and the remove in
     * cell finds the earlier mark.
     */
    data class VehicleConditionItemSelection(val type: VehicleConditionType, val row: Int, val column: Int)

    /**
     * The marked areas, in the order they were marked.
     */
    val selected = ArrayList<VehicleConditionItemSelection>()

    private val binding = VehicleConditionLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        val inflater = LayoutInflater.from(context)
        /**
         * Pixels from dp: at density 2.0 this gives 80 px. toInt truncates any fraction.
         */
        val cellHeight = (CELL_HEIGHT_DP * resources.displayMetrics.density).toInt()
        VehicleConditionType.values().forEach { type ->
            val item = VehicleConditionItemLayoutBinding.inflate(inflater, binding.root as LinearLayout, false)
            for (row in 0 until type.rows) {
                // Tiles of one or two lines keep the same top: no baseline alignment
                val line = LinearLayout(context).apply { isBaselineAligned = false }
                for (column in 0 until type.columns) {
                    // Width 0 with weight 1 splits the line evenly, so each of three columns takes
                    // a third.
                    line.addView(cell(VehicleConditionItemSelection(type, row, column)),
                        LayoutParams(0, cellHeight, 1f).apply { setMargins(CELL_MARGIN, CELL_MARGIN, CELL_MARGIN, CELL_MARGIN) })
                }
                item.cells.addView(line)
            }
            (binding.root as LinearLayout).addView(item.root)
        }
    }

    /**
     * An area: its name (the arrays of connect_strings.xml, row by row, as Utilities reads the
     * row and column) on a tile whose selected state marks it as damaged.
     */
    private fun cell(area: VehicleConditionItemSelection) = TextView(context, null, 0, R.style.LynxVehicleArea).apply {
        // Row-major index: on SIDE, row 1 column 2 reads entry 1 × 3 + 2 = 5. A shorter array
        // throws here, and so does getValue for a type with no array.
        text = resources.getStringArray(AREA_NAMES.getValue(area.type))[area.row * area.type.columns + area.column]
        setOnClickListener {
            // A successful remove unmarks the area. Otherwise it is appended, so selected keeps
            // tap order with no duplicates.
            val marked = !selected.remove(area)
            if (marked) selected.add(area)
            isSelected = marked
        }
    }

    private companion object {
        const val CELL_HEIGHT_DP = 40
        /**
         * Pixels, not dp, applied on all four sides of every tile.
         */
        const val CELL_MARGIN = 4
        val AREA_NAMES = mapOf(
            VehicleConditionType.SIDE to R.array.lynx_vehicle_areas_side,
            VehicleConditionType.TOP to R.array.lynx_vehicle_areas_top,
            VehicleConditionType.FRONT to R.array.lynx_vehicle_areas_front,
            VehicleConditionType.BACK to R.array.lynx_vehicle_areas_back
        )
    }
}
