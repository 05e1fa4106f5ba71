/*
 * Shows the dashboard's empty state as a pager with one page per sharing type the app role allows.
 * The first emission of the view model's services builds the adapter, which creates a
 * SharingTypePageFragment per type and makes this fragment its listener. An add callback stores
 * the type in shared preferences and opens the booking tab, and an info callback opens the type's
 * web page, or a no-network screen when offline.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.DashboardEmptyFragmentBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import javax.inject.Inject

class DashboardEmptyFragment : BaseFragment<
        LorsaLiaApplication,
        DashboardEmptyFragmentBinding>(), SharingTypePageFragment.SharingTypePageListener {

    companion object{
        const val ARG_CARSHARINGTYPE = "ARG_CARSHARINGTYPE"
    }

    /**
     * Filled by inject(), which must run before viewModel is first read, because the viewModels
     * lambda reads this lateinit field and throws if it is unset.
     */
    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory
    override val fragmentDecorator: IFragmentDecorator<DashboardEmptyFragmentBinding>? = null

    override val fragmentBackground: Int = 0

    override val viewModel: DashboardEmptyViewModel by viewModels { viewModelFactory }

    /**
     * Null until the first services emission and never replaced after that, so later emissions
     * with another type list do not rebuild the pages.
     */
    private var sharingTypePagerAdapter: SharingTypePagerAdapter? = null

    override fun initView() {
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DashboardEmptyFragmentBinding {
        return DashboardEmptyFragmentBinding.inflate(inflater, container, false)
    }

    override fun inject() {
        baseActivity.app.repositoryComponent.inject(this)
    }

    override fun subscribeUI() {
        viewModel.services.observe(viewLifecycleOwner) { data ->
            if (sharingTypePagerAdapter == null){
                sharingTypePagerAdapter = SharingTypePagerAdapter(this, serviceData = data, parentFragment = this)
                binding.viewPager.adapter = sharingTypePagerAdapter
                // Stops the pager from saving its own state, so its page position is not restored
                // from saved state.
                binding.viewPager.isSaveEnabled = false

                // Dots appear only with two or more pages: three types give three dots, and one
                // type gives none.
                if (data.types.size > 1) {
                    binding.dotsIndicator.setViewPager2(binding.viewPager)
                }
            }
        }
    }

    override fun onAddActionClicked(type: CarSharingType) {
        when(type){
            // Only these four types have an add action, and the type's value is stored before the
            // tab switch.
            CarSharingType.Booking, CarSharingType.FreeFloating, CarSharingType.ColonnineRicarica, CarSharingType.Bike->{
                SharedPref.saveVariable(requireContext(), "saved_car_sharing_type", type.value)
                goToMap()
            }
            else -> {
                // other sharing types have no add action
            }
        }
    }

    override fun onInfoClicked(type: CarSharingType) {
        // A type without a card web string does nothing when its info is tapped.
        type.cardWebString?.let { cardWebString ->
            showWebView(
                url = WebViewUtils.getWebViewUrl(cardWebString),
                title = getString(type.cardTitle)
            )
        }
    }

    private fun showWebView(url: String, title: String) {
        // The network is checked before launch, so the web view only opens when online.
        if (Utilities.isNetworkAvailable(requireContext())) {
            val webIntent = Intent(requireContext(), WebViewActivity::class.java)
            webIntent.putExtra("url", url)
            webIntent.putExtra("title", title)
            startActivity(webIntent)
        } else {
            startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
        }
    }

    private fun goToMap() {
        // Any other host ignores the request, even though the type has already been saved.
        if (baseActivity is HomeActivity) {
            (baseActivity as HomeActivity).goToTabMenu(R.navigation.home_book_navigation)
        }
    }

    private class SharingTypePagerAdapter(fragment: Fragment,
                                          val serviceData: DashboardServiceData,
                                          val parentFragment: SharingTypePageFragment.SharingTypePageListener): FragmentStateAdapter(fragment){
        /**
         * An empty type list gives an empty pager.
         */
        override fun getItemCount(): Int = serviceData.types.size

        override fun createFragment(position: Int): Fragment {
            val fragment = SharingTypePageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CARSHARINGTYPE, serviceData.types[position])
                }
                // The listener is attached to the new instance, so page callbacks reach the
                // dashboard fragment.
                setSharingTypePageListener(this@SharingTypePagerAdapter.parentFragment)
            }
            return fragment
        }

    }
}
