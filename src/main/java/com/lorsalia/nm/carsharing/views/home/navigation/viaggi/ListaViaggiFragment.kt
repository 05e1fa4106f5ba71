/*
 * Builds the trips menu of the home navigation. It keeps only the TripsList entries that the role
 * manager accepts. When the sole entry is the trips list, it skips the menu and opens that list in
 * a web view; otherwise it shows the entries as tiles. The number of entries picks the view-holder
 * class for each entry, the layout manager and scrolling mode of the RecyclerView, and the cast
 * the click listener performs. Clicks on booking history, charging list and my trips check
 * connectivity first and then open a web view or the no-network screen; every other entry follows
 * its own navigation.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.RoleManager
import com.lorsalia.nm.carsharing.beans.roles.TripsList
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.ListaViaggiLayoutFragmentBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelGrid1x2ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelGrid2x2ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelGrid2x3ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelListx3ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelListx5ItemViewHolder
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.viewholder.TravelListx7ItemViewHolder
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

/**
 * Hosts the screen, answers the header interface with fixed flags and performs every screen change
 * through navigateTo.
 */
class ListaViaggiFragment : BaseFragment<LorsaLiaApplication,
        ListaViaggiLayoutFragmentBinding>(), IHeaderFragment, IFragmentNavigation {

    companion object {
        /**
         * Returns a new list on each call, so callers may keep or change it. Entries keep enum
         * declaration order, because values() is walked in order and filter preserves it. For
         * example, if the role manager accepts only the second and fourth constants, the result
         * holds those two in that order, and the screen shows a one-column grid with two rows.
         * With no accepted entry the list is empty.
         */
        fun createDynamicList(roleManager: RoleManager): ArrayList<TripsList> {
            val innerList = ArrayList<TripsList>()

            // checkRule is called once per constant with that constant's rules; only a true answer
            // keeps the entry.
            TripsList.values()
                .filter { trip -> roleManager.checkRule(trip.rules) }
                .forEach { trip -> innerList.add(trip) }

            return innerList
        }
    }

    /**
     * Created lazily and scoped to this fragment; its dependencies come from the inject call in
     * initView, so it should not be used before that call.
     */
    override val viewModel: ListaPrenotazioniViewModel by viewModels()
    /**
     * Stays null until setupUI runs; on the direct-to-web-view path of initView it is never
     * created.
     */
    private var appAdapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Empty until initView replaces it. The click listener reads its size at click time, so it
     * must keep the size the adapter items were built from.
     */
    private var tripsList: ArrayList<TripsList> = ArrayList()


    /**
     * Inflates without attaching to the container, leaving the attach to the fragment machinery.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListaViaggiLayoutFragmentBinding = ListaViaggiLayoutFragmentBinding
        .inflate(inflater, container, false)

    override val fragmentBackground: Int = 0
    override val fragmentDecorator: IFragmentDecorator<ListaViaggiLayoutFragmentBinding>? = null

    /**
     * Injection comes first so the view model is ready for any later step. The role-based list is
     * then rebuilt on every call, so it reflects the role manager's answers at that moment.
     */
    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
        // Replaces the previous list outright, so repeated initView calls never accumulate
        // entries.
        tripsList = createDynamicList(baseActivity.app.roleManager)

        // Only the trips list is allowed: open it directly
        if (tripsList.size == 1 && tripsList[0].title == R.string.lista_miei_viaggi) {
            // Uses the same URL and title as the my-trips click branch, but navigates without the
            // connectivity check those branches perform.
            val url = WebViewUtils.buildUrlTripsList(requireContext())
            val title = context?.resources!!.getString(R.string.lista_miei_viaggi)
            navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(url, title))
        } else {
            // The screen title is set only when the menu itself is shown, because the direct path
            // leaves this screen at once.
            title = getString(R.string.lista_viaggi_title)
            setupUI()
        }
    }

    /**
     * Builds the adapter, the click handling and the layout from tripsList, which must already be
     * filled. The size switch in the click listener has to match, case by case, the switch that
     * creates the items. If one side gets a new case and the other does not, the cast in the
     * listener throws ClassCastException on the first click.
     */
    private fun setupUI() {
        appAdapter = GroupAdapter()
        // Groupie passes the clicked item and its view; only the item is used. One block is
        // repeated per size: 2, 3, 4, 5, 6, and every other size. That last case covers 0, 1 and
        // anything from 7 up, and expects TravelListx7ItemViewHolder.
        appAdapter!!.setOnItemClickListener { item, _ ->
            when (tripsList.size) {
                // With two entries every item was built as TravelGrid1x2ItemViewHolder, so the
                // cast holds; currentItem.item is the TripsList entry it wraps.
                2 -> when (val currentItem = item as TravelGrid1x2ItemViewHolder) {
                    is TravelGrid1x2ItemViewHolder -> {
                        when {
                            // These three entries open server pages, so they need connectivity;
                            // the URL comes from WebViewUtils and the page title from string
                            // resources.
                            currentItem.item == TripsList.BOOKING_HISTORY -> {
                                // Checked at the moment of the click, not when the list was built,
                                // so going offline later still sends the user to the no-network
                                // screen.
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), false),
                                        context?.resources!!.getString(R.string.lista_viaggi_storico_prenotazioni)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.CHARGING_LIST -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlListaRicariche(requireContext()),
                                        context?.resources!!.getString(R.string.lista_viaggi_lista_ricariche)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.MY_TRIPS -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(
                                        ListaViaggiFragmentDirections.viaggiToWebview(
                                            WebViewUtils.buildUrlTripsList(requireContext()),
                                            context?.resources!!.getString(R.string.lista_miei_viaggi)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            else -> {
                                // Entries without a web page carry their own navigation target,
                                // which is followed without any connectivity check.
                                navigateTo(currentItem.item.navigation)
                            }
                        }
                    }
                }
                // Three entries use TravelListx3ItemViewHolder; the branches below match the
                // two-entry case exactly.
                3 -> when (val currentItem = item as TravelListx3ItemViewHolder) {
                    is TravelListx3ItemViewHolder -> {
                        when {
                            currentItem.item == TripsList.BOOKING_HISTORY -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), false),
                                        context?.resources!!.getString(R.string.lista_viaggi_storico_prenotazioni)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.CHARGING_LIST -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlListaRicariche(requireContext()),
                                        context?.resources!!.getString(R.string.lista_viaggi_lista_ricariche)) )
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.MY_TRIPS -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(
                                        ListaViaggiFragmentDirections.viaggiToWebview(
                                            WebViewUtils.buildUrlTripsList(requireContext()),
                                            context?.resources!!.getString(R.string.lista_miei_viaggi)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            else -> {
                                navigateTo(currentItem.item.navigation)
                            }
                        }
                    }
                }
                // Four entries use TravelGrid2x2ItemViewHolder, with the same three web branches
                // and the same fallback.
                4 -> when (val currentItem = item as TravelGrid2x2ItemViewHolder) {
                    is TravelGrid2x2ItemViewHolder -> {
                        when {
                            currentItem.item == TripsList.BOOKING_HISTORY -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), false),
                                        context?.resources!!.getString(R.string.lista_viaggi_storico_prenotazioni)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.CHARGING_LIST -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlListaRicariche(requireContext()),
                                        context?.resources!!.getString(R.string.lista_viaggi_lista_ricariche)) )
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.MY_TRIPS -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(
                                        ListaViaggiFragmentDirections.viaggiToWebview(
                                            WebViewUtils.buildUrlTripsList(requireContext()),
                                            context?.resources!!.getString(R.string.lista_miei_viaggi)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            else -> {
                                navigateTo(currentItem.item.navigation)
                            }
                        }
                    }
                }
                // Five entries use TravelListx5ItemViewHolder, again with identical branches.
                5 -> when (val currentItem = item as TravelListx5ItemViewHolder) {
                    is TravelListx5ItemViewHolder -> {
                        when {
                            currentItem.item == TripsList.BOOKING_HISTORY -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), false),
                                        context?.resources!!.getString(R.string.lista_viaggi_storico_prenotazioni)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.CHARGING_LIST -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlListaRicariche(requireContext()),
                                        context?.resources!!.getString(R.string.lista_viaggi_lista_ricariche)) )
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.MY_TRIPS -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(
                                        ListaViaggiFragmentDirections.viaggiToWebview(
                                            WebViewUtils.buildUrlTripsList(requireContext()),
                                            context?.resources!!.getString(R.string.lista_miei_viaggi)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            else -> {
                                navigateTo(currentItem.item.navigation)
                            }
                        }
                    }
                }
                // Six entries use TravelGrid2x3ItemViewHolder, again with identical branches.
                6 -> when (val currentItem = item as TravelGrid2x3ItemViewHolder) {
                    is TravelGrid2x3ItemViewHolder -> {
                        when {
                            currentItem.item == TripsList.BOOKING_HISTORY -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), false),
                                        context?.resources!!.getString(R.string.lista_viaggi_storico_prenotazioni)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.CHARGING_LIST -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlListaRicariche(requireContext()),
                                        context?.resources!!.getString(R.string.lista_viaggi_lista_ricariche)) )
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.MY_TRIPS -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(
                                        ListaViaggiFragmentDirections.viaggiToWebview(
                                            WebViewUtils.buildUrlTripsList(requireContext()),
                                            context?.resources!!.getString(R.string.lista_miei_viaggi)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            else -> {
                                navigateTo(currentItem.item.navigation)
                            }
                        }
                    }
                }
                else -> when (val currentItem = item as TravelListx7ItemViewHolder) {
                    is TravelListx7ItemViewHolder -> {
                        when {
                            currentItem.item == TripsList.BOOKING_HISTORY -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), false),
                                        context?.resources!!.getString(R.string.lista_viaggi_storico_prenotazioni)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.CHARGING_LIST -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(ListaViaggiFragmentDirections.viaggiToWebview(
                                        WebViewUtils.costruisciUrlListaRicariche(requireContext()),
                                        context?.resources!!.getString(R.string.lista_viaggi_lista_ricariche)) )
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            currentItem.item == TripsList.MY_TRIPS -> {
                                if (Utilities.isNetworkAvailable(requireContext())) {
                                    navigateTo(
                                        ListaViaggiFragmentDirections.viaggiToWebview(
                                            WebViewUtils.buildUrlTripsList(requireContext()),
                                            context?.resources!!.getString(R.string.lista_miei_viaggi)))
                                } else {
                                    noNetworkAvailable()
                                }
                            }
                            else -> {
                                navigateTo(currentItem.item.navigation)
                            }
                        }
                    }
                }
            }
        }

        appAdapter?.clear()
        // Wraps each entry in one holder, so itemCount ends up equal to tripsList.size and the
        // order follows the list. For example, six entries become six TravelGrid2x3ItemViewHolder
        // items in a two-column grid.
        appAdapter?.addAll(
            when (tripsList.size) {
                2 -> {
                    tripsList.map { TravelGrid1x2ItemViewHolder(it) }
                }
                3 -> {
                    tripsList.map { TravelListx3ItemViewHolder(it) }
                }
                4 -> {
                    tripsList.map { TravelGrid2x2ItemViewHolder(it) }
                }
                5 -> {
                    tripsList.map { TravelListx5ItemViewHolder(it) }
                }
                6 -> {
                    tripsList.map { TravelGrid2x3ItemViewHolder(it) }
                }
                else -> {
                    // Covers 0, 1 and 7 or more entries; an empty list adds nothing, leaving the
                    // RecyclerView blank.
                    tripsList.map { TravelListx7ItemViewHolder(it) }
                }
            }
        )

        appAdapter!!.apply {
            // itemCount equals tripsList.size here, so the layout is chosen by the same count as
            // the holder classes and the click casts.
            when (itemCount) {
                2 -> {
                    with(binding.dashboardList) {
                        // A span count of 1 stacks the two tiles in one column; layout stays
                        // unsuppressed, so the list can still lay out and scroll.
                        layoutManager = GridLayoutManager(context, 1)
                        adapter = appAdapter
                        suppressLayout(false)
                    }
                }
                3, 5, 7 -> {
                    with(binding.dashboardList) {
                        layoutManager = LinearLayoutManager(context)
                        adapter = appAdapter
                        // suppressLayout(true) makes the RecyclerView ignore later layout and
                        // scroll requests until it is turned off again. This suits the fixed lists
                        // of 3, 5 or 7 rows.
                        suppressLayout(true)
                    }
                }
                4, 6 -> {
                    with(binding.dashboardList) {
                        // Two columns: four entries fill two rows of two, and six entries fill
                        // three rows of two.
                        layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                        adapter = appAdapter
                        suppressLayout(true)
                    }
                }
                else -> {
                    // Reached for 0, 1, or 8 and more items: a plain vertical list that keeps
                    // layout and scrolling active, since the row count has no fixed shape.
                    with(binding.dashboardList) {
                        layoutManager = LinearLayoutManager(context)
                        adapter = appAdapter
                        suppressLayout(false)
                    }
                }
            }
        }
    }

    /**
     * Shared by every connectivity check: instead of opening a web view, it navigates to the
     * dedicated no-network destination.
     */
    private fun noNetworkAvailable() {
        navigateTo(ListaViaggiFragmentDirections.viaggiToNoNetworkAvailable())
    }

    /**
     * Fixed answers for the header: back navigation is refused, the top and bottom headers are
     * shown and the separation view is hidden.
     */
    override fun canGoBack(): Boolean = false
    override fun showBottomHeader(): Boolean = true
    override fun showSeparationView(): Boolean = false
    override fun showTopHeader(): Boolean = true

}
