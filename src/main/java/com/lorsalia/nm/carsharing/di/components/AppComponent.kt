/*
 * Defines the root Dagger graph that owns the local database and its DAOs. The application
 * instance comes in through the builder, and AppModule turns it into one AppDatabase from which
 * every DAO is taken. The provision methods below let code outside the graph pull these objects
 * directly. Because the component and AppModule's providers are both @Singleton, each object is
 * created once per built component and reused afterwards.
 */
package com.lorsalia.nm.carsharing.di.components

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
import com.lorsalia.nm.carsharing.di.modules.AppModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * This scope must match the one on AppModule's providers, since Dagger rejects a scoped binding
 * whose scope differs from its component's when it generates code.
 */
@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Puts the passed application into the graph so AppModule.db can take it as a parameter;
         * build() throws if this was not called first.
         */
        @BindsInstance
        fun application(app: LorsaLiaApplication): Builder

        fun build(): AppComponent
    }

    /**
     * Returns the same instance that was handed to the builder.
     */
    fun application(): LorsaLiaApplication

    fun db(): AppDatabase

    fun dictionaryDao(): DictionaryDao

    fun parkingLotDao(): ParkingLotDao

    fun privacyConfirmDao(): PrivacyConfirmDao

    fun getBluetoothTokenDao(): BluetoothTokenDao

    fun vehicleTypeDao(): VehicleTypeDao

    fun infoAppMobileDao(): InfoAppMobileDao

    fun bookingDao(): BookingDao

    fun environmentSettingsDao() : EnvironmentSettingsDao

    fun actionsDao() : ActionsDao

    fun actionsBookingDao(): ActionsBookingDao

    fun partnershipDao(): PartnershipDao

    fun p2pDao(): P2pDao

    fun userSuitabilityDao(): UserSuitabilityDao

    fun intermediateDestinationDao(): IntermediateDestinationDao

    fun onDemandDao(): OnDemandDao

    /**
     * Dagger resolves provision methods by return type, not by name, so this returns the
     * AccountDao made by AppModule.pushNotificationBeanDao.
     */
    fun pushNotificationsBeanOutputDao(): AccountDao

    fun wsCallDao(): WSCallDao
}
