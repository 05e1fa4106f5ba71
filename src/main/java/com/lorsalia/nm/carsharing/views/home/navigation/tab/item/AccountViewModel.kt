/*
 * Holds request code 1 and the offline toggle flag firsTime.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import androidx.lifecycle.ViewModel

class AccountViewModel : ViewModel() {
    val CONST_REQUEST_CODE = 1

    var firsTime = true
}
