/*
 * Binds a CarSharingType item to a page layout. Three int values read from the item go through
 * DashboardBindingUtilsKt.setText into two text views and the action button. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the bits under a lock, and writes the views if either bit
 * was set. mDirtyFlags is the state the setters and the binding pass share.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class LayoutSharingTypePageBindingImpl extends LayoutSharingTypePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag. Each value is a slot in the bindings
        // array: topLayout goes to 4, carImage to 5 and btnInfo to 6, which matches the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 4);
        sViewsWithIds.put(R.id.carImage, 5);
        sViewsWithIds.put(R.id.btnInfo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutSharingTypePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6. Slots 0 to 3 are tagged views and slots 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutSharingTypePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked, which is why
        // onFieldChange returns false. Slot 3 becomes btnAction, which later receives cardNewText.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag used to find views during mapping is cleared once its view is held, and
        // btnAction's tag is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.btnAction.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass writes all three views
        // even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. A pending 0x1 can be dropped without
                // effect, because executeBindings tests both bits with one mask.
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
        // Only id 6 is handled, which is the same id setItem passes to notifyPropertyChanged. Any
        // other id returns false and the argument is ignored.
        if (6 == variableId) {
            setItem((com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType Item) {
        // The field is written before the dirty bit is set, so any pass that sees the bit also
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a setItem that arrives during this pass
        // sets a fresh bit and starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType item = mItem;
        // If the item is null, all three stay 0, and setText receives 0 for each view.
        int itemCardTitle = 0;
        int itemCardDescription = 0;
        int itemCardNewText = 0;

        // After setItem the flags are 0x1, and 0x1 & 0x3 is nonzero. After invalidateAll they are
        // 0x2, which is also nonzero. With no new calls they are 0, so nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.cardTitle
                    itemCardTitle = item.getCardTitle();
                }

                if (item != null) {
                    // read item.cardDescription
                    itemCardDescription = item.getCardDescription();
                }

                if (item != null) {
                    // read item.cardNewText
                    itemCardNewText = item.getCardNewText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setText(this.mboundView1, itemCardTitle);
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setText(this.mboundView2, itemCardDescription);
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setText(this.btnAction, itemCardNewText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
