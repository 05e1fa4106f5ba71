/*
 * This holds the two argument-free actions from the charging screen: to the charging procedure
 * screen and to the stop-charging navigation graph. Each one wraps only its action id in
 * ActionOnlyNavDirections.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class RicaricaFragmentDirections private constructor() {
    companion object {
        fun actionRicaricaFragmentToProceduraRicaricaFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_ricaricaFragment_to_proceduraRicaricaFragment)
        }

        fun actionRicaricaFragmentToTerminaRicaricaNavigation(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_ricaricaFragment_to_terminaRicaricaNavigation)
        }
    }
}
