/*
 * ViewModel for the login screen: it reports the server login outcome as a boolean, then runs the
 * post-login requests in parallel and merges each answer into one shared PostLoginOutput that is
 * reposted after every change. It also builds the bottom menu from the user's roles and opens the
 * privacy and change-password screens. setApp and populatePushNotificationsTokenInput must run
 * before doPostLoginOperations, since both fill lateinit state it reads. The vehicle-type request
 * is not started directly; it starts only after the roles request succeeds.
 */
package com.lorsalia.nm.carsharing.views.login

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.roles.TabMenu
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.OrRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.beans.v3.AccountBeanInput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.PostLoginOutput
import com.lorsalia.nm.carsharing.environment.ResultPair
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.views.postlogin.changePassword.ChangePasswordActivity
import com.lorsalia.nm.carsharing.views.postlogin.privacy.PrivacyWebviewActivity

import it.lynx.architecture.builders.activity.BottomMenuItem
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities
import it.lynx.networking.Result

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(): ViewModel() {

    /**
     * Set through setApp, not injected; doPostLoginOperations, getVehiclesTypes and
     * createDynamicMenuItemArray throw UninitializedPropertyAccessException if it is still unset.
     */
    private lateinit var app: LorsaLiaApplication

    fun setApp(application: LorsaLiaApplication){
        app = application
    }

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var intermediateDestinationRepository: IntermediateDestinationRepository

    @Inject
    lateinit var vehicleTypeRepository: VehicleTypeRepository

    @Inject
    lateinit var parkingLotRepository: ParkingLotRepository

    @Inject
    lateinit var activitiesRepository: AccountActivitiesRepository

    var privacyRequired = false
    /**
     * Sent as the "url" extra by goToPrivacyRequiredWebview.
     */
    var privacyDocumentPath = ""

    private val _serverLogin = MediatorLiveData<Boolean>()

    fun serverLogin(): LiveData<Boolean> = _serverLogin

    /**
     * Filled by populatePushNotificationsTokenInput and read by the infoAppMobile request in
     * doPostLoginOperations, so it must be populated first.
     */
    private lateinit var accountBeanInput: AccountBeanInput

    fun populatePushNotificationsTokenInput(context: Context){
        val token = SharedPref.loadStringVariable(context, "shared_token_push_notifications")
        // A null or empty stored token becomes "", so the bean always gets a non-null string.
        accountBeanInput = AccountBeanInput(if (token.isNullOrEmpty()) "" else token, "ANDROID", "3.5.25", Utilities.getDeviceLanguage())
    }

    fun callServerLogin(){
        // Only SUCCESS and ERROR post a value; any other status is ignored, so observers only see
        // final outcomes.
        _serverLogin.addSource(accountRepository.oauthPostLogin()){result ->
            when(result.status){
                Result.Status.SUCCESS ->_serverLogin.postValue(true)
                Result.Status.ERROR -> _serverLogin.postValue(false)
                else -> {}
            }
        }
    }

    /**
     * Single accumulator: every source below mutates the same PostLoginOutput held in value and
     * then reposts it, so observers always receive the merged state.
     */
    val _postLoginOutput = MediatorLiveData<PostLoginOutput>()
    val postLoginOutput: LiveData<PostLoginOutput> = _postLoginOutput

    fun doPostLoginOperations(){
        // Setting value synchronously, not posting it, guarantees the value?. writes in the
        // sources below find an object, and it drops fields left over from an earlier run.
        _postLoginOutput.value = PostLoginOutput()

        // Clears cached parking lots on the IO dispatcher; it is not awaited and runs alongside
        // the requests below.
        viewModelScope.launch(Dispatchers.IO) {parkingLotRepository.parkingLotDao.deleteAll()}

        _postLoginOutput.addSource(environmentSettingsRepository.getEnvironmentSettings()){
            // errorCode is shared by all sources, so the last source to fail overwrites earlier
            // codes.
            if (it.status == Result.Status.ERROR) _postLoginOutput.value?.errorCode = it.errorCode.toString()
            _postLoginOutput.value?.environmentSettingsOutput = ResultPair(it.status, it.data)
            _postLoginOutput.postValue(_postLoginOutput.value)

            // Intermediate destinations are fetched only after settings succeed and the booking
            // flag is true; a missing flag anywhere along the chain counts as false.
            if (it.status == Result.Status.SUCCESS) {
                val intermediateDestinationEnabled = it.data?.actions?.booking?.intermediateDestinationEnabled ?: false
                if (intermediateDestinationEnabled){
                    _postLoginOutput.addSource(intermediateDestinationRepository.getAllIntermediateDestination()){
                        if (it.status == Result.Status.SUCCESS) {
                            _postLoginOutput.value?.intermediateDestinationSuccess = true
                            _postLoginOutput.value?.intermediateDestinationOutput = ResultPair(it.status, it.data)
                            _postLoginOutput.postValue(_postLoginOutput.value)
                        }
                    }
                } else {
                    // This flag is set on the shared object without a post of its own; observers
                    // see it when the object is next posted.
                    _postLoginOutput.value?.intermediateDestinationNotRequired  = true
                }
            }
        }

        app.isFormLoginType()

        _postLoginOutput.addSource(accountRepository.getAppDictionary()){
            _postLoginOutput.value?.dictionary = ResultPair(it.status, it.data)
            if (it.status == Result.Status.ERROR) _postLoginOutput.value?.errorCode = it.errorCode.toString()
            _postLoginOutput.postValue(_postLoginOutput.value)
        }

        _postLoginOutput.addSource(accountRepository.infoAppMobile(accountBeanInput)){
            _postLoginOutput.value?.pushNotificationsToken = ResultPair(it.status, it.data)
            if (it.status == Result.Status.ERROR) _postLoginOutput.value?.errorCode = it.errorCode.toString()
            _postLoginOutput.postValue(_postLoginOutput.value)
        }

        // Roles are saved into the application before hasRole is asked, so roleManager answers
        // from the fresh roles; vehicleTypesRequired and getVehiclesTypes use the same CS_USER
        // check.
        _postLoginOutput.addSource(accountRepository.getRoles()){
            if (it.status == Result.Status.SUCCESS){
                app.saveRoles(it.data)
                _postLoginOutput.value?.vehicleTypesRequired = app.roleManager.hasRole(Role.CS_USER.code)
                getVehiclesTypes()
            }
            _postLoginOutput.value?.rolesOutput = ResultPair(it.status, it.data)
            _postLoginOutput.postValue(_postLoginOutput.value)
        }

        _postLoginOutput.addSource(accountRepository.getAccount()){
            // The account result is stored only on success, and unlike the other sources a failure
            // leaves errorCode untouched.
            if (it.status == Result.Status.SUCCESS) _postLoginOutput.value?.getAccount = ResultPair(it.status, it.data)
            _postLoginOutput.postValue(_postLoginOutput.value)
        }

    }

    /**
     * Without the CS_USER role no source is added, so the vehicles field keeps whatever
     * PostLoginOutput starts with.
     */
    private fun getVehiclesTypes(){
        if (app.roleManager.hasRole(Role.CS_USER.code)){
            _postLoginOutput.addSource(vehicleTypeRepository.getVehicleTypes()){
                _postLoginOutput.value?.vehicles = ResultPair(it.status, it.data)
                if (it.status == Result.Status.ERROR) _postLoginOutput.value?.errorCode = it.errorCode.toString()
                _postLoginOutput.postValue(_postLoginOutput.value)
            }
        }
    }

    /**
     * firstNavigation is the navigation graph id to open first; 0 means none was chosen.
     */
    data class DynamicMenuData(val items: ArrayList<BottomMenuItem>, val firstNavigation: Int)

    fun goToPrivacyRequiredWebview(activity: LoginActivity){

        val intent = Intent(activity, PrivacyWebviewActivity::class.java)
        intent.putExtra("url", privacyDocumentPath)
        intent.putExtra("title", activity.getString(R.string.privacy_policy))

        /**
         * Request code 1 identifies the privacy screen's result to the activity, and code 2 below
         * identifies the change-password result.
         */
        activity.startActivityForResult(intent, 1)
    }

    fun goToChangePasswordActivity(activity: LoginActivity){
        val intent = Intent(activity, ChangePasswordActivity::class.java)
        activity.startActivityForResult(intent, 2)
    }

    /**
     * Builds at most five tabs: an optional leading tab chosen by role, then every TabMenu entry
     * whose rules pass, then possibly the Account tab.
     */
    fun createDynamicMenuItemArray(context: Context): DynamicMenuData{
        val menuItemArray = ArrayList<BottomMenuItem>()

        var firstNavigation = 0

        when {
            // The when picks at most one leading tab, the dashboard if this rule list passes,
            // otherwise MY_AUTO.
            app.roleManager.checkRule(arrayListOf<Rule>(AndRule(arrayListOf(Role.CS_USER)), OrRule(arrayListOf(Role.P2P, Role.CAR_BOOKING)))) -> {

                menuItemArray.add(
                    BottomMenuItem(
                        R.navigation.home_dashboard_navigation,
                        context.getString(R.string.icon_dashboard),
                        R.drawable.selector_bottom_dashboard_icon
                    )
                )
                firstNavigation = R.navigation.home_dashboard_navigation

            }

            app.roleManager.checkRule(arrayListOf<Rule>(AndRule(arrayListOf(Role.MY_AUTO)))) -> {

                val menuItem = TabMenu.MYAUTO
                menuItemArray.add(BottomMenuItem(menuItem.navigationID, context.getString(menuItem.label), menuItem.icon))
                firstNavigation = menuItem.navigationID

            }
        }

        // Keeps TabMenu declaration order, so earlier entries win the remaining slots.
        val tabMenuArray = TabMenu.values().filter {app.roleManager.checkRule(it.rules)}

        loop@ for (menuItem in tabMenuArray){

            // Placed before the size check, so firstNavigation is taken from the first allowed
            // entry even when the bar is already full.
            if (firstNavigation == 0){
                firstNavigation = menuItem.navigationID
            }

            // Breaking before the add keeps the bar at five; with a leading tab plus four added
            // entries the loop stops at the fifth.
            if (menuItemArray.size >= 5) break@loop

            // Skips an entry whose id is already present, such as MYAUTO when it was added as the
            // leading tab and its rules also pass.
            if (menuItemArray.firstOrNull {it.id == menuItem.navigationID} == null){
                menuItemArray.add(BottomMenuItem(menuItem.navigationID, context.getString(menuItem.label), menuItem.icon))
            }
        }

        // The Account tab is appended only when fewer than five tabs exist and the count is even
        // (0, 2 or 4), so the bar ends up with an odd number of items. With three tabs, nothing is
        // appended, nor when the roles already gave the Account tab.
        if (
            menuItemArray.size<5 && Utilities.numberIsEven(menuItemArray.size) &&
            menuItemArray.none { it.id == TabMenu.ACCOUNT.navigationID }) {

            var reorder = false

            val typesOfRoles = app.roleManager.rolesManager?.roles

            // reorder is set only when the user holds the MY_AUTO role code and exactly two tabs
            // exist, so Account would become the third item.
            if (typesOfRoles!=null &&  typesOfRoles.contains(Role.MY_AUTO.code) && menuItemArray.size == 2) reorder = true

            menuItemArray.add(BottomMenuItem(TabMenu.ACCOUNT.navigationID, context.getString(TabMenu.ACCOUNT.label), TabMenu.ACCOUNT.icon, reorder))
        }

        // firstNavigation can still be 0 here when no leading tab was chosen and no TabMenu entry
        // passed its rules.
        val result = DynamicMenuData(menuItemArray, firstNavigation)

        return result

    }
}
