package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.lynx.connect.R

/**
 * A regular title, styled by the theme's regularTitleTextViewStyle.
 */
class RegularTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.regularTitleTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
