/*
 * Hosts one WebViewFragment and picks its URL and title from the launching intent. initView
 * injects the view model, then resolves the URL and title, then decides toolbar visibility from
 * markers in the URL, then inserts the fragment. A "notificationId" extra yields a notifications
 * URL and title, and explicit "url" and "title" extras override them.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView
import com.lorsalia.nm.carsharing.components.webview.WebViewFragment
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel
import com.lorsalia.nm.carsharing.databinding.ActivityWebViewBinding
import com.lorsalia.nm.carsharing.utils.WebViewUtils

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class WebViewActivity : BaseActivity<LorsaLiaApplication, ActivityWebViewBinding>() {
    private val viewModel: WebViewViewModel by viewModels()

    private var url: String? = null
    private var webViewTitle: String? = null
    override var navigationHostFragmentID: Int? = null

    override fun appTheme(): Int? = app.actualTheme
    override fun progressDialog() = InfiniteLoaderDialog()
    override fun createViewBinding() = ActivityWebViewBinding.inflate(layoutInflater)
    override val fragmentDecorator: IActivityDecorator<ActivityWebViewBinding>? = null
    override fun initView() {
        // Injection runs first so the view model has its repositories before any fragment uses it.
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)

        // The labelled return leaves only this block when notificationId is absent, so the url and
        // title extras below are still read.
        intent.extras?.let bundle@{ bundle ->
            val notificationId = bundle.getString("notificationId") ?: return@bundle
            url = WebViewUtils.buildUrlNotifications(this@WebViewActivity, notificationId)
            webViewTitle = getString(R.string.notifications_title)
        }

        // Read after the notification block, so with both notificationId and url present the url
        // extra wins, while the title stays the notifications title unless a title extra is also
        // given.
        intent.getStringExtra("url")?.let { url = it }
        intent.getStringExtra("title")?.let { webViewTitle = it }

        // Booking, car, notification and account pages are shown without the toolbar
        if (url?.contains("t=booking") == true || url?.contains("t=my-car") == true ||
            url?.contains("t=notify") == true || url?.contains("t=my-car.add") == true ||
            url?.contains("t=account") == true
        ) {
            webViewTitle?.let { title = it }
            binding.toolbar.visibility = View.GONE
            binding.toolbar.update(this, null, true, true)
            setupFragment()
        } else {
            // The two branches differ only in toolbar visibility; title, header update and
            // fragment setup are the same.
            webViewTitle?.let { title = it }
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.update(this, null, true, true)
            setupFragment()
        }
    }

    private fun setupFragment() {
        val tran = supportFragmentManager.beginTransaction()
        val webViewFragment = WebViewFragment()
        webViewFragment.arguments = Bundle().apply {
            putString("url", url)
            putString("title", webViewTitle)
            // Passes whether the extra is present at all, not its value.
            putBoolean("NO_ENDPOINT_URL", intent.hasExtra("NO_ENDPOINT_URL") ?: false)
        }
        // replace drops any fragment already in the container; commitAllowingStateLoss lets the
        // commit run after state is saved, though it may then be lost on restore.
        tran.replace(R.id.fragmentContainer, webViewFragment)
            .commitAllowingStateLoss()
    }
}
