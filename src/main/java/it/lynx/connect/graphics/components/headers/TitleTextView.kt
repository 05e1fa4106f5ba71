/*
 * Inflates a title layout, adds it as its only child and fills the title from android:text;
 * setValue replaces that text later.
 */
package it.lynx.connect.graphics.components.headers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import it.lynx.connect.R
import it.lynx.connect.databinding.TitleTextViewComponentBinding

/**
 * A screen or dialog title; its text comes from android:text or setValue.
 */
class TitleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = TitleTextViewComponentBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        context.obtainStyledAttributes(attrs, R.styleable.TitleTextView).apply {
            // With no android:text in the layout this is null, which leaves the title empty.
            binding.txtTitle.text = getText(R.styleable.TitleTextView_android_text)
            recycle()
        }
    }

    fun setValue(value: String) {
        binding.txtTitle.text = value
    }
}
