/*
 * Shows a privacy page in a WebView and reports the user's choice back to the caller as an
 * activity result. initView reads the url and title extras, wires the two buttons, starts
 * observing the view model and configures the WebView, and only then loads the page. Accepting
 * shows the loader and asks the view model to accept. The accountOutput observer hides the loader
 * and finishes with RESULT_OK on success, or just hides the loader on error so the user can try
 * again. Declining finishes with RESULT_CANCELED without calling the view model.
 */
package com.lorsalia.nm.carsharing.views.postlogin.privacy

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.analytics.AnalyticsWebInterface
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel
import com.lorsalia.nm.carsharing.databinding.ActivityWebviewPrivacyBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.networking.Result

class PrivacyWebviewActivity: BaseActivity<LorsaLiaApplication, ActivityWebviewPrivacyBinding>() {

    private val viewModel: WebViewViewModel by viewModels()

    override var navigationHostFragmentID: Int? = null
    override fun appTheme(): Int? = app.actualTheme

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()
    override fun createViewBinding(): ActivityWebviewPrivacyBinding = ActivityWebviewPrivacyBinding.inflate(layoutInflater)

    override val fragmentDecorator: IActivityDecorator<ActivityWebviewPrivacyBinding>? = null

    private lateinit var url: String
    private lateinit var webViewTitle: String

    override fun initView() {

        // The view model has to be injected before the accept button or the accountOutput observer
        // can use it.
        app.repositoryComponent.inject(viewModel)
        url = intent.getStringExtra("url")
        webViewTitle = intent.getStringExtra("title")

        setButtons()
        setObserve()
        setWebView()

        // The page is loaded last so the WebViewClient set in setWebView is already attached when
        // onPageFinished fires.
        binding.webView.loadUrl(url)
    }

    private fun setButtons() {
        binding.accettaButton.setOnDebouncedClickListener {
            // loading is shared with the accountOutput observer and with onPageFinished, and
            // either of them can clear it.
            loading = true

            viewModel.acceptPrivacy()
        }

        binding.declinaButton.setOnDebouncedClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun setObserve() {
        viewModel.accountOutput.observe(this) {
            // Any status other than ERROR or SUCCESS leaves the screen as it is.
            when(it.status){
                Result.Status.ERROR -> {
                    loading = false
                }
                Result.Status.SUCCESS -> {
                    loading = false
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun setWebView() {

        // set webview settings
        WebViewUtils.setWebViewSettings(binding.webView.settings).apply {
            setAppCachePath(cacheDir.path)
            javaScriptEnabled = true
        }
        // Exposes AnalyticsWebInterface to the page's JavaScript under that name, which only works
        // because javaScriptEnabled is set just above.
        binding.webView.addJavascriptInterface(AnalyticsWebInterface(this), "AnalyticsWebInterface")
        binding.webView.fitsSystemWindows = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // hide the loader once the page has been shown
                if (loading) loading = false
            }
        }
    }
}
