package com.lorsalia.nm.carsharing.di.scopes

import javax.inject.Scope

/**
 * Scope of the per-feature repository components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
