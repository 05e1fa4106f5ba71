/*
 * Holds no state or logic; both no-network screens inject into it.
 */
package com.lorsalia.nm.carsharing.views.home

import androidx.lifecycle.ViewModel

class NoNetworkAvailableViewModel : ViewModel()
