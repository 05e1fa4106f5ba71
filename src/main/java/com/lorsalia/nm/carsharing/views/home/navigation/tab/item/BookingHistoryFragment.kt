/*
 * Shows the booking history as a web page each time the tab is initialised or resumed, setting the
 * title before every navigation. When a network is available, a history URL is built and passed,
 * along with the same localized title, to the web-view navigation action. Otherwise the view
 * model's firsTime flag alternates between opening the no-network activity and returning the host
 * HomeActivity to its dashboard. The flag lives in the view model, so its state outlasts recreated
 * views.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.BookingHistoryFragmentLayoutBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class BookingHistoryFragment : BaseFragment<LorsaLiaApplication, BookingHistoryFragmentLayoutBinding>(),
    IFragmentNavigation {

    override val viewModel: BookingHistoryViewModel by viewModels()

    override val fragmentBackground: Int
        get() {
            return 0
        }
    override val fragmentDecorator: IFragmentDecorator<BookingHistoryFragmentLayoutBinding>?
        get() {
            return null
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BookingHistoryFragmentLayoutBinding {
        val binding = BookingHistoryFragmentLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)

        setTitle(resources.getString(R.string.lista_viaggi_storico_prenotazioni))

        navigate()
    }

    override fun onResume() {
        super.onResume()

        setTitle(resources.getString(R.string.lista_viaggi_storico_prenotazioni))

        navigate()
    }

    private fun navigate() {
        if (Utilities.isNetworkAvailable(requireContext())) {
            goToWebview()
        } else {
            noNetworkAvailable()
        }
    }

    private fun goToWebview() {
        val url = WebViewUtils.costruisciUrlStoricoPrenotazioni(requireContext(), true)
        // The second argument is the localized screen title, the same string that initView and
        // onResume set as the title.
        navigateTo(BookingHistoryFragmentDirections.bookingHistoryToWebview(url, resources.getString(R.string.lista_viaggi_storico_prenotazioni)))
    }

    // First offline visit shows the no-network screen, the next one falls back to the dashboard
    private fun noNetworkAvailable() {
        // Example: two offline resumes in a row open the no-network activity, then the dashboard;
        // firsTime ends true, so a third offline resume opens the activity again.
        if (viewModel.firsTime) {
            startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
            viewModel.firsTime = false
        } else {
            viewModel.firsTime = true
            (baseActivity as HomeActivity).goToDashboard()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 from the view model triggers navigateBack; other codes stop after
        // the base handling.
        if (requestCode == viewModel.CONST_REQUEST_CODE)
            navigateBack()
    }

    override fun canGoBack(): Boolean {
        return false
    }
}
