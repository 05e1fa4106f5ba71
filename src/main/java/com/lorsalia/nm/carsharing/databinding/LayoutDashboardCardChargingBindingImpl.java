/*
 * Pushes a charging session's start time and a charge point's vendor and description into four
 * text views of the charging card. Each setter stores a value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 tracks data, 0x2 tracks chargePoint, and 0x4 marks
 * a full refresh set by invalidateAll; the constructor calls invalidateAll, so the first pass
 * fills every view.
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

public class LayoutDashboardCardChargingBindingImpl extends LayoutDashboardCardChargingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 0 to 4 hold the views written
        // by expressions, found by their binding tags, and slots 5 to 10 hold the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.btnShowOnMap, 9);
        sViewsWithIds.put(R.id.btnAction, 10);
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

    public LayoutDashboardCardChargingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one for each index from 0 to 10 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDashboardCardChargingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because neither variable is watched for inner field
        // changes; the views with ids are cast out of their slots in the order the parent
        // constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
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
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings updates both
        // groups of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is matched by both masks in executeBindings, 0x5 and 0x6, so every bound
                // view is refreshed; any pending data or chargePoint bits are overwritten, which
                // loses nothing because 0x4 covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 4 and 2 return false, telling the caller this layout has no such
        // variable; a value of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setData((com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput) variable);
        }
        else if (2 == variableId) {
            setChargePoint((com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput Data) {
        // The value is stored before the bit is raised, so a rebind that sees the bit also reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 4, the same id that setVariable routes to setData.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setChargePoint(@Nullable com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput ChargePoint) {
        this.mChargePoint = ChargePoint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter that runs while the views
            // are being updated raises its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput data = mData;
        com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput chargePoint = mChargePoint;
        java.lang.String dataChargePointVendor = null;
        java.lang.String dataDescription = null;
        java.util.Date dataRequestStartTime = null;

        // Example: after setData alone the flags are 0x1. Then 0x1 & 0x5 is 1, so the start time
        // is read, while 0x1 & 0x6 is 0 and the vendor and description views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null data the start time stays null and is passed as null to both time
                // setters below.
                if (data != null) {
                    // read data.requestStartTime
                    dataRequestStartTime = data.getRequestStartTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null charge point leaves the vendor and description null, and they are handed
                // to setText as null.
                if (chargePoint != null) {
                    // read chargePoint.chargePointVendor
                    dataChargePointVendor = chargePoint.getChargePointVendor();
                    // read chargePoint.description
                    dataDescription = chargePoint.getDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The remaining time and the start hour both come from the same request start time, so
            // they refresh together under the 0x5 mask.
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setRemainingTime(this.mboundView1, dataRequestStartTime);
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setStartHour(this.mboundView4, dataRequestStartTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Values are read above and written here, so each view changes only when its source
            // bit or the refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataChargePointVendor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDescription);
        }
    }

    /**
     * Returning false requests no rebind; with zero local fields registered, nothing is tracked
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
        flag 0 (0x1L): data
        flag 1 (0x2L): chargePoint
        flag 2 (0x4L): null
    flag mapping end*/
}
