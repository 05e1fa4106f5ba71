/*
 * Base fragment that ties a data-binding view, a view model and loading/offline flags to its
 * hosting BaseActivity, and forwards navigation, title and permission requests to that activity.
 * onCreate captures the activity and runs inject before the superclass. onCreateView inflates the
 * binding only once and keeps its root, so a fragment that comes back reuses the same view.
 * onViewCreated then runs initView only after a fresh inflation but subscribeUI every time, and
 * the collected subscriptions are cleared on destroy.
 */
package it.lynx.architecture.fragment

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import io.reactivex.disposables.CompositeDisposable
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.builders.activity.TabActivity
import it.lynx.architecture.fragment.decorator.IFragmentDecorator

abstract class BaseFragment<A : Application, K : ViewDataBinding> : Fragment() {
    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getBaseActivity
     * function below.
     */
    @get:JvmName("getBaseActivityValue")
    lateinit var baseActivity: BaseActivity<A, *>

    fun getBaseActivity(): BaseActivity<A, *> = baseActivity
    lateinit var binding: K
    private var fragmentView: View? = null
    /**
     * True only between a fresh inflation in onCreateView and the next onViewCreated, which uses
     * it to run initView once per inflation.
     */
    private var firstTime = false
    private var fromBack = false
    abstract val fragmentDecorator: IFragmentDecorator<K>?
    abstract val viewModel: ViewModel

    @get:DrawableRes
    abstract val fragmentBackground: Int
    protected val subscriptions = CompositeDisposable()
    private val _loading = MutableLiveData<Boolean>()
    var loading: Boolean
        get() = _loading.value ?: false
        /**
         * Renamed so the property setter does not clash on the JVM with setLoading(Boolean).
         */
        @JvmName("setLoadingValue") set(value) {
            this._loading.value = value
        }

    fun setLoading(value: Boolean) {
        loading = value
    }
    val loadingLiveData: MutableLiveData<Boolean>
        get() = _loading

    private val _offline = MutableLiveData<Boolean>()
    var offline: Boolean
        get() = _offline.value ?: false
        set(value) {
            this._offline.value = value
        }
    val offlineLiveData: MutableLiveData<Boolean>
        get() = _offline

    open fun inject() {}
    open fun subscribeUI() {}

    fun changeOffline() {
        // Only clears the flag; it never sets offline to true.
        if (offline) offline = false
    }

    open fun onBackPressed(): Boolean {
        return true
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The cast fails with ClassCastException if the host activity is not a BaseActivity.
        baseActivity = requireActivity() as BaseActivity<A, *>
        // Dependencies are injected before super.onCreate, so they exist during the superclass's
        // own creation work.
        inject()
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): K

    // The view is inflated only once and reused when the fragment is shown again
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The first inflated root is kept for the life of this fragment instance, so later calls
        // return it without calling createViewBinding again.
        if (fragmentView == null) {
            firstTime = true
            binding = createViewBinding(inflater, container).also {
                fragmentDecorator?.onCreateView(it, this)
            }
            fragmentView = binding.root
        }
        return fragmentView
    }

    abstract fun initView()


    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decorator hook runs on every view creation, before initView.
        fragmentDecorator?.onViewCreated(this)

        if (firstTime) {
            firstTime = false
            initView()
        }
        // Unlike initView, this runs each time the view is attached, including when a cached view
        // is reused.
        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers this fragment as the activity's current fragment.
        baseActivity.setCurrentFragment(this@BaseFragment)
    }

    override fun onStop() {
        super.onStop()
        fromBack = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every held subscription but leaves the container usable.
        subscriptions.clear()
    }

    fun navigateTo(direction: NavDirections, navOptions: NavOptions? = null) {
        baseActivity.navigateTo(direction, navOptions)
    }

    fun navigateBack(destinationID: Int? = null, inclusive: Boolean = true) {
        baseActivity.navigateBack(destinationID, inclusive)
    }

    /**
     * Both accessors are renamed so they do not clash with setTitle(String) or the Fragment
     * accessors on the JVM.
     */
    @get:JvmName("getTitleValue")
    @set:JvmName("setTitleValue")
    var title: String
        get() = baseActivity.title.toString()
        set(value) {
            baseActivity.title = value
        }

    fun setTitle(title: String) {
        this.title = title
    }

    fun checkPermission(
        permission: String,
        onSuccess: (() -> Unit)? = null,
        onDenied: ((List<String>) -> Unit)? = null
    ) {
        // Wraps the single permission into the vararg form.
        checkPermissions(onSuccess, onDenied, permission)
    }

    fun checkPermissions(
        onSuccess: (() -> Unit)? = null,
        onDenied: ((List<String>) -> Unit)? = null,
        vararg permission: String
    ) {
        baseActivity.checkPermissions(onSuccess, onDenied, *permission)
    }

    fun hideBottomMenu() {
            (baseActivity as TabActivity<*,K>).hideBottomMenu()
    }

}
