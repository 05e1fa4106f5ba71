/*
 * Holds the request code MyAutoFragment uses for WebViewActivity results.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import androidx.lifecycle.ViewModel

class MyAutoViewModel : ViewModel() {
    val CONST_REQUEST_CODE : Int = 1
}
