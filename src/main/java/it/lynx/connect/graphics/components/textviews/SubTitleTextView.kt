package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.lynx.connect.R

/**
 * A subtitle, styled by the theme's subTitleTextViewStyle.
 */
class SubTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.subTitleTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
