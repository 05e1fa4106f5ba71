/*
 * Holds the state that lives as long as the process. onCreate builds the two dependency graphs and
 * the location helper, so their getters return null if called before it runs. The other fields are
 * plain holders that screens set and read; they stay in memory only, except the Bluetooth token,
 * which is also written to SharedPref. The login and registration flags read appSettings and
 * return false while it is unset.
 */
package com.lorsalia.nm.carsharing;

import android.app.Application;

import com.lorsalia.nm.carsharing.beans.BluetoothTokenBeanOutput;
import com.lorsalia.nm.carsharing.beans.roles.RoleManager;
import com.lorsalia.nm.carsharing.beans.v3.AppSettingsOutput;
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput;
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType;
import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.di.components.DaggerAppComponent;
import com.lorsalia.nm.carsharing.di.components.DaggerRepositoryComponent;
import com.lorsalia.nm.carsharing.di.components.RepositoryComponent;
import com.lorsalia.nm.carsharing.utils.FusedLocationHelper;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.DaggerFindPlacemarkComponent;
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkComponent;

import it.lynx.architecture.builders.activity.ActivityConstructor;
import it.lynx.connect.utils.BluetoothTokenUtils;
import it.lynx.connect.utils.SharedPref;

/**
 * The application: builds the dependency graphs at start-up and holds the state that the screens
 * share (roles, settings, the bluetooth token of the open vehicle, the selected sharing type).
 */
public class LorsaLiaApplication extends Application {

    private AppComponent appComponent;
    private RepositoryComponent repositoryComponent;
    /**
     * Created with no roles, so hasRole is false for every code until saveRoles is called.
     */
    private final RoleManager roleManager = new RoleManager();
    private BluetoothTokenBeanOutput bluetoothToken;
    /**
     * Booking is the starting type until a screen calls setSelectedCarSharingType.
     */
    private CarSharingType selectedCarSharingType = CarSharingType.Booking;
    private AppSettingsOutput appSettings;
    private boolean showNotificationsHistory;
    private boolean homeActivityStarted;
    private ActivityConstructor footerMenuItems;
    private FusedLocationHelper fusedLocationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // The repository graph reaches the DAOs through appComponent, so it is built first.
        appComponent = DaggerAppComponent.builder().application(this).build();
        repositoryComponent = DaggerRepositoryComponent.builder().application(this).build();
        fusedLocationHelper = new FusedLocationHelper(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public RepositoryComponent getRepositoryComponent() {
        return repositoryComponent;
    }

    /**
     * Builds a new component on each call and keeps no reference, so two calls return two separate
     * component instances.
     */
    public FindPlacemarkComponent getFindPlacemarkComponent() {
        return DaggerFindPlacemarkComponent.builder().application(this).build();
    }

    public RoleManager getRoleManager() {
        return roleManager;
    }

    public void saveRoles(RolesOutput roles) {
        // Replaces the whole role set. Passing null makes every hasRole false, so any AndRule or
        // OrRule that lists a role fails and every NotRule holds.
        roleManager.setRolesManager(roles);
    }

    public int getActualTheme() {
        return R.style.AppTheme;
    }

    public BluetoothTokenBeanOutput getBluetoothToken() {
        return bluetoothToken;
    }

    public void setBluetoothToken(BluetoothTokenBeanOutput bluetoothToken) {
        this.bluetoothToken = bluetoothToken;
    }

    public void saveBluetoothToken(BluetoothTokenBeanOutput token, Long bookingId) {
        // Passes no rental id, so only the booking key is written.
        saveBluetoothToken(token, bookingId, null);
    }

    /**
     * Keeps the token for the open vehicle and stores it under the booking or the rental id, where
     * BluetoothTokenUtils.getTokenFromMemory finds it again when the network is gone.
     */
    public void saveBluetoothToken(BluetoothTokenBeanOutput token, Long bookingId, Long rentalId) {
        // The in-memory token is replaced before the null check. A null token therefore clears
        // what getBluetoothToken returns but leaves the tokens already saved in SharedPref as they
        // were.
        this.bluetoothToken = token;
        if (token == null) return;
        // tokenize receives these five values in this order, so changing the array's order changes
        // what is stored.
        String[] fields = {token.getOpen(), token.getClose(), token.getIdBLE(), token.getServiceUUID(), token.getCharacteristicUUID()};
        // When both ids are given, both keys are written with the same five fields, each tokenized
        // with its own id.
        if (bookingId != null) {
            SharedPref.INSTANCE.saveVariable(this, "shared_bluetooth_token_booking", BluetoothTokenUtils.tokenize(String.valueOf(bookingId), fields));
        }
        if (rentalId != null) {
            SharedPref.INSTANCE.saveVariable(this, "shared_bluetooth_token_rental", BluetoothTokenUtils.tokenize(String.valueOf(rentalId), fields));
        }
    }

    public CarSharingType getSelectedCarSharingType() {
        return selectedCarSharingType;
    }

    public void setSelectedCarSharingType(CarSharingType selectedCarSharingType) {
        this.selectedCarSharingType = selectedCarSharingType;
    }

    public AppSettingsOutput getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(AppSettingsOutput appSettings) {
        this.appSettings = appSettings;
    }

    public boolean isFormLoginType() {
        // Reads the server setting only once appSettings is set; before that, form login is
        // reported as off.
        return appSettings != null && appSettings.isFormLoginType();
    }

    public boolean canManagePassword() {
        // Password management is offered only with the e-mail and password form sign-in.
        return isFormLoginType();
    }

    public boolean showRegisterButton() {
        // The URL must be non-null and non-empty. An empty string hides the button, but " " shows
        // it, because isEmpty does not trim.
        return appSettings != null && appSettings.getRegistrationUrl() != null && !appSettings.getRegistrationUrl().isEmpty();
    }

    public boolean getShowNotificationsHistory() {
        return showNotificationsHistory;
    }

    public void setShowNotificationsHistory(boolean showNotificationsHistory) {
        this.showNotificationsHistory = showNotificationsHistory;
    }

    /**
     * isHomeActivityStarted returns whatever was last passed here.
     */
    public void setHomeActivityVisibility(boolean visible) {
        this.homeActivityStarted = visible;
    }

    public boolean isHomeActivityStarted() {
        return homeActivityStarted;
    }

    public ActivityConstructor getFooterMenuItems() {
        return footerMenuItems;
    }

    public void setFooterMenuItems(ActivityConstructor footerMenuItems) {
        this.footerMenuItems = footerMenuItems;
    }

    /**
     * Null until onCreate has run.
     */
    public FusedLocationHelper getFusedLocationHelper() {
        return fusedLocationHelper;
    }
}
