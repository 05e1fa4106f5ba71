/*
 * Creates the concrete binding for ricerca_booking_layout_activity. The public constructor walks
 * the view tree into fifteen slots, the root plus fourteen views found by ID. The private
 * constructor casts each slot to its widget type, hands the results to the parent's fields in
 * alphabetical order, keeps the root LinearLayout, tags the root with this binding and marks it
 * dirty. Because the layout has no variables or observable fields, the rest of the class only sets
 * and clears one dirty bit.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class RicercaBookingLayoutActivityBindingImpl extends RicercaBookingLayoutActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.spinnerParcheggioPickup, 2);
        sViewsWithIds.put(R.id.findNewPlacemark, 3);
        sViewsWithIds.put(R.id.pickupDal, 4);
        sViewsWithIds.put(R.id.pickupAlle, 5);
        sViewsWithIds.put(R.id.dropoffDal, 6);
        sViewsWithIds.put(R.id.dropoffAlle, 7);
        sViewsWithIds.put(R.id.spinnerParcheggioDropoff, 8);
        sViewsWithIds.put(R.id.spinnerParcheggioIntermedio, 9);
        sViewsWithIds.put(R.id.spinnerVeicolo, 10);
        sViewsWithIds.put(R.id.checkBoxZtl, 11);
        sViewsWithIds.put(R.id.checkBoxViaggioCondiviso, 12);
        sViewsWithIds.put(R.id.spinnerSeatsCount, 13);
        // Each number is the view's slot in the bindings array. Slot 0 is the root, so fourteen
        // IDs need the 15 slots passed to mapBindings, and a new ID needs both a fresh slot and a
        // larger size.
        sViewsWithIds.put(R.id.cercaButton, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RicercaBookingLayoutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RicercaBookingLayoutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order. cercaButton comes first and
        // reads bindings[14], while toolbar comes last and reads bindings[1], matching the numbers
        // given to their IDs above.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[3]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent) bindings[10]
            , (com.lorsalia.nm.carsharing.components.toolbar.HeaderView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the marker tag and then storing this binding on the root lets a later bind call
        // on the same root return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1, rather than OR-ing into the current value, leaves one
                // pending bit whatever the flags held before.
                mDirtyFlags = 0x1L;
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
        // Every variable id is reported as accepted, although nothing is stored, since this
        // binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because, with a local field count of 0, no observable field can
        // report a change that would dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset as one step under the lock so a concurrent invalidateAll is
        // not lost. No expression follows, so no view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
