package it.lynx.architecture.extensions

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Gives each tab its own back stack: one NavHostFragment per navigation graph in [navGraphIds]
 * (each graph id is also its menu item id) inside the container [containerId], only the selected
 * one attached. Selecting a tab swaps the hosts, selecting it again pops it back to its start.
 * [firstNavigation] is the tab shown first (the first graph when it names none), unless [intent]
 * holds a deep link into another graph. [callbacks] are registered for the fragments of all hosts.
 * @return the navigation controller of the selected tab
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    callbacks: FragmentManager.FragmentLifecycleCallbacks,
    firstNavigation: Int
): LiveData<NavController> {
    val selectedController = MutableLiveData<NavController>()
    // With no graphs, no host or listener is made and the controller stays unset.
    if (navGraphIds.isEmpty()) return selectedController

    fun tagOf(graphId: Int) = "bottomNavigation#$graphId"

    fun hostOf(graphId: Int): NavHostFragment {
        (fragmentManager.findFragmentByTag(tagOf(graphId)) as NavHostFragment?)?.let { return it }
        // The host is added and detached in one synchronous commit. It exists for later lookups
        // but shows nothing until selected.
        val host = NavHostFragment.create(graphId)
        fragmentManager.beginTransaction()
            .add(containerId, host, tagOf(graphId))
            .detach(host)
            .commitNow()
        return host
    }

    // Registered before any host is made, so their fragments are covered. true includes child
    // fragments.
    fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    val hosts = navGraphIds.associateWith { hostOf(it) }

    // After recreation, the saved primary host's tab takes precedence over firstNavigation.
    var selected = fragmentManager.primaryNavigationFragment?.tag?.let { tag -> navGraphIds.firstOrNull { tagOf(it) == tag } }
        ?: firstNavigation.takeIf { it in navGraphIds } ?: navGraphIds.first()

    fun show(graphId: Int) {
        val host = hosts.getValue(graphId)
        // The controller is handed on before the tab's fragments start, as they may navigate at once.
        selectedController.value = host.navController
        val transaction = fragmentManager.beginTransaction()
        // Only attached hosts are detached, which avoids detaching a host twice.
        hosts.values.filter { it !== host && !it.isDetached }.forEach { transaction.detach(it) }
        transaction.attach(host)
            .setPrimaryNavigationFragment(host)
            .setReorderingAllowed(true)
            .commitNow()
        selected = graphId
    }

    show(selected)
    // The item listener isn't installed yet, so this doesn't run show a second time.
    selectedItemId = selected

    // Once state is saved a commit would throw, so selection is refused then. Unknown item ids are
    // refused as well. The deep-link selection below also comes through here.
    setOnItemSelectedListener { item ->
        if (fragmentManager.isStateSaved || item.itemId !in hosts) false
        else {
            if (item.itemId != selected) show(item.itemId)
            true
        }
    }

    // Reselecting pops back to the start destination and keeps it.
    setOnItemReselectedListener { item ->
        hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestination, false) }
    }

    // Each host's controller follows a deep link of the intent by itself; its tab is then shown.
    intent.data?.let { uri ->
        hosts.entries.firstOrNull { (_, host) -> host.navController.graph.hasDeepLink(uri) }?.let { (graphId, _) ->
            if (graphId != selected) selectedItemId = graphId
        }
    }

    return selectedController
}
