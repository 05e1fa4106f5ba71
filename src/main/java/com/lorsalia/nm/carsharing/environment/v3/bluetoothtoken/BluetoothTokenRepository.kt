/*
 * Obtains Bluetooth tokens for bookings and rentals and keeps them in a local table through
 * BluetoothTokenDao, keyed by the booking or rental id. The suspend pair gives a cache-first
 * lookup and a delete, so a caller can read a stored booking token and later clear it. The
 * LiveData methods always go to the network through NetworkBoundResource. They write each response
 * into the table tagged BOOKING or RENTAL but never read it back. Lookups and deletes pass only
 * the id, never the token type.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import androidx.lifecycle.LiveData
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.BLETokenType
import com.lorsalia.nm.carsharing.beans.BluetoothToken
import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao
import com.lorsalia.nm.carsharing.environment.NetworkBoundResource
import com.lorsalia.nm.carsharing.environment.getResult
import it.lynx.networking.Result
import javax.inject.Inject
import retrofit2.Response

/**
 * A repository for retrieving the Bluetooth Token Service.
 */
class BluetoothTokenRepository @Inject constructor(private val application: LorsaLiaApplication,
                                                   private val remoteSource: BluetoothTokenService,
                                                   private val bluetoothTokenDao: BluetoothTokenDao){

    // Returns the stored token, fetching and storing it first when missing.
    suspend fun getBookingBluetoothToken(id: Long): BluetoothToken?{
        // A stored token is returned at once with no network call; only a miss reaches the remote
        // fetch.
        val localData = bluetoothTokenDao.getTokenByID(id)
        if (localData != null)
        {
            return localData
        }

        val item = getResult(application) { remoteSource.getService().getBluetoothTokenForBooking(id) }
        // Any non-SUCCESS status, or a SUCCESS with no data, skips the insert and ends in the null
        // return below.
        if (item.status == Result.Status.SUCCESS && item.data != null)
        {
            bluetoothTokenDao.insertToken(BluetoothToken(id, item.data!!, BLETokenType.BOOKING))
            // Re-reading after the insert returns the row as stored rather than the object just
            // built; if the insert did not persist it, this yields null.
            return bluetoothTokenDao.getTokenByID(id)
        }
        return null
    }

    suspend fun deleteBookingBluetooth(id: Long)
    {
        // When nothing is stored under id this does nothing; otherwise it deletes exactly the row
        // getTokenByID returns.
        val localData = bluetoothTokenDao.getTokenByID(id)
        if (localData != null)
        {
            bluetoothTokenDao.deleteToken(localData)
        }
    }

    fun getBluetoothTokenForBooking(idBooking: Long): LiveData<Result<BluetoothTokenBeanOutput>>
    {
        // Unlike the settings calls, shouldCheckToken is not overridden here, so
        // NetworkBoundResource's default applies.
        return object : NetworkBoundResource<BluetoothTokenBeanOutput>(application) {

            override fun saveCallResult(item: BluetoothTokenBeanOutput)
            {
                // Stores the token tagged BOOKING under idBooking, so a later
                // getBookingBluetoothToken with the same id finds it without a network call.
                bluetoothTokenDao.insertToken(BluetoothToken(idBooking, item, BLETokenType.BOOKING))
            }
            override fun shouldFetch(data: BluetoothTokenBeanOutput?): Boolean = true
            /**
             * Returning null here and true from shouldFetch means a stored token is never served
             * through this LiveData path.
             */
            override fun loadFromDb(): BluetoothTokenBeanOutput? = null
            override suspend fun createCall(): Response<BluetoothTokenBeanOutput>
            {
                val service = remoteSource.getService()
                return service.getBluetoothTokenForBooking(idBooking)
            }
        }.asLiveData()
    }

    fun getBluetoothTokenForRental(idRental: Long): LiveData<Result<BluetoothTokenBeanOutput>>
    {
        return object : NetworkBoundResource<BluetoothTokenBeanOutput>(application) {

            override fun saveCallResult(item: BluetoothTokenBeanOutput)
            {
                // Same flow as the booking variant, but the token is stored tagged RENTAL under
                // idRental.
                bluetoothTokenDao.insertToken(BluetoothToken(idRental, item, BLETokenType.RENTAL))
            }

            override fun shouldFetch(data: BluetoothTokenBeanOutput?): Boolean = true

            override fun loadFromDb(): BluetoothTokenBeanOutput? = null

            override suspend fun createCall(): Response<BluetoothTokenBeanOutput>
            {
                val service = remoteSource.getService()
                return service.getBluetoothTokenForRental(idRental)
            }
        }.asLiveData()
    }
}
