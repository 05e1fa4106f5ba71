/*
 * Fetches the tenant's environment settings and keeps their nested sections in separate DAOs.
 * getEnvironmentSettings writes through those DAOs in saveCallResult and uses
 * getEnvironmentSettingsFromDb as its cached value, so the two share the same tables. A section
 * added on the write side must also be read back on the read side, or it will be missing from
 * cached results.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import androidx.lifecycle.LiveData

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao
import com.lorsalia.nm.carsharing.dao.v3.P2pDao
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource

import it.lynx.networking.Result

import javax.inject.Inject

import retrofit2.Response

/**
 * The tenant's settings, kept as one row per table (settings, actions, booking actions,
 * partnership, p2p) and put back together on read.
 */
class EnvironmentSettingsRepository @Inject constructor(
    private val application: LorsaLiaApplication,
    private val remoteSource: EnvironmentSettingsService,
    private val environmentSettingsDao: EnvironmentSettingsDao,
    private val actionsDao: ActionsDao,
    private val actionsBookingDao: ActionsBookingDao,
    private val partnershipDao: PartnershipDao,
    private val p2pDao: P2pDao
) {

    /**
     * Builds a new NetworkBoundResource per call. shouldFetch returns true whatever
     * getEnvironmentSettingsFromDb found, null included.
     */
    fun getEnvironmentSettings(): LiveData<Result<EnvironmentSettingsOutput>> {
        return object : NetworkBoundResource<EnvironmentSettingsOutput>(application) {
            override fun loadFromDb(): EnvironmentSettingsOutput? = getEnvironmentSettingsFromDb()

            override fun shouldFetch(data: EnvironmentSettingsOutput?): Boolean = true

            override suspend fun createCall(): Response<EnvironmentSettingsOutput> =
                remoteSource.getService().getEnvironmentSettings()

            override fun saveCallResult(item: EnvironmentSettingsOutput) {
                // A fixed uid keeps a single row in each table, replaced on every save.
                item.uid = 1
                environmentSettingsDao.insert(item)
                // Each nested section is null-checked: a null section is skipped, so nothing is
                // written to its table on this save.
                item.actions?.let { actions ->
                    actions.uid = 1
                    actionsDao.insert(actions)
                    // The booking block is inserted only when actions is present, and only after
                    // the actions row.
                    actions.booking?.let { actionsBookingDao.insert(it) }
                }
                item.partnership?.let {
                    it.uid = 1
                    partnershipDao.insert(it)
                }
                item.p2p?.let {
                    it.uid = 1
                    p2pDao.insert(it)
                }
            }
        }.asLiveData()
    }

    /**
     * Reads the database on the calling thread, so callers stay off the main thread.
     */
    fun getEnvironmentSettingsFromDb(): EnvironmentSettingsOutput? {
        // Returns null without reading the other tables when there is no settings row. Otherwise
        // actions, partnership and p2p are attached from their tables, each possibly null. Booking
        // is read only when an actions row exists.
        return environmentSettingsDao.get()?.also { settings ->
            settings.actions = actionsDao.get()?.also { it.booking = actionsBookingDao.get() }
            settings.partnership = partnershipDao.get()
            settings.p2p = p2pDao.get()
        }
    }
}
