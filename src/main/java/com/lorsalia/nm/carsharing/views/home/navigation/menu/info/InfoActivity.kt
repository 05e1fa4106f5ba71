/*
 * Shows an info screen with the app version, a privacy button and an optional "more about" button,
 * filled from environment settings stored locally. initView injects the view model's repository,
 * starts the settings load, then subscribes to the result. Each settings object the view model
 * emits stores the privacy path and the more-about URL in fields, then rebinds the buttons and the
 * version text. The click handlers read those fields only when tapped, so they use the latest
 * values delivered.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.databinding.InfoAppLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog

class InfoActivity : BaseActivity<LorsaLiaApplication, InfoAppLayoutBinding>() {

    private val viewModel: InfoViewModel by viewModels()
    private var privacyDocumentPath: String? = null
    private var moreAboutUrl: String? = null
    override var navigationHostFragmentID: Int? = 0
    override var fragmentDecorator: IActivityDecorator<InfoAppLayoutBinding>? = null

    override fun appTheme(): Int? = app.actualTheme

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun createViewBinding(): InfoAppLayoutBinding {
        return InfoAppLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Injection must come before getEnvironmentSettingsFromDb, because that call reads the
        // lateinit repository inside its coroutine and would throw if it were still unset.
        app.repositoryComponent.inject(viewModel)
        setSupportActionBar(binding.toolbar.toolbar)
        viewModel.getEnvironmentSettingsFromDb()
        // Observing after the load has started still works, because LiveData hands its latest
        // value to an observer that registers later.
        setObserve()
        title = getString(R.string.menu_funzioni_info)
        binding.toolbar.update(
                activity = this,
                navHostFragment = null,
                backEnabled = true,
                menuEnabled = false
        )
    }

    private fun setObserve() {
        // The observer is bound to this activity's lifecycle, so it receives values only while the
        // activity is started and is removed when the activity is destroyed.
        viewModel.environmentSettings().observe(this, Observer<EnvironmentSettingsOutput> { output ->
            privacyDocumentPath = output.general.privacyDocumentPath
            moreAboutUrl = output.connections.moreAboutUrl
            setViewAppVersion()
        })
    }

    private fun setViewAppVersion() {
        binding.btnPrivacy.setOnDebouncedClickListener {
            // A null or empty path shows an error dialog instead of launching a viewer with an
            // unusable Uri.
            if (!privacyDocumentPath.isNullOrEmpty()) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(privacyDocumentPath))
                startActivity(i)
            } else {
                ErrorDialog(getString(R.string.servizio_non_disponibile), R.mipmap.ic_launcher).show(supportFragmentManager)
            }
        }
        // With no URL, the button is hidden, so users cannot reach the listener set below.
        if (moreAboutUrl.isNullOrEmpty()) {
            binding.btnPlus.visibility = View.GONE
        }
        binding.btnPlus.setOnDebouncedClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(moreAboutUrl))
            startActivity(browserIntent)
        }
        try {
            // appVersion is lateinit in the view model, so it must be assigned here before the
            // next statement reads it.
            viewModel.appVersion = "3.5.25"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        findViewById<TextView>(R.id.textview_version_app).text = viewModel.appVersion
    }
}
