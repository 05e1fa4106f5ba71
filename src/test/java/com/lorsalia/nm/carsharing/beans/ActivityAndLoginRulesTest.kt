/*
 * Checks plain bean rules without Android: when an account activity counts as a rental or booking
 * in progress, and when the post-login output counts as successful. Each test builds beans from
 * positional values and changes one field at a time to find the rule's edge.
 */
package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.AccountActivitiesOutput
import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.PostLoginOutput
import com.lorsalia.nm.carsharing.environment.ResultPair
import it.lynx.networking.Result
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ActivityAndLoginRulesTest {

    @Test
    fun aReservedRentalIsNotYetInProgress() {
        // Rental id 5 sits in the fourth slot; PRE_PICKUP counts as some rental but not as one in
        // progress.
        val activity = AccountActivitiesOutput(1, null, null, 5, null, null, "")
        activity.onDemandRentalState = "PRE_PICKUP"
        assertTrue(activity.isAnyRentalInProgress)
        assertFalse(activity.isRentalInProgress)
        // Once PICKUP, only the rental's own id matches: 5 passes, 6 fails.
        activity.onDemandRentalState = "PICKUP"
        assertTrue(activity.isRentalInProgress(5))
        assertFalse(activity.isRentalInProgress(6))
    }

    @Test
    fun aBookingIsInProgressOnlyOnceItsCarWasPickedUp() {
        assertFalse(AccountActivitiesOutput(1, 42, null, null, null, null, "").isBookingInProgress)
        // Differs from the first case only in its third value, which is what puts booking 42 in
        // progress.
        val picked = AccountActivitiesOutput(1, 42, 99, null, null, null, "")
        assertTrue(picked.isBookingInProgress(42))
        assertFalse(picked.isBookingInProgress(43))
        assertTrue(picked.isActiveActivityInProgress)
    }

    @Test
    fun signInCompletesOnlyWhenEveryRequiredCallSucceeded() {
        val output = PostLoginOutput()
        output.dictionary = ResultPair(Result.Status.SUCCESS, AppDictionaryOutput(1, "en"))
        output.pushNotificationsToken = ResultPair(Result.Status.SUCCESS, InfoAppMobileOutput("t", "ANDROID", "3.5.25", "en"))
        output.rolesOutput = ResultPair(Result.Status.SUCCESS, RolesOutput(listOf("CS_USER")))
        output.getAccount = ResultPair(Result.Status.SUCCESS, AccountBean("t", "a@b.it", null, null, null, null, true, "ANDROID", "3.5.25", "en", true, false, false, false))
        // A ROOM answer, read from the database, blocks success even when every other required
        // call succeeded.
        output.environmentSettingsOutput = ResultPair(Result.Status.ROOM, null)
        output.intermediateDestinationNotRequired = true
        assertFalse(output.isSuccess)
        output.environmentSettingsOutput = ResultPair(Result.Status.SUCCESS, null)
        // Requiring vehicle types adds the vehicles answer to the required calls.
        output.vehicleTypesRequired = true
        assertFalse(output.isSuccess)
        output.vehicles = ResultPair(Result.Status.SUCCESS, emptyList())
        assertTrue(output.isSuccess)
    }
}
