/*
 * Checks that the generated binding of the available-rental dashboard card follows LiveData: an
 * observer copies each value into the binding, pending bindings are run by hand, and every
 * TextView text in the layout is collected to see what shows.
 */
package com.lorsalia.nm.carsharing.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardCardBindingTest {

    /**
     * Only the vehicle varies; parsing it from JSON sets just the fields the card shows and leaves
     * the rest at Gson defaults.
     */
    private fun rental(vehicleJson: String) = RentalBookingData(
        OnDemandCarRentalOutput(1L, 10L, "ACTIVE", null, null, 1L, 2L, null, null, null, null, null, null),
        Gson().fromJson(vehicleJson, VehicleOutput::class.java), null, null
    )

    /**
     * Walks the view tree depth first, so texts inside nested layouts count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun availableRentalCardShowsTheVehicleOfTheRentalItObserves() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val container = FrameLayout(context)
        val binding = LayoutDashboardCardFreefloatingAvailableBinding.inflate(LayoutInflater.from(context), container, false)
        val rentals = MutableLiveData<RentalBookingData>()
        rentals.observeForever { binding.data = it }

        rentals.value = rental("""{"id":10,"name":"Panda","brand":"Fiat","range":"1.2","plate":"AB123CD"}""")
        // Binding updates are deferred, so they are flushed before the texts are read.
        binding.executePendingBindings()
        assertTrue(texts(binding.root).containsAll(listOf("Panda", "Fiat 1.2", "AB123CD")))

        // With a blank name the card shows brand and range as separate texts, Renault and Zoe,
        // rather than the name and "Fiat 1.2" seen above.
        rentals.value = rental("""{"id":11,"name":" ","brand":"Renault","range":"Zoe","plate":"EF456GH"}""")
        binding.executePendingBindings()
        val shown = texts(binding.root)
        assertTrue(shown.containsAll(listOf("Renault", "Zoe", "EF456GH")))
        assertFalse(shown.contains("Panda"))
    }
}
