/*
 * Implements the booking detail binding. Construction maps thirteen slots (the root, three bound
 * TextViews and nine id-mapped views) and passes the id-mapped views to the parent. Data enters
 * through setData or setVariable, which store the CarBookingData, raise dirty bit 0x1 and request
 * a rebind, while invalidateAll raises bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock. If either bit was set, it reads the vehicle's first, second and third lines and
 * writes them to the three TextViews.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class FragmentBookingDetailBindingImpl extends FragmentBookingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views take indices 4 to 12. Indices 1 to 3 hold the text views that
        // receive bound text and have no entry here.
        sViewsWithIds.put(R.id.carImage, 4);
        sViewsWithIds.put(R.id.txtRange, 5);
        sViewsWithIds.put(R.id.layoutInfoCards, 6);
        sViewsWithIds.put(R.id.layoutParkingLots, 7);
        sViewsWithIds.put(R.id.btnActionPickUp, 8);
        sViewsWithIds.put(R.id.btnActionDropOff, 9);
        sViewsWithIds.put(R.id.btnShowOnMap, 10);
        sViewsWithIds.put(R.id.btnModify, 11);
        sViewsWithIds.put(R.id.btnDelete, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 receive the vehicle's first, second and third
     * lines, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentBookingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBookingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's alphabetical parameter order. For example,
        // btnActionDropOff comes from slot 9 and is passed before btnActionPickUp from slot 8.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is kept separate from the data bit 0x1. Both bits
                // pass the 0x3 test in executeBindings.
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
        // Variable id 4 is the only id accepted, and it routes to setData. Any other id returns
        // false and leaves the binding unchanged.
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
        // mData is written before the lock is taken. The dirty bit is ORed in, so a pending 0x2
        // from invalidateAll is kept.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 4, the same id that setVariable accepts, are notified.
        // requestRebind then schedules executeBindings instead of running it at once.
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
            // The snapshot and the reset happen together under the lock. A setData that races with
            // this pass therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalia.nm.carsharing.beans.v3.CarBookingData data = mData;
        com.lorsalia.nm.carsharing.beans.v3.VehicleOutput dataVehicle = null;
        java.lang.String dataVehicleFirstLine = null;
        java.lang.String dataVehicleSecondLine = null;
        java.lang.String dataVehicleThirdLine = null;

        // Example: after setData alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the lines
        // are read. A zero snapshot skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null data or a null vehicle leaves all three strings null, and the adapter
                // then clears the text.
                if (data != null) {
                    // read data.vehicle
                    dataVehicle = data.getVehicle();
                }

                if (dataVehicle != null) {
                    // read data.vehicle.firstLine
                    dataVehicleFirstLine = dataVehicle.getFirstLine();
                }

                if (dataVehicle != null) {
                    // read data.vehicle.secondLine
                    dataVehicleSecondLine = dataVehicle.getSecondLine();
                }

                if (dataVehicle != null) {
                    // read data.vehicle.thirdLine
                    dataVehicleThirdLine = dataVehicle.getThirdLine();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataVehicleFirstLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataVehicleSecondLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataVehicleThirdLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
