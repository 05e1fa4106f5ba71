/*
 * Supplies AppComponent with the local database and each DAO taken from it. The database is built
 * from the application bound by the component's builder. Every DAO provider takes that database as
 * its parameter, so Dagger creates it first and then asks it for the requested DAO. All providers
 * are @Singleton, so each DAO is fetched from the database once per component and the same object
 * is returned on later requests.
 */
package com.lorsalia.nm.carsharing.di.modules

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.dao.v3.AccountDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao
import com.lorsalia.nm.carsharing.dao.v3.BookingDao
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao
import com.lorsalia.nm.carsharing.dao.v3.P2pDao
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao
import com.lorsalia.nm.carsharing.database.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Because the provider is scoped, AppDatabase.getInstance runs at most once per built
     * AppComponent however many DAOs are requested, since Dagger caches the first result.
     */
    @Provides
    @Singleton
    fun db(app: LorsaLiaApplication): AppDatabase {
        return AppDatabase.getInstance(app)
    }

    /**
     * Scoped DAOs keep one object per component, whichever order the DAOs are first asked for.
     */
    @Provides
    @Singleton
    fun vehicleTypeDao(db: AppDatabase): VehicleTypeDao {
        return db.vehicleTypeDao()
    }

    @Provides
    @Singleton
    fun dictionaryDao(db: AppDatabase): DictionaryDao {
        return db.dictionaryDao()
    }

    @Provides
    @Singleton
    fun parkingLotDao(db: AppDatabase): ParkingLotDao {
        return db.parkingLotDao()
    }

    /**
     * Dagger keys providers by return type, so this method's name plays no part. A second provider
     * returning AccountDao in the same graph would fail compilation as a duplicate binding.
     */
    @Provides
    @Singleton
    fun pushNotificationBeanDao(db: AppDatabase): AccountDao {
        return db.pushNotificationsBeanOutputDao()
    }

    @Provides
    @Singleton
    fun privacyConfirmDao(db: AppDatabase): PrivacyConfirmDao {
        return db.privacyConfirmDao()
    }

    @Provides
    @Singleton
    fun infoAppMobileDao(db: AppDatabase): InfoAppMobileDao {
        return db.infoAppMobileDao()
    }

    @Provides
    @Singleton
    fun bookingDao(db: AppDatabase): BookingDao{
        return db.bookingDao()
    }

    @Provides
    @Singleton
    fun environmentSettingsDao(db: AppDatabase) : EnvironmentSettingsDao {
        return db.environmentSettingsDao()
    }

    @Provides
    @Singleton
    fun actionsDao(db: AppDatabase): ActionsDao{
        return db.actionsDao()
    }

    @Provides
    @Singleton
    fun actionsBookingDao(db: AppDatabase): ActionsBookingDao {
        return db.actionsBookingDao()
    }

    @Provides
    @Singleton
    fun partnershipDao(db: AppDatabase): PartnershipDao{
        return db.partnershipDao()
    }

    @Provides
    @Singleton
    fun p2pDao(db: AppDatabase): P2pDao{
        return db.p2pDao()
    }

    @Provides
    @Singleton
    fun userSuitabilityDao(db: AppDatabase): UserSuitabilityDao{
        return db.userSuitabilityDao()
    }

    @Provides
    @Singleton
    fun intermediateDestinationDao(db: AppDatabase): IntermediateDestinationDao{
        return db.intermediateDestinationDao()
    }

    @Provides
    @Singleton
    fun onDemandDao(db: AppDatabase): OnDemandDao{
        return db.onDemandDao()
    }

    /**
     * The database accessor is named onWSCallDao; only the return type WSCallDao links this
     * provider to AppComponent.wsCallDao().
     */
    @Provides
    @Singleton
    fun wsCallDao(db: AppDatabase): WSCallDao {
        return db.onWSCallDao()
    }

    @Provides
    @Singleton
    fun getBluetoothDao(db: AppDatabase): BluetoothTokenDao{
        return db.getBluetoothDao()
    }
}
