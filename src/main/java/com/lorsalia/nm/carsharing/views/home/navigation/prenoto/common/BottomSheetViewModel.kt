/*
 * Holds a car sharing type, a child fragment and an optional transaction for the bottom sheet.
 * Reading selectedCarSharingType before assigning it throws.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

class BottomSheetViewModel : ViewModel() {

    lateinit var selectedCarSharingType: CarSharingType
    var fragment = Fragment()
    var fragmentTransaction: FragmentTransaction? = null
}
