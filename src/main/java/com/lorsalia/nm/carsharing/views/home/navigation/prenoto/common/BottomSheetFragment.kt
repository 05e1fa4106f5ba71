/*
 * Reads the booking details passed to this fragment, picks a child panel for the app's selected
 * car sharing type, and copies over only the argument keys that panel uses. initView first injects
 * repository dependencies into the view model, then builds the child and its bundle, and last
 * swaps the child into the bottom sheet container through the child fragment manager. Any type
 * other than Bike, FreeFloating or ColonnineRicarica gets a plain empty Fragment with an empty
 * bundle.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.BottomSheetBinding
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.IOnDemandActionListener
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

/**
 * Hosts one booking panel chosen by the app's selected car sharing type. The listener and callback
 * are constructor arguments, so they are not kept if the system recreates this fragment from saved
 * state: it and its panel are then rebuilt without them.
 */
class BottomSheetFragment(
    private val onDemandActionListener: IOnDemandActionListener? = null,
    private val onCloseCallback: ((Boolean) -> Unit)? = null
) :  BaseFragment<LorsaLiaApplication, BottomSheetBinding>() {

    override val viewModel by viewModels<BottomSheetViewModel>()

    override val fragmentBackground = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetBinding = BottomSheetBinding.inflate(inflater, container, false)
    override val fragmentDecorator: IFragmentDecorator<BottomSheetBinding>? = null

    override fun initView() {
        // Fills the view model's dependencies from the application's repository component before
        // any panel is built.
        baseActivity.app.repositoryComponent.inject(viewModel)

        // Each value is read with an untyped get, so it keeps whatever type the caller stored. It
        // is null when the key is absent or there are no arguments at all, and bundleOf then
        // stores that null under the same key.
        val idVehicleSelected = arguments?.get("idVehicleSelected")
        val bluetooth = arguments?.get("CONST_VEHICLE_BLUETOOTH")
        val fuel = arguments?.get("CONST_VEHICLE_FUEL_LEVEL")
        val battery = arguments?.get("CONST_VEHICLE_CHARGING_STATE")
        val idBikeParkingLotSelected = arguments?.get("idBikeParkingLotSelected")
        val isBikeBooked = arguments?.get("CONST_RENTAL_BIKE_IN_PROGRESS")
        val colonninaSelected = arguments?.get("colonninaSelected")
        val chargePoint = arguments?.get("chargePoint")
        val chargePointSessionResult = arguments?.get("chargePointSessionResult")
        // This key is written below with the same spelling, so the child panel must look it up
        // with exactly this string.
        val chargePointSessionID = arguments?.get("chargePointPersonalSesssionID")
        val fragmentToAdd: Fragment
        val args: Bundle

        // The branch depends only on the application's current type, not on which argument keys
        // are present. For example, a vehicle id passed while the type is Bike is dropped.
        when (baseActivity.app.selectedCarSharingType) {
            CarSharingType.Bike -> {
                args = bundleOf(
                    "idBikeParkingLotSelected" to idBikeParkingLotSelected,
                    "CONST_RENTAL_BIKE_IN_PROGRESS" to isBikeBooked,
                )
                // The bike panel receives only the close callback, while the other two panels
                // receive only the action listener.
                fragmentToAdd = BikeFragment(onCloseCallback)
            }
            CarSharingType.FreeFloating -> {
                args = bundleOf(
                    "idVehicleSelected" to idVehicleSelected,
                    "CONST_VEHICLE_BLUETOOTH" to bluetooth,
                    "CONST_VEHICLE_FUEL_LEVEL" to fuel,
                    "CONST_VEHICLE_CHARGING_STATE" to battery,
                )
                fragmentToAdd = FreeFloatingFragment(onDemandActionListener)
            }
            CarSharingType.ColonnineRicarica -> {
                args = bundleOf(
                    "colonninaSelected" to colonninaSelected,
                    "chargePoint" to chargePoint,
                    "chargePointSessionResult" to chargePointSessionResult,
                    "chargePointPersonalSesssionID" to chargePointSessionID,
                )
                fragmentToAdd = ColonnineFragment(onDemandActionListener)
            }
            else -> {
                // The fallback still replaces the container, which clears any panel shown before.
                fragmentToAdd = Fragment()
                args = bundleOf()
            }
        }

        // Arguments must be set before the transaction runs, so the child finds them when it is
        // created.
        fragmentToAdd.arguments = args
        childFragmentManager.beginTransaction().apply {
            // Using replace rather than add means a repeated initView swaps the panel instead of
            // stacking a second one in the container.
            replace(R.id.containerBottomSheet, fragmentToAdd)
            // commit only schedules the transaction, so the child is attached after initView
            // returns, not during it.
            commit()
        }
    }
}
