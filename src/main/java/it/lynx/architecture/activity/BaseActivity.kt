package it.lynx.architecture.activity

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.customview.widget.Openable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import io.reactivex.disposables.CompositeDisposable
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import java.util.Locale

/**
 * Base Activity for project
 */
abstract class BaseActivity<T : Application, K : ViewDataBinding> : AppCompatActivity() {

    /**
     * used to subscribe to observer for fragments
     */
    inner class FragmentLifeCycleCallback() : FragmentManager.FragmentLifecycleCallbacks() {
        @CallSuper
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            super.onFragmentViewCreated(fm, f, v, savedInstanceState)
            // Only BaseFragment instances drive the loading dialog; other fragments leave
            // currentFragment unchanged.
            if (f is BaseFragment<*, *>)
                onFragmentChanged(f)
        }
    }


    /**
     * manage subscription for activity
     */
    protected val subscriptions = CompositeDisposable()

    /**
     * store last state of loading
     */
    private var _loading: Boolean = false

    protected var loading: Boolean
        get() = _loading
        @JvmName("setLoadingValue") set(value) = setLoading(value)

    fun setLoading(value: Boolean) {
        _loading = value
        if (value) showProgress()
        else hideProgress()
    }

    /**
     * do application have network connection
     */
    protected var offline: Boolean = false

    fun changeOffline() {
        if (offline) offline = false
    }

    /**
     * fragment currently shown
     */

    @set:JvmName("setCurrentFragmentValue")
    var currentFragment: BaseFragment<T, *>? = null

    fun setCurrentFragment(fragment: BaseFragment<T, *>?) {
        currentFragment = fragment
    }
    /**
     * view binding of current activity
     */
    lateinit var binding: K

    /**
     * navigation controller of the host fragment
     */
    var navController: NavController? = null


    /**
     * current progress dialog used for retrieve and inflate data
     */
    private var progressDialog: LoaderDialog<*>? = null

    /**
     * get created application
     */
    @Suppress("UNCHECKED_CAST")
    lateinit var app: T

    @get:JvmName("getNavHostFragmentValue")
    @set:JvmName("setNavHostFragmentValue")
    var navHostFragment: NavHostFragment? = null

    fun getNavHostFragment(): NavHostFragment? = navHostFragment

    fun setNavHostFragment(fragment: NavHostFragment?) {
        navHostFragment = fragment
    }

    /**
     * create view binding for current activity
     * @return binding used by activity
     */
    abstract fun createViewBinding(): K

    /**
     * retrieve app theme for current activity
     * @return theme id or null if not set for current application
     */
    abstract fun appTheme(): Int?

    /**
     * create progress dialog
     * @return instance of progress dialog to use for current application
     */
    abstract fun progressDialog(): LoaderDialog<*>?

    /**
     * retrieve fragment decorator for current activity
     * @return decorator for current fragment if has been set otherwise null
     */
    abstract val fragmentDecorator: IActivityDecorator<K>?

    /**
     * just initialize activity logic
     */
    abstract fun initView()

    /**
     * resource id of Navigation host fragment or null
     */
    abstract var navigationHostFragmentID: Int?

    /**
     * Final so subclasses customise only through the abstract hooks, which run in a fixed order:
     * app, theme, binding, content view, decorator, initView.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Unchecked cast; a mismatched T fails only where app is used as T. Set before
        // super.onCreate, whose restored fragments use it.
        this.app = application as T
        // The theme is set before the layout is inflated, so its views use it.
        setupContentWindow()
        super.onCreate(savedInstanceState)
        //init view binding
        binding = createViewBinding()
        setContentView(binding.root)
        fragmentDecorator?.onCreateView(binding, this)
        initView()
    }

    /**
     * retrieve app theme for current activity
     */
    private fun setupContentWindow() {
        appTheme()?.let {
            setTheme(it)
        }
    }

    @CallSuper
    override fun onStart() {

        super.onStart()
        // The controller is taken from navHostFragment once; if initView has not set
        // navHostFragment by the first onStart, it is retried on later starts.
        if (navController == null) {
            navController = navHostFragment?.navController
        }
    }


    /**
     * show progress dialog if not already shown
     */
    fun showProgress() {
        // Failures while showing, such as after state is saved, are swallowed and leave
        // progressDialog as created.
        try {
            // Only one dialog at a time; repeated true loading states keep the existing dialog.
            if (progressDialog != null) return
            progressDialog = progressDialog()
            progressDialog?.show(supportFragmentManager)
        } catch (e: Exception) {
        }
    }


    /**
     * dismiss progress dialog
     */
    fun hideProgress() {
        try {
            progressDialog?.dismiss()
            // Cleared after dismiss so the next showProgress creates a fresh dialog; if dismiss
            // throws, the stale reference stays and blocks later shows.
            progressDialog = null
        } catch (e: Exception) {

        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Pending Rx subscriptions are disposed with the activity to avoid callbacks into a
        // destroyed screen.
        subscriptions.clear()
    }

    /**
     * trigger when fragment changed and bind its loading state to the progress dialog
     */
    @CallSuper
    open fun onFragmentChanged() {
        try {
            currentFragment?.let { fragment ->
                fragment.loadingLiveData.observe(fragment.viewLifecycleOwner, Observer<Boolean> {
                    if (it) showProgress()
                    else hideProgress()
                })
            }
        } catch (e: IllegalStateException) {
            // viewLifecycleOwner throws IllegalStateException when the fragment has no view; that
            // case is logged and skipped.
            Log.e("BaseActivity", e.localizedMessage)
        }
    }

    private fun onFragmentChanged(f: BaseFragment<*, *>) {
        // Unchecked cast, assuming each BaseFragment here shares this activity's application type.
        this.currentFragment = f as BaseFragment<T, *>
        onFragmentChanged()
    }

    /**
     * Enables Up navigation for apps that support it.
     * Call this for every activity that supports up navigation.
     */
    @CallSuper
    override fun onSupportNavigateUp(): Boolean {
        // Returns false when no controller exists, so the caller can fall back.
        return navController?.let { NavigationUI.navigateUp(it, null as Openable?) } ?: false
    }

    /**
     *  shortcut helper for navigate app
     */
    @CallSuper
    fun navigateTo(direction: NavDirections, navOptions: NavOptions? = null) {
        navController?.navigate(direction, navOptions)
    }

    /**
     *  shortcut helper for navigate app to destination
     */
    @CallSuper
    fun navigateBack(destinationID: Int? = null, inclusive: Boolean = true) {
        if (destinationID != null)
            navController?.popBackStack(destinationID, inclusive)
        else navController?.popBackStack()
    }

    /**
     *  shortcut helper for navigate app for up navigation
     */
    @CallSuper
    protected fun navigateUp() {
        navController?.navigateUp()
    }


    /**
     * set activity title in upper case
     */
    fun setTitle(t: String) {
        setTitle(t.uppercase(Locale.getDefault()) as CharSequence)
    }


    /**
     * Checks if app has permissions.
     * If it has, perform operation. Else, ask for the permission
     */
    fun checkPermission(permission: String, onSuccess: (() -> Unit)? = null, onDenied: ((List<String>) -> Unit)? = null) {
        checkPermissions(onSuccess, onDenied, permission)
    }

    fun checkPermissions(onSuccess: (() -> Unit)? = null, onDenied: ((List<String>) -> Unit)? = null, vararg permission: String) {
        Dexter.withActivity(this)
                .withPermissions(*permission)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // A null report is treated as denial with an empty list.
                        if (report?.areAllPermissionsGranted() == true) onSuccess?.invoke()
                        else onDenied?.invoke(report?.deniedPermissionResponses?.map { it.permissionName } ?: emptyList())
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // The system dialog is always shown again without a custom rationale.
                        token?.continuePermissionRequest()
                    }
                })
                .check()
    }

}
