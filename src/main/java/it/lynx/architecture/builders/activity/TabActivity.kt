/*
 * Hosts a tab screen with bottom navigation, built from settings passed in the launching intent.
 * start packs the settings, the first destination and optional notification extras into an intent.
 * initView reads them back, and setupView fills the bottom menu from the settings and binds it to
 * the navigation host, storing each controller it emits. onStart calls onFragmentChanged whenever
 * the activity becomes visible. Subclasses supply the binding and the toolbar, bottom navigation
 * and host view ids.
 */
package it.lynx.architecture.builders.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.size
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.dialogs.LoaderDialog
import it.lynx.architecture.extensions.setupWithNavController
import it.lynx.architecture.fragment.decorator.IActivityDecorator

abstract class TabActivity<T : Application, V : ViewDataBinding> : BaseActivity<T, V>() {

    companion object {

        const val BUILDER_EXTRA = "Builder.EXTRA"
        const val BUILDER_FIRST_NAVIGATION = "Builder.FIRST_NAVIGATION"

        fun <T : Application, K : TabActivity<T, V>, V : ViewDataBinding> start(
            context: Context,
            builder: it.lynx.architecture.builders.activity.ActivityConstructor,
            notificationExtras: MutableMap<String, String>?,
            c: Class<K>,
            flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            firstNavigation: Int
        ) {
            val intent = Intent(context, c)
            intent.putExtra(BUILDER_EXTRA, builder.settings)
            intent.putExtra(BUILDER_FIRST_NAVIGATION, firstNavigation)
            // Empty values are dropped, but FROM_NOTIFICATION is set whenever the map is non-null,
            // even if it is empty or all its values were empty.
            notificationExtras?.let {
                it.forEach { (name, value) ->
                    if (value.isNotEmpty()) {
                        intent.putExtra(name, value)
                    }
                }
                intent.putExtra("FROM_NOTIFICATION", true)
            }
            // The default flags start a new task and clear the existing one, so this screen
            // becomes the task's root.
            intent.flags = flags
            context.startActivity(intent)
        }
    }

    override val fragmentDecorator: IActivityDecorator<V>? = null

    override var navigationHostFragmentID: Int? = 0

    private var firstNavigation: Int = 0

    protected lateinit var settings: TabActivitySettings

    open val customNavigation = false

    override fun initView() {
        toolbarID?.let {
            setSupportActionBar(findViewById<View>(it) as Toolbar)
        }
        // The cast throws if the extra is missing, so launches must carry settings under
        // BUILDER_EXTRA, as start does.
        settings = intent.extras?.get(BUILDER_EXTRA) as TabActivitySettings
        // A missing extra falls back to 0.
        firstNavigation = intent.extras?.getInt(BUILDER_FIRST_NAVIGATION) ?: 0
        // setupView reads settings, so it must run after the assignment above.
        setupView()
    }

    override fun onStart() {
        super.onStart()
        createFragmentLifecycle()
    }

    private fun createFragmentLifecycle() {
        onFragmentChanged()
    }

    fun hideBottomMenu() {
    }

    private fun setupView() {
        val bottomNav = findViewById<BottomNavigationView>(bottomNavID)

        // A null tint list shows the icons in their own colors.
        bottomNav.itemIconTintList = null

        settings.bottomMenuItems.forEach { m ->
            bottomNav.menu
                .add(0, m.id, 0, m.title)
                .setIcon(m.icon)
            // The item just added is the last one, so with three items added, index 2 is the new
            // one.
            bottomNav.menu.getItem(bottomNav.menu.size - 1).run {
                isVisible = m.visible
                isEnabled = true
            }
        }

        // The ids keep the same order as the menu items.
        val ids = settings.bottomMenuItems.map {
            it.id
        }

        // Each controller the observed value emits replaces navController, while this activity's
        // lifecycle is active.
        bottomNav.setupWithNavController(
            ids, supportFragmentManager,
            navHostFragmentID, intent,
            FragmentLifeCycleCallback(),
            firstNavigation
        ).observe(this, Observer { controller ->
            navController = controller
        })
    }

    /**
     * By default, reports no item as handled.
     */
    open fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    abstract override fun createViewBinding(): V

    override fun appTheme(): Int? = null

    override fun progressDialog(): LoaderDialog<*>? =
        null

    abstract val toolbarID: Int?

    abstract val bottomNavID: Int

    abstract val navHostFragmentID: Int
}
