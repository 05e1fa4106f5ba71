/*
 * Entry screen that decides where the app goes after launch. initView injects and primes the view
 * model, clears the application's bluetooth token, registers a notification channel on Android O
 * and later, and subscribes to three LiveData streams from the view model. Each onResume rebuilds
 * the login intent, copies notification extras from the launching intent into it, and then asks
 * the view model for the app settings. A successful settings flow opens login, while a failed one
 * shows an error dialog that closes the screen. An active-booking result opens
 * ActiveBookingActivity with its extras, and a no-network signal opens NoNetworkAvailableActivity
 * in a fresh task.
 */
package com.lorsalia.nm.carsharing.views.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivitySplashBinding
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.ErrorDialog

class SplashActivity: BaseActivity<LorsaLiaApplication, ActivitySplashBinding>() {

    val viewModel: SplashViewModel by viewModels()

    override var navigationHostFragmentID: Int? = 0
    /**
     * Created in onResume by createLoginIntent, before getAppSettings is requested, and started by
     * the settings observer.
     */
    private lateinit var loginIntent: Intent

    override fun appTheme(): Int? = app.actualTheme
    override fun createViewBinding(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
    override val fragmentDecorator: IActivityDecorator<ActivitySplashBinding>? = null
    override fun progressDialog(): LoaderDialog<*>? = null

    override fun initView() {
        app.repositoryComponent.inject(viewModel)
        viewModel.setApp(app)
        app.bluetoothToken = null

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // does not reset the user's settings for it, so repeating this on every launch is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("channel_id", "Simplified Coding Notification", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "www.simplifiedcoding.net"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Observers are registered here, before onResume calls getAppSettings, so they are in
        // place when the result is posted.
        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        // A new intent on every resume stops extras copied on an earlier resume from carrying
        // over.
        createLoginIntent()

        // Passo l'intent a login e controllo se l'app è stata richiamata tramite una notifica
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // Only these three keys are forwarded to login. Each value is cast to String, so a
                // value of another type under one of these keys throws ClassCastException.
                if (extras.keySet().contains("notificationKey"))
                    loginIntent.putExtra(
                        "notificationKey",
                        extras.get("notificationKey") as String
                    )
                if (extras.keySet().contains("notificationId"))
                    loginIntent.putExtra(
                        "notificationId",
                        extras.get("notificationId") as String
                    )
                if (extras.keySet().contains("category"))
                    loginIntent.putExtra("category", extras.get("category") as String)
            }
        }
        // The outcome does not come back here; it arrives through the observers registered in
        // subscribeUI.
        viewModel.getAppSettings()
    }

    private fun subscribeUI() {
        val data: LiveData<SplashViewModel.SettingsFlowResult> = viewModel.settingsFlowResult()
        val owner = this
        data.observe(owner, Observer<SplashViewModel.SettingsFlowResult> {
            // settings are ready: continue to the login screen
            if (loading) loading = false
            // A false status means the settings could not be obtained. The dialog's callback
            // finishes this activity, so login is never reached on this path.
            if (!it.status) {
                ErrorDialog(getString(R.string.errore_generico), R.mipmap.ic_launcher, { finish() }).show(supportFragmentManager)
                return@Observer
            }
            startActivity(loginIntent)
            finish()
        })
        // Each pair becomes a Long extra named by its first element, so ("a", 5L) is put as extra
        // "a" = 5. KEY_FROM_OFFLINE tells the booking screen that it was opened from this path.
        viewModel.activityResult().observe(owner, Observer<ArrayList<Pair<String, Long>>> {
            val intent = Intent(this, ActiveBookingActivity::class.java)
            for (pair in it) {
                intent.putExtra(pair.first, pair.second)
            }
            intent.putExtra("KEY_FROM_OFFLINE", true)
            startActivity(intent)
            finish()
        })

        viewModel.noNetworkResult().observe(owner, Observer<Boolean> {
            // A false value is ignored. The NEW_TASK and CLEAR_TASK flags clear the existing task,
            // which removes this screen without a call to finish.
            if (it) {
                val intent = Intent(this, NoNetworkAvailableActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        })
    }

    /**
     * Shows the version-check error, and dismissing the dialog finishes this activity.
     */
    fun closeApp() {
        ErrorDialog(
            getString(R.string.error_version_check),
            R.mipmap.ic_launcher,
            {
                finish()
            }
        ).show(supportFragmentManager)
    }

    private fun createLoginIntent() {
        loginIntent = Intent(this, LoginActivity::class.java)
        // open the login screen without a transition animation
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    }
}
