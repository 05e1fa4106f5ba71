/*
 * Holds one optional rental id, null until a caller sets it.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand

import androidx.lifecycle.ViewModel

class ActiveOnDemandViewModel : ViewModel() {

     var rentalId: Long? = null

}
