/*
 * Writes a status string and a parking-lot string into the intermediate info layout. The
 * constructor maps six slots and gives the superclass the direction view, the status and city
 * texts, and the space. It keeps the root and the parking-lot text, and triggers a full first
 * bind. Each setter records its value, sets one dirty bit and schedules a rebind, and
 * executeBindings reads and clears the bits under the lock. The parking-lot string is written to
 * two text views at once, while the status goes to textView4.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class LayoutDetailIntermediateInfoBindingImpl extends LayoutDetailIntermediateInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the space and the direction view are found by id. Slots 1 to 3 hold the bound text
        // views.
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.layoutDirection, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView parkingLotText;

    public LayoutDetailIntermediateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root 0, txtCity 1, parking-lot text 2, textView4 3, space 4, direction view 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDetailIntermediateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsalia.nm.carsharing.components.parkinglotnav.PoiNavView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parkingLotText = (android.widget.TextView) bindings[2];
        this.parkingLotText.setTag(null);
        // Both inherited text views carry bindings, so their tags are cleared just like the local
        // ones.
        this.textView4.setTag(null);
        this.txtCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is part of both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 7 select status and parkingLot. Other ids return false, so the caller learns
        // the variable does not belong here.
        if (8 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setParkingLot((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable java.lang.String status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2 and property id 7. The parking-lot info binding uses the same id 7 with a
     * ParkingLotOutput value instead.
     */
    public void setParkingLot(@Nullable java.lang.String parkingLot) {
        this.mParkingLot = parkingLot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing the flags together means a setter that runs during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Status = mStatus;
        java.lang.String ParkingLot = mParkingLot;

        // Example: setParkingLot alone gives 0x2. Since 0x2 & 0x6 is nonzero, both texts get the
        // same string. Since 0x2 & 0x5 is zero, the status text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingLotText, ParkingLot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, ParkingLot);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, Status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): parkingLot
        flag 2 (0x4L): null
    flag mapping end*/
}
