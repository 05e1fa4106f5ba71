package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the IntermediateDestinationRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [IntermediateDestinationServiceModule::class])
interface IntermediateDestinationRepositoryComponent {

    /**
     * Each call builds a new repository, because the repository is not bound to ServiceScope.
     */
    fun make(): IntermediateDestinationRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * The module must be set because it takes the application in its constructor, which Dagger
         * cannot create on its own. Without it, build fails.
         */
        fun appModule(module: IntermediateDestinationServiceModule): Builder
        fun build(): IntermediateDestinationRepositoryComponent
    }
}
