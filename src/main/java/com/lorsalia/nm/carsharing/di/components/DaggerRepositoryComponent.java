/*
 * Wires the app's screens to their data sources. One application object feeds sixteen repository
 * providers, and each is memoized so a component hands out a single instance per repository. Those
 * providers feed fourteen ViewModel providers, which are gathered into a class-keyed map behind
 * NewMobilityViewModelFactory. Every activity and fragment overload receives a newly built
 * factory, while many ViewModels get their repositories set field by field. Callers obtain the
 * component through the nested Builder, which requires the application before build, and
 * initialize must assign each repository provider before any ViewModel provider that takes it.
 */
package com.lorsalia.nm.carsharing.di.components;

import androidx.lifecycle.ViewModel;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel;
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAccountActivitiesRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAccountRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAppRoleRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetAppSettingsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetBikeRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetBluetoothTokenRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetCarBookingActionsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetCarBookingRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetChargePointsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetEnvironmentSettingsRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetFeedbackRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetIntermediateDestinationRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetParkingLotRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetVehicleTypeRepositoryFactory;
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule_GetVehiclesRepositoryFactory;
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository;
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository;
import com.lorsalia.nm.carsharing.utils.warning_dialog.WarningDialogViewModel;
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingViewModel;
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionViewModel;
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandViewModel;
import com.lorsalia.nm.carsharing.views.active.ondemand.OnDemandDetailViewModel;
import com.lorsalia.nm.carsharing.views.active.ondemand.OnDemandDetailViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonViewModel;
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaViewModel;
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailFragment;
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailViewModel;
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailViewModel_Factory;
import com.lorsalia.nm.carsharing.views.details.content.charging.ChargingDetailFragment;
import com.lorsalia.nm.carsharing.views.details.content.charging.ChargingDetailFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.details.content.rental.RentalDetailFragment;
import com.lorsalia.nm.carsharing.views.details.content.rental.RentalDetailFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity;
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity_MembersInjector;
import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel_Factory;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedMotivationViewModel;
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedMotivationViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceViewModel;
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.HomeActivity;
import com.lorsalia.nm.carsharing.views.home.HomeActivity_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.HomeViewModel;
import com.lorsalia.nm.carsharing.views.home.HomeViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalAvailableFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalAvailableFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.myauto.MyAutoViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel_Factory;
import com.lorsalia.nm.carsharing.views.home.navigation.provide.ProvideViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.AccountViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.BookingHistoryViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapViewModel;
import com.lorsalia.nm.carsharing.views.login.LoginActivity;
import com.lorsalia.nm.carsharing.views.login.LoginActivity_MembersInjector;
import com.lorsalia.nm.carsharing.views.login.LoginViewModel;
import com.lorsalia.nm.carsharing.views.login.LoginViewModel_Factory;
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordViewModel;
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity;
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.PickUpViewModel;
import com.lorsalia.nm.carsharing.views.pickup.PickUpViewModel_Factory;
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionViewModel;
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel;
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoViewModel;
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordViewModel;
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordViewModel_MembersInjector;
import com.lorsalia.nm.carsharing.views.splash.SplashViewModel;
import com.lorsalia.nm.carsharing.views.splash.SplashViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements RepositoryComponent with one Provider field per binding. Repository fields are
 * DoubleCheck providers and keep one instance per component, while ViewModel fields use plain
 * factories that construct a new ViewModel on every get.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Wraps the application passed to the Builder; it is the second argument to every
   * RepositoryModule factory in initialize, so all repositories are built from the same
   * application object.
   */
  private Provider<LorsaLiaApplication> applicationProvider;

  /**
   * As with every repository field here, the first get builds the repository through
   * RepositoryModule and later gets, from any thread, return that same instance for the life of
   * this component. AccountRepository is taken by the Login, Home, DropOff, PickUp and
   * FreeFloating factories and by several member injections.
   */
  private Provider<AccountRepository> getAccountRepositoryProvider;

  /**
   * The repository most widely shared with the map ViewModels: the Login, Home, DropOff, PickUp,
   * BookingAvailable, BookingInProgress, RentalInProgress, BookingDetail and FreeFloating
   * factories all receive it, and so do many member-injection helpers.
   */
  private Provider<EnvironmentSettingsRepository> getEnvironmentSettingsRepositoryProvider;

  /**
   * Taken by the Login, Home, Dashboard, DashboardActivities and RentalInProgress factories and by
   * the Splash, OnDemandDetail, Assistenza, Prenoto, viaggi BookingDetail, ListaPrenotazioni,
   * VehicleCondition and CodeNumber helpers, all of which see the same instance.
   */
  private Provider<AccountActivitiesRepository> getAccountActivitiesRepositoryProvider;

  /**
   * Assigned near the top of initialize because the Home, Dashboard, DashboardActivities,
   * RentalInProgress and FreeFloating factories all take it.
   */
  private Provider<OnDemandCarRentalActionRepository> getOnDemandCarRentalActionRepositoryProvider;

  /**
   * Used by LoginViewModel_Factory and by SearchBookingViewModel member injection only.
   */
  private Provider<IntermediateDestinationRepository> getIntermediateDestinationRepositoryProvider;

  /**
   * Used by LoginViewModel_Factory and by SearchBookingViewModel member injection only, like the
   * intermediate-destination repository above.
   */
  private Provider<VehicleTypeRepository> getVehicleTypeRepositoryProvider;

  /**
   * Set before the Login factory, which is its first consumer; the Dashboard, DashboardEmpty and
   * DashboardActivities factories and five member-injection helpers also read it.
   */
  private Provider<ParkingLotRepository> getParkingLotRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get runs LoginViewModel_Factory again and yields a new
   * LoginViewModel; only the repositories inside it are shared with other ViewModels.
   */
  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Read by seven map ViewModels and by six member-injection helpers, so it must exist before
   * HomeViewModel_Factory, its earliest consumer in initialize.
   */
  private Provider<ChargePointsRepository> getChargePointsRepositoryProvider;

  private Provider<BluetoothTokenRepository> getBluetoothTokenRepositoryProvider;

  /**
   * Shared by the Home, Dashboard, DashboardActivities, BookingAvailable, BookingInProgress,
   * FuturePrenotation and BookingDetail factories.
   */
  private Provider<CarBookingRepository> getCarBookingRepositoryProvider;

  /**
   * Has the widest constructor of the map ViewModels: seven repository providers.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<DropOffViewModel> dropOffViewModelProvider;

  private Provider<PickUpViewModel> pickUpViewModelProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  /**
   * Only the DashboardEmpty and DashboardActivities factories depend on this repository, and no
   * member injection reads it.
   */
  private Provider<AppRoleRepository> getAppRoleRepositoryProvider;

  private Provider<DashboardEmptyViewModel> dashboardEmptyViewModelProvider;

  private Provider<DashboardActivitiesViewModel> dashboardActivitiesViewModelProvider;

  private Provider<BookingAvailableViewModel> bookingAvailableViewModelProvider;

  private Provider<BookingInProgressViewModel> bookingInProgressViewModelProvider;

  private Provider<RentalInProgressViewModel> rentalInProgressViewModelProvider;

  private Provider<FuturePrenotationViewModel> futurePrenotationViewModelProvider;

  private Provider<ChargingInProgressViewModel> chargingInProgressViewModelProvider;

  /**
   * Refers to the BookingDetailViewModel in the details.content.booking package; the class of the
   * same simple name in viaggi.detail is a separate type that is filled by member injection
   * instead.
   */
  private Provider<BookingDetailViewModel> bookingDetailViewModelProvider;

  /**
   * Holds the only FreeFloatingViewModel builder; the inject overload for that class sets nothing
   * on it.
   */
  private Provider<FreeFloatingViewModel> freeFloatingViewModelProvider;

  /**
   * This field and the four after it are not passed to any ViewModel factory; they reach screens
   * only through member-injection helpers, here SplashViewModel and ForgotPasswordViewModel.
   */
  private Provider<AppSettingsRepository> getAppSettingsRepositoryProvider;

  private Provider<VehiclesRepository> getVehiclesRepositoryProvider;

  /**
   * Read by the BeforeGoingOut, FlowChoice, VehicleCondition, CodeNumber and AddPhoto helpers.
   */
  private Provider<CarBookingActionRepository> getCarBookingActionsRepositoryProvider;

  /**
   * AssistenzaViewModel is the only consumer of this repository.
   */
  private Provider<FeedbackRepository> getFeedbackRepositoryProvider;

  /**
   * Read only when PrenotoViewModel or BikeViewModel is injected.
   */
  private Provider<BikesRepository> getBikeRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked the application.
   * All wiring happens in initialize, and it must finish before any inject call reads the provider
   * fields.
   */
  private DaggerRepositoryComponent(RepositoryModule repositoryModuleParam,
      LorsaLiaApplication applicationParam) {
    initialize(repositoryModuleParam, applicationParam);

  }

  /**
   * Entry point for callers; the returned Builder must receive an application before build
   * succeeds.
   */
  public static RepositoryComponent.Builder builder() {
    return new DaggerRepositoryComponent.Builder();
  }

  /**
   * Builds a new map on every call, sized for its fourteen entries and keyed by ViewModel class.
   * The raw (Provider) casts let each typed provider sit under the shared Provider<ViewModel>
   * value type. A ViewModel class not listed, such as SplashViewModel, has no entry.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // Each value is the provider itself, not a ViewModel, so assembling the map constructs
    // nothing; a ViewModel is built only when get is called on its entry.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(14).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(DropOffViewModel.class, (Provider) dropOffViewModelProvider).put(PickUpViewModel.class, (Provider) pickUpViewModelProvider).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(DashboardEmptyViewModel.class, (Provider) dashboardEmptyViewModelProvider).put(DashboardActivitiesViewModel.class, (Provider) dashboardActivitiesViewModelProvider).put(BookingAvailableViewModel.class, (Provider) bookingAvailableViewModelProvider).put(BookingInProgressViewModel.class, (Provider) bookingInProgressViewModelProvider).put(RentalInProgressViewModel.class, (Provider) rentalInProgressViewModelProvider).put(FuturePrenotationViewModel.class, (Provider) futurePrenotationViewModelProvider).put(ChargingInProgressViewModel.class, (Provider) chargingInProgressViewModelProvider).put(BookingDetailViewModel.class, (Provider) bookingDetailViewModelProvider).put(FreeFloatingViewModel.class, (Provider) freeFloatingViewModelProvider).build();
  }

  /**
   * Each call yields a separate factory over a separate map, so every injected activity or
   * fragment holds its own factory object. All of them still draw on the same provider fields and
   * hence the same repository instances.
   */
  private NewMobilityViewModelFactory getNewMobilityViewModelFactory() {
    return new NewMobilityViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Fills every provider field from the module and the application. Order matters because Java
   * passes a field's current value, so a ViewModel factory created before a repository provider it
   * takes would capture null. For example, LoginViewModel_Factory is created only after all six of
   * its repository providers have been assigned.
   */
  private void initialize(final RepositoryModule repositoryModuleParam,
      final LorsaLiaApplication applicationParam) {
    // InstanceFactory returns this exact application on each get; no memoizing is needed because
    // the object already exists.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the repository lazy: the module's factory runs on the first get, not here,
    // and its result is kept from then on.
    this.getAccountRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAccountRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getEnvironmentSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetEnvironmentSettingsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getAccountActivitiesRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAccountActivitiesRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getOnDemandCarRentalActionRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getIntermediateDestinationRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetIntermediateDestinationRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getVehicleTypeRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetVehicleTypeRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getParkingLotRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetParkingLotRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    // Receives providers, not repositories, so creating this factory does not build any repository
    // yet.
    this.loginViewModelProvider = LoginViewModel_Factory.create(getAccountRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getAccountActivitiesRepositoryProvider, getIntermediateDestinationRepositoryProvider, getVehicleTypeRepositoryProvider, getParkingLotRepositoryProvider);
    // ChargePoints, BluetoothToken and CarBooking providers are set up here, ahead of
    // HomeViewModel_Factory, which takes all three along with four providers assigned earlier.
    this.getChargePointsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetChargePointsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getBluetoothTokenRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetBluetoothTokenRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getCarBookingRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetCarBookingRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.homeViewModelProvider = HomeViewModel_Factory.create(getAccountRepositoryProvider, getChargePointsRepositoryProvider, getBluetoothTokenRepositoryProvider, getAccountActivitiesRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getCarBookingRepositoryProvider, getOnDemandCarRentalActionRepositoryProvider);
    // DropOff and PickUp factories take the same two providers, account and environment settings,
    // in the same order.
    this.dropOffViewModelProvider = DropOffViewModel_Factory.create(getAccountRepositoryProvider, getEnvironmentSettingsRepositoryProvider);
    this.pickUpViewModelProvider = PickUpViewModel_Factory.create(getAccountRepositoryProvider, getEnvironmentSettingsRepositoryProvider);
    // Takes five providers, all assigned above; chargePoints and carBooking had to be moved above
    // this point for it to receive them.
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(getAccountActivitiesRepositoryProvider, getCarBookingRepositoryProvider, getOnDemandCarRentalActionRepositoryProvider, getChargePointsRepositoryProvider, getParkingLotRepositoryProvider);
    // Created just before DashboardEmptyViewModel_Factory, its first consumer; placing it after
    // either dashboard factory would hand that factory a null provider.
    this.getAppRoleRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAppRoleRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.dashboardEmptyViewModelProvider = DashboardEmptyViewModel_Factory.create(getAppRoleRepositoryProvider, getParkingLotRepositoryProvider);
    this.dashboardActivitiesViewModelProvider = DashboardActivitiesViewModel_Factory.create(getAccountActivitiesRepositoryProvider, getCarBookingRepositoryProvider, getOnDemandCarRentalActionRepositoryProvider, getParkingLotRepositoryProvider, getAppRoleRepositoryProvider);
    // BookingAvailable takes three providers; BookingInProgress on the next line takes the same
    // three plus chargePoints.
    this.bookingAvailableViewModelProvider = BookingAvailableViewModel_Factory.create(getCarBookingRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getBluetoothTokenRepositoryProvider);
    this.bookingInProgressViewModelProvider = BookingInProgressViewModel_Factory.create(getCarBookingRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getBluetoothTokenRepositoryProvider, getChargePointsRepositoryProvider);
    // Uses the onDemand, environment-settings, chargePoints and account-activities providers, all
    // assigned above.
    this.rentalInProgressViewModelProvider = RentalInProgressViewModel_Factory.create(getOnDemandCarRentalActionRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getChargePointsRepositoryProvider, getAccountActivitiesRepositoryProvider);
    // FuturePrenotation and ChargingInProgress each depend on a single repository: carBooking and
    // chargePoints respectively.
    this.futurePrenotationViewModelProvider = FuturePrenotationViewModel_Factory.create(getCarBookingRepositoryProvider);
    this.chargingInProgressViewModelProvider = ChargingInProgressViewModel_Factory.create(getChargePointsRepositoryProvider);
    // Receives the same four providers, in the same order, as BookingInProgressViewModel_Factory.
    this.bookingDetailViewModelProvider = BookingDetailViewModel_Factory.create(getCarBookingRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getBluetoothTokenRepositoryProvider, getChargePointsRepositoryProvider);
    // Last ViewModel provider; besides AccountRepository from the top of the method it needs three
    // providers assigned later, all of which are already set by now.
    this.freeFloatingViewModelProvider = FreeFloatingViewModel_Factory.create(getOnDemandCarRentalActionRepositoryProvider, getEnvironmentSettingsRepositoryProvider, getChargePointsRepositoryProvider, getBluetoothTokenRepositoryProvider, getAccountRepositoryProvider);
    // From here on the providers feed only member-injection helpers, which read the fields at
    // inject time, so their position after the ViewModel factories does not affect those
    // factories.
    this.getAppSettingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetAppSettingsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getVehiclesRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetVehiclesRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getCarBookingActionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetCarBookingActionsRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetFeedbackRepositoryFactory.create(repositoryModuleParam, applicationProvider));
    this.getBikeRepositoryProvider = DoubleCheck.provider(RepositoryModule_GetBikeRepositoryFactory.create(repositoryModuleParam, applicationProvider));
  }

  /**
   * Each activity overload dispatches on the argument's static type and sets only the activity's
   * view-model factory field, through the matching private helper.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(DropOffActivity activity) {
    injectDropOffActivity(activity);
  }

  @Override
  public void inject(PickUpActivity activity) {
    injectPickUpActivity(activity);
  }

  /**
   * Fragment overloads follow the activity pattern: the fragment receives a newly built
   * NewMobilityViewModelFactory and nothing else.
   */
  @Override
  public void inject(DashboardFragment fragment) {
    injectDashboardFragment(fragment);
  }

  @Override
  public void inject(DashboardEmptyFragment fragment) {
    injectDashboardEmptyFragment(fragment);
  }

  @Override
  public void inject(DashboardActivitiesFragment fragment) {
    injectDashboardActivitiesFragment(fragment);
  }

  @Override
  public void inject(BookingAvailableFragment fragment) {
    injectBookingAvailableFragment(fragment);
  }

  @Override
  public void inject(BookingInProgressFragment fragment) {
    injectBookingInProgressFragment(fragment);
  }

  /**
   * RentalAvailableFragment gets a factory like the others, even though no RentalAvailable
   * ViewModel is in the map.
   */
  @Override
  public void inject(RentalAvailableFragment fragment) {
    injectRentalAvailableFragment(fragment);
  }

  @Override
  public void inject(RentalInProgressFragment fragment) {
    injectRentalInProgressFragment(fragment);
  }

  @Override
  public void inject(FuturePrenotationFragment fragment) {
    injectFuturePrenotationFragment(fragment);
  }

  @Override
  public void inject(ChargingInProgressFragment fragment) {
    injectChargingInProgressFragment(fragment);
  }

  @Override
  public void inject(BookingDetailFragment fragment) {
    injectBookingDetailFragment(fragment);
  }

  @Override
  public void inject(ChargingDetailFragment fragment) {
    injectChargingDetailFragment(fragment);
  }

  @Override
  public void inject(RentalDetailFragment fragment) {
    injectRentalDetailFragment(fragment);
  }

  @Override
  public void inject(FreeFloatingFragment fragment) {
    injectFreeFloatingFragment(fragment);
  }

  /**
   * Empty body: the call sets no member on this model and returns at once. The other overloads
   * with empty bodies below behave the same way.
   */
  @Override
  public void inject(WarningDialogViewModel model) {
  }

  /**
   * Delegates to a helper that sets two repositories directly from their memoized providers;
   * activities and fragments get a factory instead.
   */
  @Override
  public void inject(SplashViewModel model) {
    injectSplashViewModel(model);
  }

  @Override
  public void inject(WebViewViewModel model) {
    injectWebViewViewModel(model);
  }

  @Override
  public void inject(ActiveBookingViewModel model) {
  }

  @Override
  public void inject(ActiveChargingSessionViewModel model) {
  }

  @Override
  public void inject(ActiveOnDemandViewModel model) {
  }

  /**
   * Sets three repositories, including VehiclesRepository, which only this model and
   * PrenotoViewModel receive.
   */
  @Override
  public void inject(OnDemandDetailViewModel model) {
    injectOnDemandDetailViewModel(model);
  }

  @Override
  public void inject(CarPoolingRequestReasonViewModel model) {
    injectCarPoolingRequestReasonViewModel(model);
  }

  @Override
  public void inject(ColonnineViewModel model) {
  }

  /**
   * ProceduraRicarica, Ricarica and TerminaRicarica each receive only ChargePointsRepository, and
   * all three get the same instance.
   */
  @Override
  public void inject(ProceduraRicaricaViewModel model) {
    injectProceduraRicaricaViewModel(model);
  }

  @Override
  public void inject(RicaricaViewModel model) {
    injectRicaricaViewModel(model);
  }

  @Override
  public void inject(TerminaRicaricaViewModel model) {
    injectTerminaRicaricaViewModel(model);
  }

  @Override
  public void inject(ChargingSessionViewModel model) {
  }

  @Override
  public void inject(BeforeGoingOutViewModel model) {
    injectBeforeGoingOutViewModel(model);
  }

  @Override
  public void inject(FeedbackViewModel model) {
  }

  @Override
  public void inject(NotPluggedMotivationViewModel model) {
    injectNotPluggedMotivationViewModel(model);
  }

  @Override
  public void inject(FlowChoiceViewModel model) {
    injectFlowChoiceViewModel(model);
  }

  @Override
  public void inject(AssistenzaViewModel model) {
    injectAssistenzaViewModel(model);
  }

  @Override
  public void inject(InfoViewModel model) {
    injectInfoViewModel(model);
  }

  @Override
  public void inject(NoNetworkAvailableViewModel model) {
  }

  @Override
  public void inject(PrenotoViewModel model) {
    injectPrenotoViewModel(model);
  }

  @Override
  public void inject(MyAutoViewModel model) {
  }

  @Override
  public void inject(BikeViewModel model) {
    injectBikeViewModel(model);
  }

  @Override
  public void inject(BottomSheetViewModel model) {
  }

  /**
   * Sets nothing; this class also appears in the factory map, where FreeFloatingViewModel_Factory
   * passes its five repositories when it is built.
   */
  @Override
  public void inject(FreeFloatingViewModel model) {
  }

  @Override
  public void inject(SearchBookingViewModel model) {
    injectSearchBookingViewModel(model);
  }

  /**
   * Fully qualified because the simple name BookingDetailViewModel is imported for the
   * details.content.booking class; this overload takes the viaggi.detail class, which is filled
   * field by field rather than through the map.
   */
  @Override
  public void inject(
      com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel model) {
    injectBookingDetailViewModel(model);
  }

  @Override
  public void inject(ListaPrenotazioniViewModel model) {
    injectListaPrenotazioniViewModel(model);
  }

  /**
   * ProvideViewModel, AccountViewModel and BookingHistoryViewModel, like the other empty
   * overloads, are left untouched.
   */
  @Override
  public void inject(ProvideViewModel model) {
  }

  @Override
  public void inject(AccountViewModel model) {
  }

  @Override
  public void inject(BookingHistoryViewModel model) {
  }

  @Override
  public void inject(ForgotPasswordViewModel model) {
    injectForgotPasswordViewModel(model);
  }

  @Override
  public void inject(VehicleConditionViewModel model) {
    injectVehicleConditionViewModel(model);
  }

  @Override
  public void inject(CodeNumberViewModel model) {
    injectCodeNumberViewModel(model);
  }

  @Override
  public void inject(AddPhotoViewModel model) {
    injectAddPhotoViewModel(model);
  }

  @Override
  public void inject(ChangePasswordViewModel model) {
    injectChangePasswordViewModel(model);
  }

  @Override
  public void inject(ParkingLotMapViewModel model) {
  }

  /**
   * Returns the instance it received after setting its field; the public inject overloads ignore
   * that return value.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // getNewMobilityViewModelFactory runs on each call here, so injecting the same activity twice
    // replaces its factory with a fresh one over a fresh map.
    LoginActivity_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private DropOffActivity injectDropOffActivity(DropOffActivity instance) {
    DropOffActivity_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private PickUpActivity injectPickUpActivity(PickUpActivity instance) {
    PickUpActivity_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  /**
   * The fragment helpers from here down to FreeFloatingFragment differ only in the type and its
   * MembersInjector; each sets a single factory field.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    DashboardFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private DashboardEmptyFragment injectDashboardEmptyFragment(DashboardEmptyFragment instance) {
    DashboardEmptyFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private DashboardActivitiesFragment injectDashboardActivitiesFragment(
      DashboardActivitiesFragment instance) {
    DashboardActivitiesFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private BookingAvailableFragment injectBookingAvailableFragment(
      BookingAvailableFragment instance) {
    BookingAvailableFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private BookingInProgressFragment injectBookingInProgressFragment(
      BookingInProgressFragment instance) {
    BookingInProgressFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private RentalAvailableFragment injectRentalAvailableFragment(RentalAvailableFragment instance) {
    RentalAvailableFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private RentalInProgressFragment injectRentalInProgressFragment(
      RentalInProgressFragment instance) {
    RentalInProgressFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private FuturePrenotationFragment injectFuturePrenotationFragment(
      FuturePrenotationFragment instance) {
    FuturePrenotationFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private ChargingInProgressFragment injectChargingInProgressFragment(
      ChargingInProgressFragment instance) {
    ChargingInProgressFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private BookingDetailFragment injectBookingDetailFragment(BookingDetailFragment instance) {
    BookingDetailFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private ChargingDetailFragment injectChargingDetailFragment(ChargingDetailFragment instance) {
    ChargingDetailFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private RentalDetailFragment injectRentalDetailFragment(RentalDetailFragment instance) {
    RentalDetailFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  private FreeFloatingFragment injectFreeFloatingFragment(FreeFloatingFragment instance) {
    FreeFloatingFragment_MembersInjector.injectViewModelFactory(instance, getNewMobilityViewModelFactory());
    return instance;
  }

  /**
   * Calling get on a DoubleCheck provider creates the repository on first use and otherwise
   * returns the held instance. Splash and ForgotPassword therefore share one
   * AppSettingsRepository, whichever of them is injected first creating it.
   */
  private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
    SplashViewModel_MembersInjector.injectRepository(instance, getAppSettingsRepositoryProvider.get());
    SplashViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the same environment-settings and account instances that the map ViewModels receive
   * through their constructors.
   */
  private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
    WebViewViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    WebViewViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Whichever of this helper and the Prenoto helper runs first triggers the creation of
   * VehiclesRepository.
   */
  private OnDemandDetailViewModel injectOnDemandDetailViewModel(OnDemandDetailViewModel instance) {
    OnDemandDetailViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    OnDemandDetailViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    OnDemandDetailViewModel_MembersInjector.injectVehiclesRepository(instance, getVehiclesRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only AccountRepository; NotPluggedMotivation and ChangePassword helpers below follow the
   * same single-field pattern.
   */
  private CarPoolingRequestReasonViewModel injectCarPoolingRequestReasonViewModel(
      CarPoolingRequestReasonViewModel instance) {
    CarPoolingRequestReasonViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  private ProceduraRicaricaViewModel injectProceduraRicaricaViewModel(
      ProceduraRicaricaViewModel instance) {
    ProceduraRicaricaViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  private RicaricaViewModel injectRicaricaViewModel(RicaricaViewModel instance) {
    RicaricaViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  private TerminaRicaricaViewModel injectTerminaRicaricaViewModel(
      TerminaRicaricaViewModel instance) {
    TerminaRicaricaViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the car-booking-action, environment-settings and onDemand repositories, in that order;
   * each get is independent, so the order carries no dependency.
   */
  private BeforeGoingOutViewModel injectBeforeGoingOutViewModel(BeforeGoingOutViewModel instance) {
    BeforeGoingOutViewModel_MembersInjector.injectCarBookingActionRepository(instance, getCarBookingActionsRepositoryProvider.get());
    BeforeGoingOutViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    BeforeGoingOutViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  private NotPluggedMotivationViewModel injectNotPluggedMotivationViewModel(
      NotPluggedMotivationViewModel instance) {
    NotPluggedMotivationViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets five fields; like every helper here, each value is the component-wide instance, so
   * changes a repository holds are visible to every other screen using it.
   */
  private FlowChoiceViewModel injectFlowChoiceViewModel(FlowChoiceViewModel instance) {
    FlowChoiceViewModel_MembersInjector.injectBluetoothTokenRepository(instance, getBluetoothTokenRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectCarBookingActionsRepository(instance, getCarBookingActionsRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    FlowChoiceViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    return instance;
  }

  /**
   * The only place FeedbackRepository is handed out, so it is created on the first Assistenza
   * injection.
   */
  private AssistenzaViewModel injectAssistenzaViewModel(AssistenzaViewModel instance) {
    AssistenzaViewModel_MembersInjector.injectFeedbackRepository(instance, getFeedbackRepositoryProvider.get());
    AssistenzaViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    AssistenzaViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    return instance;
  }

  private InfoViewModel injectInfoViewModel(InfoViewModel instance) {
    InfoViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets six fields; the ChargePointsRepository instance is passed through
   * injectChargePointsOutput.
   */
  private PrenotoViewModel injectPrenotoViewModel(PrenotoViewModel instance) {
    PrenotoViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectBikesRepository(instance, getBikeRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectChargePointsOutput(instance, getChargePointsRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectVehiclesRepository(instance, getVehiclesRepositoryProvider.get());
    PrenotoViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the same BikesRepository instance as PrenotoViewModel.
   */
  private BikeViewModel injectBikeViewModel(BikeViewModel instance) {
    BikeViewModel_MembersInjector.injectBikesRepository(instance, getBikeRepositoryProvider.get());
    return instance;
  }

  /**
   * Reads the intermediate-destination and vehicle-type repositories, which otherwise reach only
   * LoginViewModel.
   */
  private SearchBookingViewModel injectSearchBookingViewModel(SearchBookingViewModel instance) {
    SearchBookingViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    SearchBookingViewModel_MembersInjector.injectIntermediateDestinationRepository(instance, getIntermediateDestinationRepositoryProvider.get());
    SearchBookingViewModel_MembersInjector.injectVehicleTypeRepository(instance, getVehicleTypeRepositoryProvider.get());
    SearchBookingViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    return instance;
  }

  /**
   * The BookingDetailViewModel_MembersInjector used here is the one imported from viaggi.detail,
   * matching this parameter type; it sets six repositories.
   */
  private com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel injectBookingDetailViewModel(
      com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel instance) {
    BookingDetailViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectCarBookingRepository(instance, getCarBookingRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectBluetoothTokenRepository(instance, getBluetoothTokenRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    BookingDetailViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets carBooking, account-activities and parkingLot repositories.
   */
  private ListaPrenotazioniViewModel injectListaPrenotazioniViewModel(
      ListaPrenotazioniViewModel instance) {
    ListaPrenotazioniViewModel_MembersInjector.injectCarBookingRepository(instance, getCarBookingRepositoryProvider.get());
    ListaPrenotazioniViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    ListaPrenotazioniViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    return instance;
  }

  /**
   * Receives the AppSettingsRepository shared with SplashViewModel.
   */
  private ForgotPasswordViewModel injectForgotPasswordViewModel(ForgotPasswordViewModel instance) {
    ForgotPasswordViewModel_MembersInjector.injectAppSettingsRepository(instance, getAppSettingsRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets five repositories, starting with the car-booking-actions one it shares with the pickup
   * CodeNumber and AddPhoto models.
   */
  private VehicleConditionViewModel injectVehicleConditionViewModel(
      VehicleConditionViewModel instance) {
    VehicleConditionViewModel_MembersInjector.injectCarBookingActionsRepository(instance, getCarBookingActionsRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    VehicleConditionViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets seven repositories, the most of any member-injection helper in this component.
   */
  private CodeNumberViewModel injectCodeNumberViewModel(CodeNumberViewModel instance) {
    CodeNumberViewModel_MembersInjector.injectChargePointsRepository(instance, getChargePointsRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, getEnvironmentSettingsRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectCarBookingActionRepository(instance, getCarBookingActionsRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectActivitiesRepository(instance, getAccountActivitiesRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectOnDemandCarRentalActionRepository(instance, getOnDemandCarRentalActionRepositoryProvider.get());
    CodeNumberViewModel_MembersInjector.injectParkingLotRepository(instance, getParkingLotRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets only the car-booking-actions repository.
   */
  private AddPhotoViewModel injectAddPhotoViewModel(AddPhotoViewModel instance) {
    AddPhotoViewModel_MembersInjector.injectCarBookingActionsRepository(instance, getCarBookingActionsRepositoryProvider.get());
    return instance;
  }

  private ChangePasswordViewModel injectChangePasswordViewModel(ChangePasswordViewModel instance) {
    ChangePasswordViewModel_MembersInjector.injectAccountRepository(instance, getAccountRepositoryProvider.get());
    return instance;
  }

  /**
   * Collects the one required input. A Builder may build more than once, and each build makes an
   * independent component with its own repository instances, since the DoubleCheck providers
   * belong to each component.
   */
  private static final class Builder implements RepositoryComponent.Builder {
    private LorsaLiaApplication application;

    @Override
    public Builder application(LorsaLiaApplication application) {
      // checkNotNull throws NullPointerException at once for a null application, so build never
      // sees a null that was passed in.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public RepositoryComponent build() {
      // Throws IllegalStateException, naming LorsaLiaApplication, when application was never
      // called and the field is still null.
      Preconditions.checkBuilderRequirement(application, LorsaLiaApplication.class);
      // A new RepositoryModule is created for each build and passed to every RepositoryModule
      // factory in initialize.
      return new DaggerRepositoryComponent(new RepositoryModule(), application);
    }
  }
}
