/*
 * Writes the vehicle's three text lines, an address and a city into five text views of the bottom
 * sheet, and hands eight id-mapped views to the base class. Each setter stores its value, ORs its
 * own bit into mDirtyFlags under the instance lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose bit, or the
 * invalidateAll bit, is set. Several setters called before the pass runs are therefore applied
 * together.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FreefloatingBottomSheetBindingImpl extends FreefloatingBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id views occupy slots 6 to 13. Slots 0 to 5 are the root and the five text views found
        // through their tags, which gives the array size of 14.
        sViewsWithIds.put(R.id.carImage, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.layoutInfoCards, 8);
        sViewsWithIds.put(R.id.btnActionPrePickUp, 9);
        sViewsWithIds.put(R.id.btnActionPickUp, 10);
        sViewsWithIds.put(R.id.btnActionDropOff, 11);
        sViewsWithIds.put(R.id.btnShowOnMap, 12);
        sViewsWithIds.put(R.id.btnDelete, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FreefloatingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FreefloatingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the drop-off
        // button comes from slot 11 and the close button from slot 7.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit included in every mask in executeBindings, so this one value
                // refreshes all five text views. Pending setter bits are overwritten but covered
                // by it.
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
        // Ids 1, 3 and 11 go to setAddress, setCity and setVehicle, matching the ids each setter
        // passes to notifyPropertyChanged. Any other id returns false and changes nothing, and a
        // value of the wrong type for its id throws ClassCastException.
        if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setVehicle((com.lorsalia.nm.carsharing.beans.v3.VehicleOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable java.lang.String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Address uses bit 0x1, city uses 0x2 and vehicle uses 0x4, and each is checked
            // together with 0x8 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCity(@Nullable java.lang.String City) {
        this.mCity = City;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@Nullable com.lorsalia.nm.carsharing.beans.v3.VehicleOutput Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter running during the pass sets
            // new bits that a later pass picks up instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        java.lang.String city = mCity;
        com.lorsalia.nm.carsharing.beans.v3.VehicleOutput vehicle = mVehicle;
        java.lang.String vehicleFirstLine = null;
        java.lang.String vehicleSecondLine = null;
        java.lang.String vehicleThirdLine = null;
        // 0x9 is the address bit plus the invalidateAll bit. After only setCity the flags are 0x2,
        // and 0x2 & 0x9 = 0, so the address view keeps its text.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, address);
        }
        // 0xa covers city and invalidateAll, and with flags 0x2 the test gives 2, so the city view
        // is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, city);
        }

        // 0xc covers vehicle and invalidateAll. A null vehicle leaves all three lines null, and
        // those nulls are still written to the views.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vehicle != null) {
                    // read vehicle.firstLine
                    vehicleFirstLine = vehicle.getFirstLine();
                }

                if (vehicle != null) {
                    // read vehicle.secondLine
                    vehicleSecondLine = vehicle.getSecondLine();
                }

                if (vehicle != null) {
                    // read vehicle.thirdLine
                    vehicleThirdLine = vehicle.getThirdLine();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehicleFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vehicleSecondLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vehicleThirdLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): city
        flag 2 (0x4L): vehicle
        flag 3 (0x8L): null
    flag mapping end*/
}
