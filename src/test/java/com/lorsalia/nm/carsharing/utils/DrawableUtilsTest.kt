/*
 * Checks two DrawableUtils helpers: menuIconWithText returns six spaces followed by the title,
 * with one ImageSpan over the first character, and adjustAlpha scales only the alpha channel, so
 * 200 times 0.5 gives 100 while red, green and blue stay 10, 20 and 30.
 */
package com.lorsalia.nm.carsharing.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.text.style.ImageSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawableUtilsTest {

    @Test
    fun menuIconSitsBeforeTheTitle() {
        val text = DrawableUtils.menuIconWithText(ColorDrawable(Color.RED), "Menu") as Spanned
        assertEquals("      Menu", text.toString())
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(0, text.getSpanStart(spans[0]))
        assertEquals(1, text.getSpanEnd(spans[0]))
    }

    @Test
    fun adjustAlphaScalesOnlyTheAlpha() {
        assertEquals(Color.argb(100, 10, 20, 30), DrawableUtils.adjustAlpha(Color.argb(200, 10, 20, 30), 0.5f))
    }
}
