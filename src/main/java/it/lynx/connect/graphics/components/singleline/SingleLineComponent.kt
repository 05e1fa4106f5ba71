package it.lynx.connect.graphics.components.singleline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import it.lynx.connect.databinding.SingleLineComponentBinding

/**
 * One line of texts side by side, typically a label and its value, each drawn with its own style.
 */
class SingleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * A text and the theme attribute holding its style.
     */
    data class InfoItem(val text: String?, @AttrRes val style: Int)

    private val binding = SingleLineComponentBinding.inflate(LayoutInflater.from(context), this, false)
    /**
     * The inflated root is itself the row the texts are added to.
     */
    private val line = binding.root as LinearLayout

    init {
        addView(binding.root)
    }

    fun addInfo(item: InfoItem) {
        // The style goes in as defStyleAttr, so it must be a theme attribute, not a style
        // resource.
        line.addView(TextView(context, null, item.style).apply {
            text = item.text
            // Width 0 with weight 1 gives each text an equal share: two texts take half the line
            // each.
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        })
    }

    fun clear() {
        line.removeAllViews()
    }
}
