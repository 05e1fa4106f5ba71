package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import android.os.Bundle
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class MyAutoFragmentDirections private constructor() {
    private data class ActionMyAutoFragmentToWebViewFragment(
        val url: String,
        val title: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_myAutoFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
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
