/*
 * Writes a booking's three vehicle text lines, a city and an address into five text views of the
 * available free-floating card. Each setter stores its value, raises one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and refreshes
 * only the views tied to those bits. Bit 0x1 is city, 0x2 is address, 0x4 is data, and 0x8 is a
 * full refresh set by invalidateAll; the constructor calls invalidateAll, so the first pass fills
 * all five views.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class LayoutDashboardCardFreefloatingAvailableBindingImpl extends LayoutDashboardCardFreefloatingAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array: slots 0 to 5 hold the views written
        // by expressions, and slots 6 to 13 hold the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.txtTitleDate, 9);
        sViewsWithIds.put(R.id.txtDate, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.btnShowOnMap, 12);
        sViewsWithIds.put(R.id.btnAction, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public LayoutDashboardCardFreefloatingAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardCardFreefloatingAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, since none of the variables is watched for inner
        // changes. The views with ids are cast in the parent's argument order, so txtDate comes
        // from slot 10, txtTitle from slot 7 and txtTitleDate from slot 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks in executeBindings, 0xc, 0x9 and 0xa, so every bound
                // view is refreshed.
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
        // Ids 3, 1 and 4 go to city, address and data; any other id returns false, and a value of
        // the wrong type fails the cast.
        if (3 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setData((com.lorsalia.nm.carsharing.beans.v3.RentalBookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable java.lang.String City) {
        // The value is stored first and the bit raised second, so a pass that sees the bit reads
        // the new city.
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable routes to setCity.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorsalia.nm.carsharing.beans.v3.RentalBookingData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is the data bit, which only the 0xc mask in executeBindings picks up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together, so a setter running during the view updates
            // raises its bit again and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String city = mCity;
        java.lang.String address = mAddress;
        com.lorsalia.nm.carsharing.beans.v3.RentalBookingData data = mData;
        java.lang.String dataVehicleThirdLine = null;
        java.lang.String dataVehicleSecondLine = null;
        java.lang.String dataVehicleFirstLine = null;
        com.lorsalia.nm.carsharing.beans.v3.VehicleOutput dataVehicle = null;
        // 0xc keeps the data and full-refresh bits. Example: after setData the flags are 0x4, and
        // 0x4 & 0xc is 4, so the vehicle lines are read.
        long dataDirtyFlags = dirtyFlags & 0xcL;
        if (dataDirtyFlags != 0) {


            // read data.vehicle
            dataVehicle = (data != null) ? data.getVehicle() : null;

            if ((dataDirtyFlags != 0)) {

                    // If the booking is null or has no vehicle, all three lines stay null and are
                    // passed to setText as null.
                    if (dataVehicle != null) {
                        // read data.vehicle.thirdLine
                        dataVehicleThirdLine = dataVehicle.getThirdLine();
                        // read data.vehicle.secondLine
                        dataVehicleSecondLine = dataVehicle.getSecondLine();
                        // read data.vehicle.firstLine
                        dataVehicleFirstLine = dataVehicle.getFirstLine();
                    }
            }
        }
        // The three lines share one source, so they refresh together whenever the data bit or the
        // refresh bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataVehicleFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataVehicleSecondLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVehicleThirdLine);
        }
        // 0x9 means city or full refresh. Example: after setAddress alone the flags are 0x2, so
        // 0x2 & 0x9 and 0x2 & 0xc are both 0, and only the address view under 0xa is updated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, city);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, address);
        }
    }

    /**
     * Returning false requests no rebind; zero local fields were registered, so nothing is tracked
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields in this layout
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): city
        flag 1 (0x2L): address
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
