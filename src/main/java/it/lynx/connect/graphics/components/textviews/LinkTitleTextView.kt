package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.lynx.connect.R

/**
 * A tappable title shown as a link, styled by the theme's linkTitleTextViewStyle.
 */
class LinkTitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.linkTitleTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
