/*
 * Acts as a gateway screen. Each time it resumes, it checks connectivity and either navigates to a
 * web view fragment with the built MyAuto URL or opens the no-network activity. It can also start
 * WebViewActivity for a result, using the request code held by its view model, and navigates back
 * when that request returns.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.myauto

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.MyAutoFragmentBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.utils.Utilities

class MyAutoFragment : BaseFragment<LorsaLiaApplication, MyAutoFragmentBinding>() {

    override val viewModel: MyAutoViewModel by viewModels()
    override var fragmentBackground: Int = 0
    override var fragmentDecorator: IFragmentDecorator<MyAutoFragmentBinding>? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): MyAutoFragmentBinding {
        return MyAutoFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        baseActivity.app.repositoryComponent.inject(viewModel)
    }

    /**
     * This runs on every resume, so coming back here, for example from the no-network activity,
     * checks connectivity again and retries the navigation.
     */
    override fun onResume() {
        super.onResume()
        Log.d("debug", WebViewUtils.buildUrlMyAuto(requireContext()))
        if (Utilities.isNetworkAvailable(requireContext())) {
            val myAutoUrl = WebViewUtils.buildUrlMyAuto(requireContext())
            navigateTo(MyAutoFragmentDirections.actionMyAutoFragmentToWebViewFragment(myAutoUrl))
        } else {
            noNetworkAvailable()
        }
    }

    private fun noNetworkAvailable() {
        val noNetworkAvailableActivityIntent = Intent(requireContext(), NoNetworkAvailableActivity::class.java)
        startActivity(noNetworkAvailableActivityIntent)
    }

    private fun showWebView(link: String?, title: String?) {
        val myWebView = Intent(context, WebViewActivity::class.java)
        // The receiving activity reads the extras "url" and "title", and either may be null.
        myWebView.putExtra("url", link)
        myWebView.putExtra("title", title)
        startActivityForResult(myWebView, viewModel.CONST_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code for this request, including a cancel, leads to navigateBack, while other
        // request codes are ignored.
        if (requestCode == viewModel.CONST_REQUEST_CODE) {
            navigateBack()
        }
    }
}
