/*
 * Contract a host implements so flow fragments can ask it for navigation directions, booking
 * arguments and screen texts.
 */
package com.lorsalia.nm.carsharing.components.fragments

import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments

interface IFlowFragmentDelegate: IFragmentDelegate {
    /**
     * A null NavDirections lets the host report that there is no next step.
     */
    fun getAddPhotoDirection(skip: Boolean = false): NavDirections?
    fun getInsertNumberDirection(skip: Boolean = false, qrCode: Boolean = true): NavDirections?
    fun getAfterChoiceNavigation(): NavDirections?
    fun getArgs(): BookingRentalArguments?
    fun getInsertNumberFragmentTitle():String?
    fun getCodeScanFragmentTitle():String?
    fun getNoMatchCodeMessage(): Int
}
