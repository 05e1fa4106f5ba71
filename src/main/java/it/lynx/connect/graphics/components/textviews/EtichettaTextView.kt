package it.lynx.connect.graphics.components.textviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import it.lynx.connect.R

/**
 * A small label, styled by the theme's etichettaTextViewStyle.
 */
class EtichettaTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.etichettaTextViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
