/*
 * Wires the application's dependency graph. A Builder takes the application instance, and build
 * creates the component with a new AppModule. initialize wraps the application in a provider and
 * builds the AppDatabase provider from it. It then builds each DAO provider from that database
 * provider, so all the DAOs draw on one shared database. Every provider except the application one
 * is wrapped in DoubleCheck, which creates its value on the first get and returns that same
 * instance afterwards, so each accessor hands out a single instance per component.
 */
package com.lorsalia.nm.carsharing.di.components;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsBookingDao;
import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.dao.v3.P2pDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.dao.v3.PrivacyConfirmDao;
import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;
import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;
import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;
import com.lorsalia.nm.carsharing.di.modules.AppModule;
import com.lorsalia.nm.carsharing.di.modules.AppModule_ActionsBookingDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_ActionsDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_BookingDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_DbFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_DictionaryDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_EnvironmentSettingsDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_GetBluetoothDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_InfoAppMobileDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_IntermediateDestinationDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_OnDemandDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_P2pDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_ParkingLotDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_PartnershipDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_PrivacyConfirmDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_PushNotificationBeanDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_UserSuitabilityDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_VehicleTypeDaoFactory;
import com.lorsalia.nm.carsharing.di.modules.AppModule_WsCallDaoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept as a plain field so application() returns it directly, without going through
   * applicationProvider.
   */
  private final LorsaLiaApplication application;

  /**
   * Wraps the same instance so the database factory can take it as a Provider input.
   */
  private Provider<LorsaLiaApplication> applicationProvider;

  private Provider<AppDatabase> dbProvider;

  private Provider<DictionaryDao> dictionaryDaoProvider;

  private Provider<VehicleTypeDao> vehicleTypeDaoProvider;

  private Provider<ParkingLotDao> parkingLotDaoProvider;

  private Provider<BookingDao> bookingDaoProvider;

  /**
   * Supplies AccountDao instances, taken from the push-notification-bean factory, and backs
   * pushNotificationsBeanOutputDao.
   */
  private Provider<AccountDao> pushNotificationBeanDaoProvider;

  private Provider<PrivacyConfirmDao> privacyConfirmDaoProvider;

  private Provider<InfoAppMobileDao> infoAppMobileDaoProvider;

  private Provider<EnvironmentSettingsDao> environmentSettingsDaoProvider;

  private Provider<ActionsDao> actionsDaoProvider;

  private Provider<ActionsBookingDao> actionsBookingDaoProvider;

  private Provider<PartnershipDao> partnershipDaoProvider;

  private Provider<P2pDao> p2pDaoProvider;

  private Provider<UserSuitabilityDao> userSuitabilityDaoProvider;

  private Provider<IntermediateDestinationDao> intermediateDestinationDaoProvider;

  private Provider<OnDemandDao> onDemandDaoProvider;

  private Provider<WSCallDao> wsCallDaoProvider;

  private Provider<BluetoothTokenDao> getBluetoothDaoProvider;

  /**
   * Private, so a component can only be built through Builder.build, which has already checked
   * that the application is present.
   */
  private DaggerAppComponent(AppModule appModuleParam, LorsaLiaApplication applicationParam) {
    this.application = applicationParam;
    initialize(appModuleParam, applicationParam);

  }

  /**
   * Construction starts here; application must be set on the returned Builder before build is
   * called.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, LorsaLiaApplication applicationParam) {
    // InstanceFactory hands back this exact instance on every get, so it needs no DoubleCheck
    // wrapper.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Must be assigned before any DAO provider below, because each DAO factory receives dbProvider
    // as its input; moving this line lower would hand those factories a null. DoubleCheck
    // guarantees at most one AppDatabase per component, even when several threads call get at the
    // same time.
    this.dbProvider = DoubleCheck.provider(AppModule_DbFactory.create(appModuleParam, applicationProvider));
    // Every DAO provider is built the same way: the AppModule factory reads the shared database
    // through dbProvider, and DoubleCheck caches the result. For example, calling vehicleTypeDao
    // twice returns the same object.
    this.vehicleTypeDaoProvider = DoubleCheck.provider(AppModule_VehicleTypeDaoFactory.create(appModuleParam, dbProvider));
    this.dictionaryDaoProvider = DoubleCheck.provider(AppModule_DictionaryDaoFactory.create(appModuleParam, dbProvider));
    this.parkingLotDaoProvider = DoubleCheck.provider(AppModule_ParkingLotDaoFactory.create(appModuleParam, dbProvider));
    this.bookingDaoProvider = DoubleCheck.provider(AppModule_BookingDaoFactory.create(appModuleParam, dbProvider));
    this.pushNotificationBeanDaoProvider = DoubleCheck.provider(AppModule_PushNotificationBeanDaoFactory.create(appModuleParam, dbProvider));
    this.privacyConfirmDaoProvider = DoubleCheck.provider(AppModule_PrivacyConfirmDaoFactory.create(appModuleParam, dbProvider));
    this.infoAppMobileDaoProvider = DoubleCheck.provider(AppModule_InfoAppMobileDaoFactory.create(appModuleParam, dbProvider));
    this.environmentSettingsDaoProvider = DoubleCheck.provider(AppModule_EnvironmentSettingsDaoFactory.create(appModuleParam, dbProvider));
    this.actionsDaoProvider = DoubleCheck.provider(AppModule_ActionsDaoFactory.create(appModuleParam, dbProvider));
    this.actionsBookingDaoProvider = DoubleCheck.provider(AppModule_ActionsBookingDaoFactory.create(appModuleParam, dbProvider));
    this.partnershipDaoProvider = DoubleCheck.provider(AppModule_PartnershipDaoFactory.create(appModuleParam, dbProvider));
    this.p2pDaoProvider = DoubleCheck.provider(AppModule_P2pDaoFactory.create(appModuleParam, dbProvider));
    this.userSuitabilityDaoProvider = DoubleCheck.provider(AppModule_UserSuitabilityDaoFactory.create(appModuleParam, dbProvider));
    this.intermediateDestinationDaoProvider = DoubleCheck.provider(AppModule_IntermediateDestinationDaoFactory.create(appModuleParam, dbProvider));
    this.onDemandDaoProvider = DoubleCheck.provider(AppModule_OnDemandDaoFactory.create(appModuleParam, dbProvider));
    this.wsCallDaoProvider = DoubleCheck.provider(AppModule_WsCallDaoFactory.create(appModuleParam, dbProvider));
    this.getBluetoothDaoProvider = DoubleCheck.provider(AppModule_GetBluetoothDaoFactory.create(appModuleParam, dbProvider));
  }

  @Override
  public LorsaLiaApplication application() {
    return application;
  }

  @Override
  public AppDatabase db() {
    // The first call triggers AppModule's database creation; later calls reuse that instance,
    // including the calls the DAO providers make internally.
    return dbProvider.get();
  }

  @Override
  public VehicleTypeDao vehicleTypeDao() {
    return vehicleTypeDaoProvider.get();
  }

  @Override
  public DictionaryDao dictionaryDao() {
    return dictionaryDaoProvider.get();
  }

  @Override
  public ParkingLotDao parkingLotDao() {
    return parkingLotDaoProvider.get();
  }

  @Override
  public BookingDao bookingDao() {
    return bookingDaoProvider.get();
  }

  /**
   * Returns the AccountDao from the push-notification-bean provider; this is the accessor to use
   * when an AccountDao is needed.
   */
  @Override
  public AccountDao pushNotificationsBeanOutputDao() {
    return pushNotificationBeanDaoProvider.get();
  }

  @Override
  public PrivacyConfirmDao privacyConfirmDao() {
    return privacyConfirmDaoProvider.get();
  }

  @Override
  public InfoAppMobileDao infoAppMobileDao() {
    return infoAppMobileDaoProvider.get();
  }

  @Override
  public EnvironmentSettingsDao environmentSettingsDao() {
    return environmentSettingsDaoProvider.get();
  }

  @Override
  public ActionsDao actionsDao() {
    return actionsDaoProvider.get();
  }

  @Override
  public ActionsBookingDao actionsBookingDao() {
    return actionsBookingDaoProvider.get();
  }

  @Override
  public PartnershipDao partnershipDao() {
    return partnershipDaoProvider.get();
  }

  @Override
  public P2pDao p2pDao() {
    return p2pDaoProvider.get();
  }

  @Override
  public UserSuitabilityDao userSuitabilityDao() {
    return userSuitabilityDaoProvider.get();
  }

  @Override
  public IntermediateDestinationDao intermediateDestinationDao() {
    return intermediateDestinationDaoProvider.get();
  }

  @Override
  public OnDemandDao onDemandDao() {
    return onDemandDaoProvider.get();
  }

  @Override
  public WSCallDao wsCallDao() {
    return wsCallDaoProvider.get();
  }

  @Override
  public BluetoothTokenDao getBluetoothTokenDao() {
    return getBluetoothDaoProvider.get();
  }

  /**
   * Holds the only required input. AppModule takes no arguments and is created inside build rather
   * than being supplied.
   */
  private static final class Builder implements AppComponent.Builder {
    private LorsaLiaApplication application;

    @Override
    public Builder application(LorsaLiaApplication application) {
      // Rejects null at once with a NullPointerException, so a missing application is caught at
      // the setter rather than later.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Covers the case where application was never called: build then fails with an
      // IllegalStateException naming LorsaLiaApplication, instead of producing a component with a
      // null application.
      Preconditions.checkBuilderRequirement(application, LorsaLiaApplication.class);
      // Each build call makes a new component with its own AppModule and its own caching
      // providers, so every component keeps its own cached instances.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
