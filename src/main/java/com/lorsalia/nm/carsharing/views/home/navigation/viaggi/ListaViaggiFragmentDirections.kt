/*
 * Supplies the two navigation actions that leave the trips list: to the web view with url and
 * title arguments, and to the no-network screen with none.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R

class ListaViaggiFragmentDirections private constructor() {
    private data class ViaggiToWebview(val url: String, val title: String = "") : NavDirections {
        override fun getActionId(): Int = R.id.viaggiToWebview

        /**
         * Writes a fresh Bundle with both keys, and the title defaults to the empty string.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun viaggiToWebview(url: String, title: String = ""): NavDirections = ViaggiToWebview(url, title)

        /**
         * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
         */
        fun viaggiToNoNetworkAvailable(): NavDirections = ActionOnlyNavDirections(R.id.viaggiToNoNetworkAvailable)
    }
}
