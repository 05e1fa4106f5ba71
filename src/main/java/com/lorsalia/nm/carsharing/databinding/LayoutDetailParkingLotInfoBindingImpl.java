/*
 * Shows a date, a status string, and the address and city of a ParkingLotOutput in the parking-lot
 * info layout. The constructor maps seven slots and passes the direction view and three text views
 * to the superclass. It keeps the root, start-hour and address texts, and starts with a full bind.
 * Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings reads
 * and clears the bits under the lock and reads address and city from the object only when the
 * parking-lot or refresh bit is set. It then writes each group of views only when one of that
 * group's bits is set.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class LayoutDetailParkingLotInfoBindingImpl extends LayoutDetailParkingLotInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the direction view is found by id. Slots 1 to 5 hold the views that have bindings.
        sViewsWithIds.put(R.id.layoutDirection, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView startHourText;
    @NonNull
    private final android.widget.TextView addressText;

    public LayoutDetailParkingLotInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, txtDate 1, start hour 2, txtCity 3, address 4, status text 5, direction
        // view 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDetailParkingLotInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsalia.nm.carsharing.components.parkinglotnav.PoiNavView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startHourText = (android.widget.TextView) bindings[2];
        this.startHourText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[4];
        this.addressText.setTag(null);
        this.textView.setTag(null);
        this.txtCity.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 8 and 7 select date, status and parkingLot. A String passed under id 7 fails the
        // ParkingLotOutput cast.
        if (5 == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (8 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setParkingLot((com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setStatus(@Nullable java.lang.String status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setParkingLot(@Nullable com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput parkingLot) {
        this.mParkingLot = parkingLot;
        synchronized(this) {
            // This single bit covers both address and city, because both come from this one
            // object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date Date = mDate;
        java.lang.String Status = mStatus;
        com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput ParkingLot = mParkingLot;
        // These default to null, so a null parking lot writes null into both texts instead of
        // skipping them.
        java.lang.String parkingLotAddress = null;
        java.lang.String parkingLotCity = null;

        // Example: with flags 0x2 (status only), 0x2 & 0xc is zero, so neither getter runs. The
        // write block below uses the same mask, so the null defaults are not written either.
        if ((dirtyFlags & 0xcL) != 0) {
                if (ParkingLot != null) {
                    // read parkingLot.address
                    parkingLotAddress = ParkingLot.getAddress();
                    // read parkingLot.city
                    parkingLotCity = ParkingLot.getCity();
                }
        }
        // One date drives two views: the start-hour text and the formatted date in txtDate.
        if ((dirtyFlags & 0x9L) != 0) {
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setStartHour(this.startHourText, Date);
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setFormatDate(this.txtDate, Date);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, parkingLotAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, parkingLotCity);
        }
        // The status goes to textView when bit 0x2 or bit 0x8 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, Status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): status
        flag 2 (0x4L): parkingLot
        flag 3 (0x8L): null
    flag mapping end*/
}
