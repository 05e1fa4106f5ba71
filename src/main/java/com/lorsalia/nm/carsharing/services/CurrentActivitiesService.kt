/*
 * Runs as a lifecycle-aware Android service that fetches the current account activity with rental
 * details and passes it to a UI observer. onCreate attaches UiObserver to a MediatorLiveData once.
 * Each start command clears the main-thread handler's queue. For users without the MY_AUTO role,
 * it then swaps in a fresh repository LiveData as the mediator's source, and its results reach the
 * observer.
 */
package com.lorsalia.nm.carsharing.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.di.DaggerFactory
import it.lynx.networking.Result

class CurrentActivitiesService : LifecycleService() {
    private val accountActivitiesOutput = MediatorLiveData<Result<AccountActivitiesOutput>>()
    internal val handler = Handler(Looper.getMainLooper())
    private var currentSource: LiveData<Result<AccountActivitiesOutput>>? = null

    companion object {
        const val KEY_ACTION = "CurrentActivitiesService.KEY_ACTION"
        const val KEY_DATA_CURRENT_ACTIVITY = "CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY"

        internal const val callDelay = 20000L
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Passing null removes every pending callback and message on this handler, so work queued
        // by an earlier start does not run alongside the new one.
        handler.removeCallbacksAndMessages(null)
        if (!((application as LorsaLiaApplication).roleManager.hasRole(Role.MY_AUTO.code))) {
            callService()
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the role check and fetch run again.
        return Service.START_REDELIVER_INTENT
    }

    override fun onCreate() {
        super.onCreate()
        subscribeUI()
    }

    private fun subscribeUI() {
        accountActivitiesOutput.observe(this, UiObserver(this))
    }

    /**
     * Every call replaces the previous source on the mediator; the repository result is forwarded with
     * postValue, so the observer receives it on the main thread.
     */
    internal fun callService() {
        currentSource?.let { accountActivitiesOutput.removeSource(it) }
        val source = DaggerFactory.getAccountActivitiesRepository(application as LorsaLiaApplication)
            .getCurrentActivityWithRentalDetail()
        currentSource = source
        accountActivitiesOutput.addSource(
            source
        ) {
            accountActivitiesOutput.postValue(it)
        }
    }
}
