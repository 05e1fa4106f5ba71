/*
 * This holds the two navigation actions that leave the charging procedure screen, toward the
 * stop-charging screen and the QR code screen. Neither action carries arguments, so each returns
 * an ActionOnlyNavDirections holding only the action id.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsalia.nm.carsharing.R

class ProceduraRicaricaFragmentDirections private constructor() {
    companion object {
        fun actionProceduraRicaricaFragmentToTerminaRicaricaFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_proceduraRicaricaFragment_to_terminaRicaricaFragment)
        }

        fun actionProceduraRicaricaFragmentToQrCodeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_proceduraRicaricaFragment_to_qrCodeFragment)
        }
    }
}
