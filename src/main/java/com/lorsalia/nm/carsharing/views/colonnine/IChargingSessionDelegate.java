package com.lorsalia.nm.carsharing.views.colonnine;

/**
 * The host of the charging screens (ChargingSessionActivity, ActiveChargingSessionActivity): besides
 * the flow data it starts and stops the polling of the charging session.
 */
public interface IChargingSessionDelegate extends IFlowDataFragmentDelegate {
    /**
     * Starts polling the session with this id; onStopChargingSession ends it.
     */
    void onStartChargingSession(int sessionID);

    void onStopChargingSession();
}
