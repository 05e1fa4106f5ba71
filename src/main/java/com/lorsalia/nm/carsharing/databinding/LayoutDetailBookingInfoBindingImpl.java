/*
 * Binds a nullable date to the remaining-time text of the booking info layout, using a dirty-flag
 * bitmask. The constructor maps the view tree into a five-slot array and passes the direction
 * view, a text view and a space to the superclass. It keeps the root and the remaining-time text
 * for itself, then marks everything dirty. setDate, or setVariable with id 5, stores the value,
 * sets bit 0x1 and asks for a rebind. executeBindings later reads and clears the flags under the
 * lock, and calls setRemainingTime when the date bit or the full-refresh bit 0x2 is set.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class LayoutDetailBookingInfoBindingImpl extends LayoutDetailBookingInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 2 to 4 in the bindings
        // array. Slots 0 and 1 hold the root and the bound remaining-time text.
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtCity, 3);
        sViewsWithIds.put(R.id.layoutDirection, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView remainingTimeText;

    public LayoutDetailBookingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: indices 0 to 4, as read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDetailBookingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsalia.nm.carsharing.components.parkinglotnav.PoiNavView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.remainingTimeText = (android.widget.TextView) bindings[1];
        this.remainingTimeText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass pushes the initial date even when that date
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: executeBindings tests the mask 0x3, and 0x2 alone
                // makes that test nonzero.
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
        // 5 is the date variable's id. Any other id returns false, so the caller can tell the
        // variable does not apply here. A non-Date value under id 5 throws ClassCastException at
        // the cast.
        if (5 == variableId) {
            setDate((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this point re-marks the binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date Date = mDate;

        // Example: after setDate alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // updated. With flags 0 nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
                com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setRemainingTime(this.remainingTimeText, Date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): null
    flag mapping end*/
}
