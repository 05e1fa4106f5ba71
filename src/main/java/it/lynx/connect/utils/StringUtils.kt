package it.lynx.connect.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import it.lynx.connect.R

object StringUtils {

    /**
     * The label of a charge box status; an unknown or missing status shows as not available.
     */
    fun getColonninaStatus(context: Context, status: String?): String = context.getString(
        when (status) {
            // A null status matches none of these branches and gets the missing label.
            Utilities.COLONNINA_STATUS_AVAILABLE -> R.string.colonnina_status_available
            Utilities.COLONNINA_STATUS_BUSY -> R.string.colonnina_status_busy
            Utilities.COLONNINA_STATUS_IN_MAINTENANCE -> R.string.colonnina_status_in_maintenance
            else -> R.string.colonnina_status_missing
        }
    )

    /**
     * The text with every occurrence of each highlighted word in the given colour and bold.
     */
    fun getTextSpannable(text: String, @ColorInt color: Int, vararg highlighted: String): CharSequence {
        val spannable = SpannableString(text)
        // Empty words are skipped: with end equal to start, indexOf would find the same spot
        // forever.
        highlighted.filter { it.isNotEmpty() }.forEach { word ->
            var start = text.indexOf(word)
            while (start >= 0) {
                val end = start + word.length
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after each match, so overlaps are not marked: "aa" in "aaa"
                // is marked once, at 0–2.
                start = text.indexOf(word, end)
            }
        }
        return spannable
    }
}
