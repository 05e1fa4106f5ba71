/*
 * Exposes, as LiveData, the CarSharingType values whose rule passes the application's roleManager
 * check, with the filtering done on the IO dispatcher.
 */
package com.lorsalia.nm.carsharing.repositories.approle

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AppRoleRepository @Inject constructor(private val application: LorsaLiaApplication) {

    /**
     * Each read calls getAppSharingTypes and returns a new LiveData, so separate reads do not
     * share one instance.
     */
    @get:JvmName("appSharingTypesLiveData")
    val appSharingTypes: LiveData<List<CarSharingType>>
        get() = getAppSharingTypes()

    fun getAppSharingTypes(): LiveData<List<CarSharingType>> = liveData(Dispatchers.IO) {
        val list = CarSharingType.values().filter {
            application.roleManager.checkRule(it.rule)
        }
        // Emits once with the list kept in enum declaration order; if no rule passes, the list is
        // empty.
        emit(list)
    }

}
