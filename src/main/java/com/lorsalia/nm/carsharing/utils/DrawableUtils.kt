/*
 * Helpers for UI drawing: one builds a menu label with an inline icon, one scales a color's alpha,
 * and two read values from the context's current theme.
 */
package com.lorsalia.nm.carsharing.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import kotlin.math.roundToInt

object DrawableUtils {
    fun menuIconWithText(icon: Drawable, title: String): CharSequence {
        // The icon is sized to 60 by 60 pixels before it is wrapped, so the span draws it at that
        // size.
        icon.setBounds(0, 0, 60, 60)
        // The span replaces only the first of the six leading spaces with the icon; the other five
        // pad it from the title.
        val label: Spannable = SpannableString("      $title")
        label.setSpan(ImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }
    /**
     * Returns {@code color} with its alpha component scaled by {@code factor}
     */
    fun adjustAlpha(color: Int, factor: Float): Int {
        // Example: 0x80FF0000 has alpha 128, and a factor of 0.5 gives 64, with the RGB channels
        // unchanged.
        val alpha = (Color.alpha(color) * factor).roundToInt()
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

    fun resolveAttribute(context: Context, id: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(id, value, true)
        // Falls back to the attribute id itself when the theme gives no resource id.
        return if (value.resourceId != 0)
            value.resourceId
        else
            id
    }

    fun getColorFromAttr(
        context: Context,
        attrColor: Int
    ): Int {
        val attributes = context.theme.obtainStyledAttributes(intArrayOf(attrColor))
        // Returns 0, fully transparent, when the theme does not define the attribute.
        val color = attributes.getColor(0, 0)
        attributes.recycle()
        return color
    }

}
