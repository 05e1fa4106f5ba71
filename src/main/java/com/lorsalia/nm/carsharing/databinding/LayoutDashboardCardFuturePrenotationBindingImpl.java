/*
 * Fills the future-booking dashboard card from a CarBookingData. The constructor maps the inflated
 * tree into a slot array and keeps the root and four text views, and each rebind copies the
 * vehicle type label, car start date and departure parking lot name and address into them. Pending
 * work is a dirty-flag word guarded by the instance lock: setData sets 0x1, invalidateAll sets
 * 0x2, and executeBindings reads and clears it before touching views. Because onFieldChange
 * ignores every change, edits inside the booking object appear only after setData or invalidateAll
 * is called again.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class LayoutDashboardCardFuturePrenotationBindingImpl extends LayoutDashboardCardFuturePrenotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the four bound text views; card and pickUpLayout, which
        // only have ids, take slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.pickUpLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutDashboardCardFuturePrenotationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, matching indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardCardFuturePrenotationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are set even before setData is called, with null inputs
        // while the booking is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops a pending 0x1, which does no harm because
                // the 0x3 mask in executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the same id setData passes to notifyPropertyChanged; any other id returns false so
        // the caller knows this layout lacks that variable.
        if (4 == variableId) {
            setData((com.lorsalia.nm.carsharing.beans.v3.CarBookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorsalia.nm.carsharing.beans.v3.CarBookingData Data) {
        // Only the flag update is locked; the field itself is written without synchronization.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock means a setData that lands during the view updates
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalia.nm.carsharing.beans.v3.CarBookingData data = mData;
        com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput dataVehicleType = null;
        java.lang.String dataVehicleTypeLabel = null;
        com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput dataCar = null;
        java.util.Date dataCarStartDate = null;
        com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput dataDepartureParkingLot = null;
        java.lang.String dataDepartureParkingLotName = null;
        java.lang.String dataDepartureParkingLotAddress = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so every value
        // is re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each read is guarded by a null check on its parent, so a missing booking,
                // vehicle type, car or parking lot leaves the dependent values null rather than
                // throwing.
                if (data != null) {
                    // read data.vehicleType
                    dataVehicleType = data.getVehicleType();
                }

                if (dataVehicleType != null) {
                    // read data.vehicleType.label
                    dataVehicleTypeLabel = dataVehicleType.getLabel();
                }

                if (data != null) {
                    // read data.car
                    dataCar = data.getCar();
                }

                if (dataCar != null) {
                    // read data.car.startDate
                    dataCarStartDate = dataCar.getStartDate();
                }

                if (data != null) {
                    // read data.departureParkingLot
                    dataDepartureParkingLot = data.getDepartureParkingLot();
                }

                if (dataDepartureParkingLot != null) {
                    // read data.departureParkingLot.name
                    dataDepartureParkingLotName = dataDepartureParkingLot.getName();
                }

                if (dataDepartureParkingLot != null) {
                    // read data.departureParkingLot.address
                    dataDepartureParkingLotAddress = dataDepartureParkingLot.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataVehicleTypeLabel);
            // The start date goes through the project adapter setFormattedDateTwo, which receives
            // null whenever the booking or its car is missing.
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setFormattedDateTwo(this.mboundView2, dataCarStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDepartureParkingLotName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDepartureParkingLotAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
