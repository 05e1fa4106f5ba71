/*
 * Shows the account area as a web page whenever the tab is initialised or resumed, and sets its
 * title on resume. initView injects the view model and then calls navigate, and onResume calls
 * navigate again, so each return to the fragment re-checks connectivity. Online, a URL is built
 * and the web-view navigation action is taken. Offline, the view model's firsTime flag alternates
 * between launching the no-network activity and sending the host HomeActivity to its dashboard.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.tab.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.AccountFragmentLayoutBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class AccountFragment : BaseFragment<LorsaLiaApplication, AccountFragmentLayoutBinding>(), IFragmentNavigation {

    /**
     * Scoped to this fragment, so firsTime survives configuration changes such as rotation.
     */
    override val viewModel: AccountViewModel by viewModels()

    override val fragmentBackground: Int
        get() {
            return 0
        }
    override val fragmentDecorator: IFragmentDecorator<AccountFragmentLayoutBinding>?
        get() {
            return null
        }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): AccountFragmentLayoutBinding {
        val binding = AccountFragmentLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
        navigate()
    }

    override fun onResume() {
        super.onResume()

        setTitle(resources.getString(R.string.menu_funzioni_account))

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
        val url = WebViewUtils.costruisciUrlAccountWebview(requireContext())
        // The second argument is an empty string here, while the booking history tab passes its
        // localized title.
        navigateTo(AccountFragmentDirections.accountFragmentToWebview(url, ""))
    }

    // First offline visit shows the no-network screen, the next one falls back to the dashboard
    private fun noNetworkAvailable() {
        // Example: on the first offline resume, firsTime is true, so the activity starts and the
        // flag becomes false; a second offline resume goes to the dashboard and resets the flag to
        // true.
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

        if (requestCode == viewModel.CONST_REQUEST_CODE)
            navigateBack()
    }

    override fun canGoBack(): Boolean {
        return false
    }
}
