package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import it.lynx.connect.graphics.components.doubleline.PickerBottomElement

/**
 * Parking lots loaded: the pick-up and drop-off pickers are filled, then the intermediate
 * destinations are loaded.
 */
internal class AllParkingLotsObserver(private val a: SearchBookingActivity) : Observer<List<ParkingLotOutput>> {
    /**
     * Choices are matched by name against value, so when two lots share a name the first one is
     * selected. An unmatched name keeps the previous pick-up lot.
     */
    override fun onChanged(value: List<ParkingLotOutput>) {
        val vm = a.viewModel
        a.listaParcheggi = vm.populateParkingLotsSpinner()
        a.binding.spinnerParcheggioPickup.initConfig(
            PickerBottomElement.Config<String>(
                pickerTitle = a.getString(com.lorsalia.nm.carsharing.R.string.ricerca_booking_title),
                value = a.listaParcheggi,
                onPickerClosed = { name -> value.firstOrNull { it.name == name }?.let { vm.selectedParkingLotPickup = it } },
                defaultValue = vm.selectedParkingLotPickup?.name
            )
        )
        // The drop-off picker is set before intermediate destinations load, because their observer
        // lays out the form.
        a.setSpinnerParcheggioDropoff()
        vm.getIntermediateDestinationsFromDb()
    }
}

/**
 * Intermediate destinations loaded (or one added): their picker is filled; on the first load the form is
 * laid out, so that adding a destination keeps the dates and options already chosen.
 */
internal class IntermediateDestinationObserver(private val a: SearchBookingActivity) : Observer<List<IntermediateDestinationOutput>> {
    /**
     * Per instance only: a new observer lays the form out again on its first update.
     */
    private var laidOut = false

    override fun onChanged(value: List<IntermediateDestinationOutput>) {
        val vm = a.viewModel
        a.listaParcheggiIntermedi = vm.populateIntermediateDestinationSpinner()
        // Closing on a name that matches no destination sets the intermediate destination to null,
        // unlike the pick-up picker, which keeps the previous lot.
        a.binding.spinnerParcheggioIntermedio.initConfig(
            PickerBottomElement.Config<String>(
                pickerTitle = a.getString(com.lorsalia.nm.carsharing.R.string.intermediate_destination_alert_title),
                value = a.listaParcheggiIntermedi,
                onPickerClosed = { name -> vm.selectedParkingLotIntermediate = value.firstOrNull { it.name == name } },
                defaultValue = vm.selectedParkingLotIntermediate?.name
            )
        )
        // Later updates only refresh the picker, so the visibility and dates the user already set
        // stay as they are.
        if (laidOut) return
        laidOut = true
        a.setVisibilityDynamicFields()
        a.setDateSpinner()
    }
}

/** Vehicle types loaded: their picker is filled ("all vehicles" first when the choice is optional). */
internal class AllVehicleTypesObserver(private val a: SearchBookingActivity) : Observer<List<VehicleTypeOutput>> {
    override fun onChanged(value: List<VehicleTypeOutput>) {
        val vm = a.viewModel
        a.listaVeicoli = vm.populateVehicleTypesSpinner()
        // Choices are matched against finalVehicleTypeList rather than value, so its labels must
        // be the ones shown. A label with no match sets the type to null.
        a.binding.spinnerVeicolo.initConfig(
            PickerBottomElement.Config<String>(
                pickerTitle = a.getString(com.lorsalia.nm.carsharing.R.string.all_vehicles),
                value = a.listaVeicoli,
                onPickerClosed = { label -> vm.selectedVehicleType = vm.finalVehicleTypeList.firstOrNull { it.label == label } },
                defaultValue = vm.selectedVehicleType?.label ?: a.listaVeicoli.firstOrNull()
            )
        )
    }
}
