package com.lorsalia.nm.carsharing.environment.feedback

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the FeedbackRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [FeedbackServiceModule::class])
interface FeedbackRepositoryComponent {

    /**
     * Each call returns a new repository; nothing is cached by this component.
     */
    fun make(): FeedbackRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * Takes the FeedbackServiceModule despite its name. Both setters must be called before
         * build().
         */
        fun appModule(module: FeedbackServiceModule): Builder
        fun build(): FeedbackRepositoryComponent
    }
}
