/*
 * Builds the navigation action from the account screen to the web view, carrying a url and an
 * optional title as destination arguments.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.os.Bundle
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class AccountFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same url and title compare equal.
     */
    private data class AccountFragmentToWebview(
        val url: String,
        val title: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.accountFragmentToWebview

        /**
         * Builds a new Bundle on each call. An omitted title is stored as the empty string rather
         * than left out.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun accountFragmentToWebview(url: String, title: String = ""): NavDirections = AccountFragmentToWebview(url, title)
    }
}
