/*
 * Declares a second Dagger graph, built from RepositoryModule and AppViewModelsModule, that fills
 * the injected members of view models and screens constructed outside Dagger. Callers build it
 * with the application, then pass an existing object to the matching inject overload. Dagger then
 * writes every @Inject field or method declared on that parameter type and its supertypes. Those
 * fields stay unset until the call, so a Kotlin lateinit field read earlier throws. The graph
 * resolves dependencies from its own modules, the bound application and @Inject constructors, not
 * from AppModule.
 */
package com.lorsalia.nm.carsharing.di.components

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.webview.WebViewViewModel
import com.lorsalia.nm.carsharing.di.modules.AppViewModelsModule
import com.lorsalia.nm.carsharing.di.modules.RepositoryModule
import com.lorsalia.nm.carsharing.utils.warning_dialog.WarningDialogViewModel
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingViewModel
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionViewModel
import com.lorsalia.nm.carsharing.views.active.ondemand.ActiveOnDemandViewModel
import com.lorsalia.nm.carsharing.views.active.ondemand.OnDemandDetailViewModel
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonViewModel
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineViewModel
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaViewModel
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.RicaricaViewModel
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionViewModel
import com.lorsalia.nm.carsharing.views.colonnine.stop.TerminaRicaricaViewModel
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailFragment
import com.lorsalia.nm.carsharing.views.details.content.charging.ChargingDetailFragment
import com.lorsalia.nm.carsharing.views.details.content.rental.RentalDetailFragment
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutViewModel
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackViewModel
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedMotivationViewModel
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceViewModel
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalAvailableFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressFragment
import com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza.AssistenzaViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.menu.info.InfoViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.myauto.MyAutoViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.provide.ProvideViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.AccountViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.tab.item.BookingHistoryViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail.BookingDetailViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni.ListaPrenotazioniViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapViewModel
import com.lorsalia.nm.carsharing.views.login.LoginActivity
import com.lorsalia.nm.carsharing.views.login.forgotPassword.ForgotPasswordViewModel
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.CodeNumberViewModel
import com.lorsalia.nm.carsharing.views.pickup.navigation.photo.AddPhotoViewModel
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordViewModel
import com.lorsalia.nm.carsharing.views.splash.SplashViewModel
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [RepositoryModule::class, AppViewModelsModule::class])
interface RepositoryComponent {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: LorsaLiaApplication): Builder

        fun build(): RepositoryComponent

    }

    /* WEBVIEW */
    fun inject(viewModel: WebViewViewModel)
    /**
     * The overload is picked by the argument's static type at compile time. Passing a subclass
     * through one of these fills only the members known to that parameter type, so a new subclass
     * needs its own overload.
     */
    fun inject(viewModel: WarningDialogViewModel)

    /* ACTIVE */
    fun inject(viewModel: ActiveBookingViewModel)
    fun inject(viewModel: ActiveChargingSessionViewModel)
    fun inject(viewModel: ActiveOnDemandViewModel)
    fun inject(viewModel: OnDemandDetailViewModel)

    /* CARPOOLING */
    fun inject(viewModel: CarPoolingRequestReasonViewModel)

    /* COLONNINE */
    fun inject(viewModel: ColonnineViewModel)
    /**
     * All overloads share the name inject, which Kotlin and Dagger accept because each takes a
     * different parameter type; listing the same type twice would clash as a duplicate signature.
     */
    fun inject(viewModel: ProceduraRicaricaViewModel)
    fun inject(viewModel: RicaricaViewModel)
    fun inject(viewModel: ChargingSessionViewModel)
    fun inject(viewModel: TerminaRicaricaViewModel)

    /* DETAILS */
    fun inject(view: BookingDetailFragment)
    /**
     * Fragments and activities are injected here alongside view models, and each must call inject
     * before reading any injected field.
     */
    fun inject(view: ChargingDetailFragment)
    fun inject(view: RentalDetailFragment)

    /* DROPOFF */
    fun inject(view: DropOffActivity)
    fun inject(viewModel: BeforeGoingOutViewModel)
    fun inject(viewModel: FeedbackViewModel)
    fun inject(viewModel: NotPluggedMotivationViewModel)

    /* FLOW CHOICE */
    fun inject(viewModel: FlowChoiceViewModel)

    /* HOME */
    fun inject(view: HomeActivity)
    fun inject(viewModel: NoNetworkAvailableViewModel)

    /**
     * Each dashboard fragment needs its own call, because injecting a parent fragment does not
     * reach the fragments it hosts.
     */
    fun inject(view: DashboardFragment)
    fun inject(view: DashboardActivitiesFragment)
    fun inject(view: DashboardEmptyFragment)

    fun inject(view: BookingAvailableFragment)
    fun inject(view: BookingInProgressFragment)
    fun inject(view: ChargingInProgressFragment)
    fun inject(view: FuturePrenotationFragment)
    fun inject(view: RentalAvailableFragment)
    fun inject(view: RentalInProgressFragment)

    fun inject(viewModel: AssistenzaViewModel)
    fun inject(viewModel: InfoViewModel)
    fun inject(viewModel: MyAutoViewModel)
    fun inject(viewModel: PrenotoViewModel)
    fun inject(viewModel: BikeViewModel)
    fun inject(viewModel: SearchBookingViewModel)
    fun inject(viewModel: BottomSheetViewModel)
    /**
     * FreeFloatingViewModel is also an entry in AppViewModelsModule's map. Dagger injects members
     * when it constructs a class itself, so calling this overload on an instance taken from that
     * map writes its fields a second time.
     */
    fun inject(view: FreeFloatingFragment)
    fun inject(viewModel: FreeFloatingViewModel)
    fun inject(viewModel: ProvideViewModel)
    fun inject(viewModel: AccountViewModel)
    fun inject(viewModel: BookingHistoryViewModel)
    /**
     * This BookingDetailViewModel comes from views.home.navigation.viaggi.detail, a different
     * class from the one with the same name bound in AppViewModelsModule under
     * views.details.content.booking.
     */
    fun inject(viewModel: BookingDetailViewModel)
    fun inject(viewModel: ListaPrenotazioniViewModel)
    fun inject(viewModel: ParkingLotMapViewModel)

    /* LOGIN */
    fun inject(view: LoginActivity)
    fun inject(viewModel: ForgotPasswordViewModel)

    /* PICKUP */
    fun inject(view: PickUpActivity)
    /**
     * PickUpViewModel reaches this graph through AppViewModelsModule's map, while these step view
     * models get their members from the overloads here.
     */
    fun inject(viewModel: VehicleConditionViewModel)
    fun inject(viewModel: CodeNumberViewModel)
    fun inject(viewModel: AddPhotoViewModel)

    /* POSTLOGIN */
    fun inject(viewModel: ChangePasswordViewModel)

    /* MISC */
    fun inject(viewModel: SplashViewModel)
}
