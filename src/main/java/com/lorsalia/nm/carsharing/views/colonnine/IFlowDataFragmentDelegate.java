package com.lorsalia.nm.carsharing.views.colonnine;

import androidx.navigation.NavDirections;

import com.lorsalia.nm.carsharing.beans.BookingRentalArguments;
import com.lorsalia.nm.carsharing.beans.ReportInput;
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments;
import com.lorsalia.nm.carsharing.components.fragments.IFragmentDelegate;

/**
 * The host of the shared flow screens (code scan, plate/code entry, vehicle condition, photo,
 * feedback): the pick-up, drop-off and charging-session activities. Besides the navigation each
 * flow chooses, it keeps the data the screens hand on to each other (charge point, connector code,
 * vehicle condition report).
 */
public interface IFlowDataFragmentDelegate extends IFragmentDelegate {
    /**
     * The host decides where skip leads; screens don't know the flow.
     */
    NavDirections getAddPhotoDirection(boolean skip);

    /**
     * The host picks the action from skip and qrCode.
     */
    NavDirections getInsertNumberDirection(boolean skip, boolean qrCode);

    NavDirections getAfterChoiceNavigation();

    BookingRentalArguments getArgs();

    String getInsertNumberFragmentTitle();

    String getCodeScanFragmentTitle();

    /** An Android string resource id, not the text itself. */
    int getNoMatchCodeMessage();

    /**
     * Boxed, so it can be null; check before unboxing.
     */
    Integer getCurrentSessionId();

    ColonninaArguments getColonnina();

    /**
     * The setters keep a value so a later screen in the flow reads it through the matching getter.
     */
    void setColonnina(ColonninaArguments colonnina);

    String getConnectorCode();

    void setConnectorCode(String connectorCode);

    ReportInput getDataVehicleCondition();

    void setDataVehicleCondition(ReportInput reportInput);
}
