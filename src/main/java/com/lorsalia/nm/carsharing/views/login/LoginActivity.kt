/*
 * Runs the login screen. Depending on app settings it shows either a username/password form or an
 * SSO description, and it tries a silent token refresh as soon as it opens. Every successful OAuth
 * path ends in doLogin, which asks LoginViewModel for the post-login operations. The
 * postLoginOutput observer then routes to password change, privacy acceptance or the home tab
 * activity. Those screens report back through onActivityResult using the request codes below, and
 * the SSO browser result arrives the same way. The inherited loading flag is raised before each
 * asynchronous step and lowered on every outcome that leaves the user on this screen.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityLoginBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.services.PushNotificationsUtils
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.builders.activity.ActivityConstructor
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.alerts.SuccessDialog
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class LoginActivity: BaseActivity<LorsaLiaApplication, ActivityLoginBinding>() {

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory

    /**
     * The delegate is lazy, so the factory is first read when viewModel is touched in initView.
     * That happens after injection, and touching viewModel earlier would fail on the uninitialized
     * lateinit factory.
     */
    private val viewModel by viewModels<LoginViewModel> { viewModelFactory }

    /**
     * Becomes true when the launching intent carries any of the three notification extras.
     * goToMain then forwards those extras to the home activity.
     */
    var fromNotification = false

    companion object{
        /**
         * onActivityResult compares the request code against these to tell a privacy-acceptance
         * result from a password-change result.
         */
        const val KEY_PRIVACY_ACCEPTED = 1
        const val KEY_PASSWORD_CHANGED = 2
    }

    override var navigationHostFragmentID:Int? = 0

    override var fragmentDecorator:IActivityDecorator<ActivityLoginBinding>? = null

    override fun appTheme() = app.actualTheme

    override fun createViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun progressDialog() = InfiniteLoaderDialog()

    override fun initView() {
        // Must run before the next line, because the first access to viewModel needs the injected
        // factory.
        app.repositoryComponent.inject(this)
        with(viewModel){
            setApp(this@LoginActivity.app)
        }
        fromNotification = intent.hasExtra("notificationKey")  || intent.hasExtra("notificationId") || intent.hasExtra("category")

        // The form and the SSO description depend on the same flag in opposite directions, so
        // exactly one of them is visible.
        binding.formLayout.visibility = if(app.isFormLoginType) View.VISIBLE else View.GONE
        binding.recoveryPassword.visibility = if(app.canManagePassword()) View.VISIBLE else View.GONE
        // The FAQ link stays hidden when the settings are missing or faqUrl is null or empty.
        binding.linkFaq.visibility = if(app.appSettings?.faqUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ssoDescription.visibility = if(app.isFormLoginType) View.GONE else View.VISIBLE
        binding.txtUsername.initConfig(EditTextBottomElement.Config(inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS))
        binding.txtPassword.initConfig(EditTextBottomElement.Config(true))
        binding.btnRegistrati.visibility = if(!app.showRegisterButton()) View.GONE else View.VISIBLE

        // Observers are attached here, and the silent refresh starts at the end of subscribeUI.
        subscribeUI()
    }

    override fun onBackPressed() {
        // finishAffinity closes this activity together with those below it in the task, so Back
        // leaves the app instead of returning to an earlier screen.
        finishAffinity()
    }

    private fun subscribeUI() {
        // Fires after an SSO token exchange through callServerLogin. True continues into doLogin,
        // and false shows an error that includes the call centre number from the settings.
        viewModel.serverLogin().observe(this){wasSuccessful ->
            run {
                if (wasSuccessful) {
                    doLogin()
                } else {
                    val string = getString(R.string.errore_post_login)
                    ErrorDialog(
                        String.format(string, app.appSettings?.callCenterNumber),
                        R.mipmap.ic_launcher
                    ).show(supportFragmentManager)
                }
            }
        }
        // On success the routing priority is password change first, then privacy acceptance when
        // it is required and a document path exists, and otherwise the home screen.
        viewModel.postLoginOutput.observe(this){output ->
            if (output.isSuccess) {
                app.setShowNotificationsHistory(output.showNotificationsHistory)
                loading = false
                viewModel.privacyRequired = output.privacyRequired()
                viewModel.privacyDocumentPath = output.privacyDocumentPath
                PushNotificationsUtils.init(this)
                if (output.changePasswordEnabled()) {
                    viewModel.goToChangePasswordActivity(this)
                } else if (viewModel.privacyRequired && viewModel.privacyDocumentPath.isNotEmpty()) {
                    viewModel.goToPrivacyRequiredWebview(this)
                } else {
                    goToMain()
                }
            } else if (!output.errorShowed && output.errorCode != null) {
                // LiveData hands its latest value to observers that attach again, so this flag
                // keeps the same failed output from opening a second dialog.
                output.errorShowed = (true)
                loading = false
                val string = getString(R.string.connection_error)
                ErrorDialog(
                    String.format(string, output.errorCode),
                    R.mipmap.ic_launcher
                ).show(
                    supportFragmentManager
                )
            }
        }
        // Submitting from the password field starts a form login directly, without going through
        // the button.
        binding.txtPassword.onSubmit {
            loading = true
            doFormLogin()
        }

        binding.btnAccedi.setOnDebouncedClickListener{
            loading = true
            // In SSO mode the result comes back through onActivityResult with
            // SSO_AUTH_REQUEST_CODE.
            if( app.isFormLoginType ) doFormLogin() else OAuthManager.doSsoLogin( this )
        }

        binding.btnRegistrati.setOnDebouncedClickListener{
            var intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", app.appSettings?.registrationUrl)
            intent.putExtra("NO_ENDPOINT_URL", true)
            intent.putExtra("title", getString(R.string.button_registrati))
            startActivity(intent)
        }

        binding.recoveryPassword.setOnDebouncedClickListener{
            var intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }

        binding.linkFaq.setOnDebouncedClickListener{
            var intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", app.appSettings?.faqUrl)
            intent.putExtra("NO_ENDPOINT_URL", true)
            intent.putExtra("title", this.getString(R.string.menu_funzioni_faq))
            startActivity(intent)
        }
        // This runs last so that both observers already exist when a successful refresh leads into
        // doLogin.
        userIsLogged()
    }

    private fun doFormLogin() {

        // Both values are trimmed before validation, and the password passed to OAuthManager is
        // trimmed the same way.
        val username = binding.txtUsername.value.trim()
        val password = binding.txtPassword.value.trim()

        if(controlCredentialInput(username, password)) {

            OAuthManager.doFormLogin(
                this, username, binding.txtPassword.value.trim(),
                {
                    doLogin()
                },
                { ex ->
                    loading = false
                    // An invalid_grant error shows the same message as input that fails local
                    // validation. Any other error shows the connection message with its numeric
                    // code.
                    if (ex.error == "invalid_grant") {
                        val string = getString(R.string.errore_messaggio)
                        ErrorDialog(string, R.mipmap.ic_launcher)
                            .show(
                                supportFragmentManager
                            )
                    } else {
                        val string = getString(R.string.connection_error)
                        ErrorDialog(String.format(string, ex.code.toString()), R.mipmap.ic_launcher)
                            .show(
                                supportFragmentManager
                            )
                    }
                })
        } else {
            run {
                val string = getString(R.string.errore_messaggio)
                ErrorDialog(string, R.mipmap.ic_launcher)
                    .show(
                        supportFragmentManager
                    )
                loading = false
            }
        }
    }

    private fun controlCredentialInput(username: String, password: String): Boolean {
        if( username.isBlank() || !username.contains("@") || username.length < 8 ) return false
        val domain = username.substring(1 + username.lastIndexOf("@"))
        if( !domain.contains(".") ) return false
        // The password must be non-blank and at least 8 characters long after trimming.
        if( password.isBlank() || password.length < 8 ) return false
        return true
    }

    private fun userIsLogged() {

        loading = true

        // A successful refresh means a stored session is still valid, so login continues without
        // user input. On failure the screen simply stops loading.
        OAuthManager.doRefrehToken(
            this,
            onSuccess = {
                run {
                    doLogin()
                }
            },
            onFailure = { //Non sono loggato, rimango sulla pagina di login
                loading = false
            }
        )
    }

    private fun doLogin() {
        // Without a stored auth state there is nothing to log in with, so only the loader is
        // cleared.
        if (OAuthManager.loadAuthState(this) == null) {
            loading = false
        } else {
            // The push token input is filled before the post-login operations, whose result
            // arrives through postLoginOutput.
            viewModel.populatePushNotificationsTokenInput(this@LoginActivity)
            viewModel.doPostLoginOperations()
        }
    }

    private fun goToMain(){
        // The bottom menu is rebuilt on every navigation and stored on the application for the
        // home activity to read.
        val bottomMenu = viewModel.createDynamicMenuItemArray(this)
        val menuItems = bottomMenu.items
        val items = ActivityConstructor.Builder()
            .addMenuItem(menuItems)
            .build()
        app.footerMenuItems = items
        // When the screen was opened from a notification, the three extras are copied into a map
        // and absent ones become empty strings. In every other case the map is null.
        val mappingValue = if(fromNotification) {
            val extras = intent.extras
            if(extras != null){
                var notificationDetailRawId = ""
                var notificationDetailRawUrl = ""
                var notificationDetailRawCategory = ""
                if(intent.hasExtra("notificationKey") )
                    notificationDetailRawId = extras.get("notificationKey") as String
                if(intent.hasExtra("notificationId") )
                    notificationDetailRawUrl = extras.get("notificationId") as String
                if(intent.hasExtra("category") )
                    notificationDetailRawCategory = extras.get("category") as String
                mutableMapOf(
                    "notificationKey" to notificationDetailRawId,
                    "notificationId" to notificationDetailRawUrl,
                    "category" to notificationDetailRawCategory,
                )
            } else null
        }else{null}
        TabActivity.start(this, items, mappingValue, HomeActivity::class.java,
            Intent.FLAG_ACTIVITY_NO_ANIMATION, bottomMenu.firstNavigation);
        // Together with FLAG_ACTIVITY_NO_ANIMATION this suppresses the transition animation.
        overridePendingTransition( 0, 0 )
    }

    override fun onActivityResult( requestCode:Int, resultCode: Int, data: Intent? ) {
        super.onActivityResult(requestCode, resultCode, data)
        // An accepted privacy document goes to the home screen, and a cancellation leaves the user
        // on the login screen.
        if( requestCode == KEY_PRIVACY_ACCEPTED ) {
            if (resultCode == RESULT_OK)
                goToMain()
            else if( resultCode == RESULT_CANCELED )
                return
        } else if( requestCode == KEY_PASSWORD_CHANGED ) {
            // After a successful password change the privacy check is applied again, in the same
            // order as in the postLoginOutput observer. Results other than OK are ignored.
            if(resultCode == RESULT_OK) {
                if (viewModel.privacyRequired && viewModel.privacyDocumentPath.isNotEmpty())
                    viewModel.goToPrivacyRequiredWebview(this)
                else goToMain()
            }
        } else if( requestCode == OAuthManager.SSO_AUTH_REQUEST_CODE && data != null ) {
            // The browser result may hold a response, an exception or both. The stored auth state
            // is updated with them and saved before either is used.
            val response = AuthorizationResponse.fromIntent(data)
            val ex = AuthorizationException.fromIntent(data)
            val authState = OAuthManager.loadAuthState(this)
            authState?.update(response, ex)
            OAuthManager.saveAuthState(this, authState!!)

            if (ex != null) {
                // Dismissing this dialog closes the activity.
                ErrorDialog(ex.localizedMessage!!, R.mipmap.ic_launcher ) { finish() }.show(supportFragmentManager)
            }
            response?.run {
                // The authorization code in the response is exchanged for tokens. Success triggers
                // callServerLogin, whose result reaches the serverLogin observer.
                val request = response.createTokenExchangeRequest()

                OAuthManager.performTokenRequest(
                    this@LoginActivity, request,
                    onSuccess = {
                        run {
                            loading = false
                            viewModel.callServerLogin()
                        }
                    },
                    onDenied = { ex ->
                        run {
                            loading = false
                            // A denied exchange clears the loader and shows the exception message,
                            // or an empty string when the message is null.
                            SuccessDialog(ex.localizedMessage ?: "", R.mipmap.ic_launcher).show(supportFragmentManager)
                        }
                    }
                )
            }
        }
    }
}
