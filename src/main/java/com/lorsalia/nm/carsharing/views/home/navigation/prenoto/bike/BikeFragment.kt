/*
 * Shows the bikes parked at one bike parking lot in a two-column grid and lets the user pick one
 * up. initView injects the view model, reads the lot id and the rental-in-progress flag from the
 * arguments, starts loading the lot and wires the grid clicks and the close button. subscribeUI
 * then fills the grid when the lot result arrives and reports pickup outcomes. The owner learns
 * the outcome only through onCloseCallback: true after a successful pickup, false after a pickup
 * error or a close.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.Bike
import com.lorsalia.nm.carsharing.beans.v3.BikePickupInput
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.databinding.BikeBottomSheetBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.textviews.SubTitleTextView
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

/**
 * onCloseCallback is optional, so with no callback a pickup or close changes nothing outside the
 * fragment.
 */
class BikeFragment(private val onCloseCallback: ((Boolean) -> Unit)? = null) :
    BaseFragment<LorsaLiaApplication, BikeBottomSheetBinding>() {

    override val viewModel: BikeViewModel by viewModels()

    private lateinit var bikeAdapter: GroupAdapter<GroupieViewHolder>

    override val fragmentDecorator: IFragmentDecorator<BikeBottomSheetBinding>? = null

    override val fragmentBackground: Int = 0

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BikeBottomSheetBinding {
        return BikeBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Must run first, because bikesRepository is lateinit and getBikesByParkingLot below uses
        // it.
        baseActivity.app.repositoryComponent.inject(viewModel)
        baseActivity.title = "Bikes"
        // Creates bikeAdapter before setListenerOnButtons and the observers use it, since the
        // adapter is lateinit.
        setGroupAdapter()
        setLoading(true)
        // These must be set before getBikesByParkingLot, which reads bikeParkingLotId; that
        // property is a notNull delegate and throws if read unset.
        viewModel.bikeParkingLotId = arguments?.get("idBikeParkingLotSelected") as Int
        viewModel.rentalBikeInProgress = arguments?.get("CONST_RENTAL_BIKE_IN_PROGRESS") as Boolean
        viewModel.getBikesByParkingLot()

        // The lot id is captured by the click listener and later passed back into BikePickupInput
        // as an Int.
        setListenerOnButtons(viewModel.bikeParkingLotId.toLong())
    }

    override fun subscribeUI() {
        super.subscribeUI()

        // The result of the confirmed pickup from the dialog arrives here; other statuses, such as
        // loading, are ignored.
        viewModel.bikePickupResult().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {

                Result.Status.SUCCESS -> {
                    setLoading(false)
                    Utilities.createToast(
                        requireContext(),
                        R.string.pickup_success
                    )
                    onCloseCallback?.invoke(true)
                }
                Result.Status.ERROR -> {
                    setLoading(false)
                    Utilities.createToast(requireContext(), stringMessage = result.message)
                    onCloseCallback?.invoke(false)
                }

                else -> Unit
            }
        })

        viewModel.bikeParkingLotOutput().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {

                Result.Status.SUCCESS -> {
                    setLoading(false)
                    // The route button is wired only after lot data exists, and it reads the
                    // coordinates when clicked.
                    getRouteToVehicleMapListenerBtn()

                    // Appends the lot id after whatever text the label already holds.
                    requireView()
                        .findViewById<TextView>(R.id.titleDepositoLabel)
                        .append(
                            viewModel.bikeParkingLotOutput().value?.data?.id.toString()
                        )

                    requireView().findViewById<SubTitleTextView>(R.id.nomeDeposito)
                        .setText(viewModel.bikeParkingLotOutput().value?.data?.name.toString())


                    // Clears first so that a new result replaces the grid instead of adding to it.
                    bikeAdapter.clear()

                    var color = ContextCompat.getColor(context!!, R.color.colorPrimary)
                    val disableColor = ContextCompat.getColor(context!!, R.color.disabled)

                    var i = 0
                    val list = ArrayList<Group>()

                    val availableLocks = result.data?.availableLocks

                    // While a rental is in progress, every real bike is drawn in the disabled
                    // colour, and the click handler also refuses pickups.
                    if (viewModel.rentalBikeInProgress)
                        color = disableColor


                    result.data?.bikes?.let {
                        when {
                            it.isNullOrEmpty() -> Unit
                            // For example, 10 bikes add only the first 8 and leave i at 8, so no
                            // placeholders follow.
                            it.size > 8 -> {
                                for (item in it) {
                                    if (i < 8) {
                                        list.add(BikeBeanItem(item, color))
                                        i++
                                    }
                                }
                                bikeAdapter.addAll(list)
                            }
                            else -> {
                                // For example, 3 bikes with 5 available locks leave i at 3, and
                                // the loop below adds 2 placeholders; null or empty bikes leave i
                                // at 0.
                                bikeAdapter.addAll(it.map { bike -> BikeBeanItem(bike, color) })
                                // The placeholder loop below counts on from the number of bikes shown.
                                i = it.size
                            }
                        }
                    }
                    // Disabled placeholders for the available locks, at most 8 slots in all
                    if (i < 8) {
                        while (i < availableLocks!! && i < 8) {
                            // A placeholder is named "-", which is how the click handler tells it
                            // apart from a real bike.
                            bikeAdapter.add(
                                BikeBeanItem(
                                    Bike(id = 0, name = "-"),
                                    disableColor
                                )
                            )
                            i++
                        }
                    }

                }

                Result.Status.ERROR -> {
                    setLoading(false)
                }


                else -> Unit
            }
        })


    }
    private fun setListenerOnButtons(idParkingLotSelected: Long) {
        // Two spans match the two columns of the GridLayoutManager created in setGroupAdapter.
        bikeAdapter.spanCount = 2
        // Clicks do nothing while a rental is in progress or on placeholder items.
        bikeAdapter.setOnItemClickListener { item, _ ->
            if (!viewModel.rentalBikeInProgress && (item as BikeBeanItem).bikeItem.name != "-") {
                val dialogBody =
                    SpannableStringBuilder().append(getString(R.string.bike_sharing_conferma_pick_up))
                        .append(" " + item.bikeItem.name).append("?")
                val bikePickupInput = BikePickupInput(item.bikeItem.id, idParkingLotSelected.toInt())

                // Only the confirm button starts the pickup; its result comes back through the
                // bikePickupResult observer.
                AlertDialog(
                    title = getString(R.string.bike_sharing_pick_up),
                    message = dialogBody.toString(),
                    centerButton = getString(R.string.button_annulla),
                    rightButton = getString(R.string.button_conferma),
                    rightButtonAction = { viewModel.pickupBike(bikePickupInput) }
                ).show(activity?.supportFragmentManager)
            }
        }

        val btnClose: ImageButton = binding.btnClose
        btnClose.setOnDebouncedClickListener {
            back()
        }

    }

    private fun getRouteToVehicleMapListenerBtn() {
        val btnRouteForMap: ImageView = binding.btnRouteForMap
        btnRouteForMap.setOnDebouncedClickListener {
            // The coordinates come from the latest lot result at click time, not from when the
            // listener was set.
            val gmmIntentUri =
                Uri.parse(
                    "google.navigation:q=${viewModel.bikeParkingLotOutput().value?.data?.latitude}, ${viewModel.bikeParkingLotOutput().value?.data?.longitude}"
                )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Limits the intent to that maps package, so no other app is offered to handle it.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)


        }
    }

    private fun setGroupAdapter() {
        bikeAdapter = GroupAdapter()
        binding.list.apply {
            // A vertical grid with two columns, so the up-to-8 items show as at most four rows.
            layoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)
            adapter = bikeAdapter
        }
    }

    /**
     * Closing always reports false, the same as a failed pickup.
     */
    fun back() {
        onCloseCallback?.invoke(false)
    }
}
