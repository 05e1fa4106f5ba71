/*
 * Concrete binding for activity_catalog that finds its nine views once, at construction, and has
 * no expressions to apply later. sViewsWithIds gives each view id a slot from 1 to 9, and
 * mapBindings fills a ten-entry array with the root LinearLayout in slot 0. The private
 * constructor then casts each slot into the parent's parameter order. A single dirty bit guarded
 * by the instance lock is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports whether it is set.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class ActivityCatalogBindingImpl extends ActivityCatalogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this map, not the parent's alphabetical fields; each
        // must be unique and below 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSharePosition, 1);
        sViewsWithIds.put(R.id.pickerComponent, 2);
        sViewsWithIds.put(R.id.dateDoubleLine, 3);
        sViewsWithIds.put(R.id.timeDoubleLine, 4);
        sViewsWithIds.put(R.id.singleLine, 5);
        sViewsWithIds.put(R.id.btnQrCode, 6);
        sViewsWithIds.put(R.id.btnChargingFlow, 7);
        sViewsWithIds.put(R.id.multipleSelectionComponent, 8);
        sViewsWithIds.put(R.id.singleSelectionComponent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 for the root and slots 1 to 9 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered for that field's id. For example, R.id.btnQrCode was
        // put at slot 6, so bindings[6] is the second argument and lands in btnQrCode. Swapping
        // two MaterialButton slots would raise no cast error but would silently exchange the
        // buttons.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent) bindings[3]
            , (it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent) bindings[8]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent) bindings[9]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this sets the flags to 0x1 and asks for
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so every change notification is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically; for example, 0x1 after construction becomes 0,
        // and hasPendingBindings then answers false. No view is written.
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
