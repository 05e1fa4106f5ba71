/*
 * Collects view models into a Dagger multibound map keyed by the class named in each
 * @ViewModelKey, so code holding the map can look one up by class instead of naming a provider per
 * type. Each @Binds method adds one entry whose value is its parameter type. Dagger must be able
 * to build that type itself, through an @Inject constructor or another binding. The module is
 * included only in RepositoryComponent, so the map exists in that graph alone.
 */
package com.lorsalia.nm.carsharing.di.modules

import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.di.ViewModelKey
import com.lorsalia.nm.carsharing.views.details.content.booking.BookingDetailViewModel
import com.lorsalia.nm.carsharing.views.dropoff.DropOffViewModel
import com.lorsalia.nm.carsharing.views.home.HomeViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.DashboardViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressViewModel
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingViewModel
import com.lorsalia.nm.carsharing.views.login.LoginViewModel
import com.lorsalia.nm.carsharing.views.pickup.PickUpViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AppViewModelsModule {

    /* HOME */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * No scope sits on these bindings, so whether the map yields a new or a shared instance
     * depends on any scope declared on the view model class itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DashboardViewModel::class)
    abstract fun bindDashboardViewModel(viewModel: DashboardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardEmptyViewModel::class)
    abstract fun bindDashboardEmptyViewModel(viewModel: DashboardEmptyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DashboardActivitiesViewModel::class)
    abstract fun bindDashboardActivitiesViewModel(viewModel: DashboardActivitiesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingAvailableViewModel::class)
    abstract fun bindBookingAvailableViewModel(viewModel: BookingAvailableViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BookingInProgressViewModel::class)
    abstract fun bindBookingInProgressViewModel(viewModel: BookingInProgressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RentalInProgressViewModel::class)
    abstract fun bindRentalInProgressViewModel(viewModel: RentalInProgressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FuturePrenotationViewModel::class)
    abstract fun bindFuturePrenotationViewModel(viewModel: FuturePrenotationViewModel): ViewModel

    /**
     * A lookup finds an entry by its key alone, so keeping the key and the parameter the same
     * class is what lets a caller cast the result to the class it asked for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChargingInProgressViewModel::class)
    abstract fun bindChargingInProgressViewModel(viewModel: ChargingInProgressViewModel): ViewModel


    /* LOGIN */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    /* FREE FLOATING */
    @Binds
    @IntoMap
    @ViewModelKey(FreeFloatingViewModel::class)
    abstract fun bindFreeFloatingViewModel(viewModel: FreeFloatingViewModel): ViewModel

    /* BOOKING DETAIL VIEWMODEL */
    @Binds
    @IntoMap
    @ViewModelKey(BookingDetailViewModel::class)
    abstract fun bindBookingDetailViewModel(viewModel: BookingDetailViewModel): ViewModel

    /* PICKUP */
    @Binds
    @IntoMap
    @ViewModelKey(PickUpViewModel::class)
    abstract fun bindPickUpViewModel(viewModel: PickUpViewModel): ViewModel

    /* DROPOFF */
    @Binds
    @IntoMap
    @ViewModelKey(DropOffViewModel::class)
    abstract fun bindDropOffViewModel(viewModel: DropOffViewModel): ViewModel
}
