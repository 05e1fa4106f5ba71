package com.lorsalia.nm.carsharing.services

import android.content.Intent

import androidx.lifecycle.Observer

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput

import it.lynx.networking.Result

/**
 * Broadcasts each current activity the server answers (KEY_ACTION with KEY_DATA_CURRENT_ACTIVITY)
 * and asks the service for the next one after a pause; cached values are not broadcast, and a
 * failed request is retried after the same pause.
 */
class UiObserver(private val service: CurrentActivitiesService) : Observer<Result<AccountActivitiesOutput>> {

    /**
     * A null result or any other status schedules nothing, so polling continues only if this
     * LiveData later delivers SUCCESS or ERROR.
     */
    override fun onChanged(result: Result<AccountActivitiesOutput>?) {
        when (result?.status) {
            Result.Status.SUCCESS -> {
                service.sendBroadcast(Intent(CurrentActivitiesService.KEY_ACTION)
                    .putExtra(CurrentActivitiesService.KEY_DATA_CURRENT_ACTIVITY, result.data))
                // Posted on the service's handler, so onDestroy's removal also cancels it.
                service.handler.postDelayed({ service.callService() }, CurrentActivitiesService.callDelay)
            }
            Result.Status.ERROR -> service.handler.postDelayed({ service.callService() }, CurrentActivitiesService.callDelay)
            else -> {}
        }
    }
}
