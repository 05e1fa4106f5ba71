/*
 * Builds the navigation action from the MyAuto screen to the web view screen, carrying a url and a
 * title that defaults to an empty string.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import android.os.Bundle
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class MyAutoFragmentDirections private constructor() {
    private data class ActionMyAutoFragmentToWebViewFragment(
        val url: String,
        val title: String = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myAutoFragment_to_webViewFragment

        /**
         * Builds a new Bundle on every call with the keys "url" and "title". These keys must match
         * the argument names the destination reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun actionMyAutoFragmentToWebViewFragment(url: String, title: String = ""): NavDirections = ActionMyAutoFragmentToWebViewFragment(url, title)
    }
}
