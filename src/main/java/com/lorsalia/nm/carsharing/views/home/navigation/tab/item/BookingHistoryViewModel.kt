/*
 * Same fields as AccountViewModel: request code 1 and firsTime.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import androidx.lifecycle.ViewModel

class BookingHistoryViewModel : ViewModel() {
    val CONST_REQUEST_CODE = 1

    var firsTime = true
}
