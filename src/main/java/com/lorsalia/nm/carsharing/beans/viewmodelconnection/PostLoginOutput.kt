package com.lorsalia.nm.carsharing.beans.viewmodelconnection

import com.lorsalia.nm.carsharing.beans.v3.AccountBean
import com.lorsalia.nm.carsharing.beans.v3.AppDictionaryOutput
import com.lorsalia.nm.carsharing.beans.v3.EnvironmentSettingsOutput
import com.lorsalia.nm.carsharing.beans.v3.InfoAppMobileOutput
import com.lorsalia.nm.carsharing.beans.v3.IntermediateDestinationOutput
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput
import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput
import com.lorsalia.nm.carsharing.environment.ResultPair
import it.lynx.networking.Result

/**
 * Collects the answers of the calls made after sign-in; the sign-in is complete once each
 * required call has succeeded.
 */
class PostLoginOutput {
    var environmentSettingsOutput: ResultPair<EnvironmentSettingsOutput>? = null
    var intermediateDestinationOutput: ResultPair<List<IntermediateDestinationOutput>>? = null
    var intermediateDestinationSuccess: Boolean = false
    var intermediateDestinationNotRequired: Boolean = false
    var dictionary: ResultPair<AppDictionaryOutput>? = null
    var pushNotificationsToken: ResultPair<InfoAppMobileOutput>? = null
    var rolesOutput: ResultPair<RolesOutput>? = null
    var getAccount: ResultPair<AccountBean>? = null
    var vehicles: ResultPair<List<VehicleTypeOutput>>? = null
    var vehicleTypesRequired: Boolean = false
    var errorCode: String? = null
    var errorShowed: Boolean = false

    val isSuccess: Boolean
        get() = succeeded(environmentSettingsOutput) && succeeded(dictionary) &&
            succeeded(pushNotificationsToken) && succeeded(rolesOutput) && succeeded(getAccount) &&
            (intermediateDestinationSuccess || intermediateDestinationNotRequired) &&
            (!vehicleTypesRequired || succeeded(vehicles))

    val showNotificationsHistory: Boolean
        get() = environmentSettingsOutput?.data?.visualizations?.showNotificationsHistory == true

    val privacyDocumentPath: String
        get() = environmentSettingsOutput?.data?.general?.privacyDocumentPath ?: ""

    /** The tenant asks for the privacy policy and the account has not accepted it yet. */
    fun privacyRequired(): Boolean =
        environmentSettingsOutput?.data?.actions?.userRegistration?.privacyRequired == true &&
            getAccount?.data?.privacyAccepted != true

    /** The tenant lets users change the first password and the account has not changed it yet. */
    fun changePasswordEnabled(): Boolean =
        environmentSettingsOutput?.data?.actions?.userRegistration?.changePasswordEnabled == true &&
            getAccount?.data?.passwordChanged == false

    private fun succeeded(pair: ResultPair<*>?) = pair?.status == Result.Status.SUCCESS
}
