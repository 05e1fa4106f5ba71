/*
 * Holds no state; ProvideFragment passes it to repositoryComponent.inject.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.provide

import androidx.lifecycle.ViewModel

class ProvideViewModel: ViewModel()
