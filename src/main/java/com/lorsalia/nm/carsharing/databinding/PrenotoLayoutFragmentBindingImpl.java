/*
 * Concrete binding for prenoto_layout_fragment. It finds eight views by id, passes them to the
 * parent in the parent's field order, and keeps one dirty flag for pending rebinds. The layout has
 * no variables or observed fields, so executeBindings only clears that flag.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class PrenotoLayoutFragmentBindingImpl extends PrenotoLayoutFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1; eight ids plus the root give the array size of 9
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSharing, 1);
        sViewsWithIds.put(R.id.btnMyLocation, 2);
        sViewsWithIds.put(R.id.btnStartRental, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.onTouchView, 5);
        sViewsWithIds.put(R.id.sharingLayout, 6);
        sViewsWithIds.put(R.id.sheetLayout, 7);
        sViewsWithIds.put(R.id.bottomSheet, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrenotoLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by searching root's tree for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrenotoLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's parameters. For example, R.id.bottomSheet is slot
        // 8, so bindings[8] becomes bottomSheet, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingFloating) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (it.lynx.maps_core.MapKit) bindings[4]
            , (android.view.View) bindings[5]
            , (com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The root ConstraintLayout sits in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The lock keeps this write ordered with executeBindings clearing the flag; requestRebind
     * schedules the rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings runs after construction or after the latest invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both arguments are ignored, since the layout declares no variables; the result is true for
     * any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, as there are no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
