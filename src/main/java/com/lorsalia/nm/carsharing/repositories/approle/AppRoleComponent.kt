/*
 * Dagger component, scoped with ServiceScope, that builds AppRoleRepository from the bindings
 * exposed by AppComponent.
 */
package com.lorsalia.nm.carsharing.repositories.approle

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope

import dagger.Component

@ServiceScope
@Component(dependencies = [AppComponent::class])
interface AppRoleComponent {

    fun make(): AppRoleRepository

    /**
     * appComponent must be supplied before build, because the component declares AppComponent as a
     * dependency.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): AppRoleComponent.Builder

        fun build(): AppRoleComponent

    }

}
