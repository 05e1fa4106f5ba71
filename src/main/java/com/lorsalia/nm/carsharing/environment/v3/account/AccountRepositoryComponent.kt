package com.lorsalia.nm.carsharing.environment.v3.account

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the AccountRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [AccountModule::class])
interface AccountRepositoryComponent {

    /**
     * Builds the AccountRepository on request; no instance is cached by this interface.
     */
    fun make(): AccountRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * Takes the AccountModule despite its name. Both setters must be called before build().
         */
        fun appModule(module: AccountModule): Builder
        fun build(): AccountRepositoryComponent
    }
}
