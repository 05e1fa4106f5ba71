/*
 * Builds the navigation action from the booking history to the web view, with the url and title
 * placed in its arguments Bundle.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.os.Bundle
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class BookingHistoryFragmentDirections private constructor() {
    /**
     * Equality and hashing follow the url and title, since this is a data class.
     */
    private data class BookingHistoryToWebview(
        val url: String,
        val title: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.bookingHistoryToWebview

        /**
         * Both keys are always written, and a missing title becomes the empty string, so the
         * destination can read either key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun bookingHistoryToWebview(url: String, title: String = ""): NavDirections = BookingHistoryToWebview(url, title)
    }
}
