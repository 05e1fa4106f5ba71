/*
 * Dagger component for the address search. It is built with a LorsaLiaApplication bound as an
 * instance, and then it injects a FindPlacemarkActivity.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.BindsInstance
import dagger.Component

/** Injects the address search screen (LorsaLiaApplication.findPlacemarkComponent). */
@Component
interface FindPlacemarkComponent {
    fun inject(activity: FindPlacemarkActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: LorsaLiaApplication): Builder
        fun build(): FindPlacemarkComponent
    }
}
