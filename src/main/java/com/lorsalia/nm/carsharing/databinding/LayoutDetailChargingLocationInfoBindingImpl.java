/*
 * Pushes city, address and date values into the charging-location info layout. The constructor
 * fills a six-slot view array and passes two id-only text views and the city text to the
 * superclass. It keeps the root, address and start-hour texts, and requests a full first bind.
 * Each setter stores its value, sets its own dirty bit and schedules a rebind. executeBindings
 * reads and clears the bits under the lock, then rewrites only the views whose bit, or the
 * full-refresh bit 0x8, is set. The date goes through setStartHour, while city and address are set
 * as plain text.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class LayoutDetailChargingLocationInfoBindingImpl extends LayoutDetailChargingLocationInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the two static text views are looked up by id. Slots 1 to 3 hold the views that
        // have binding expressions.
        sViewsWithIds.put(R.id.textView5, 4);
        sViewsWithIds.put(R.id.textView6, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView startHourText;

    public LayoutDetailChargingLocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, city 1, address 2, start hour 3, and the two id-only texts 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDetailChargingLocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.startHourText = (android.widget.TextView) bindings[3];
        this.startHourText.setTag(null);
        // txtCity was assigned by the superclass constructor, so its tag can only be cleared after
        // super().
        this.txtCity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means refresh all, and every mask in executeBindings includes it.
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
        // Ids 5, 3 and 1 select date, city and address. Any other id yields false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setDate((java.util.Date) variable);
        }
        else if (3 == variableId) {
            setCity((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable java.util.Date Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, but the views change only in the later binding pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setDate, using bit 0x2 and property id 3.
     */
    public void setCity(@Nullable java.lang.String city) {
        this.mCity = city;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4 and property id 1.
     */
    public void setAddress(@Nullable java.lang.String address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing here is registered as observable, so no field change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A setter that races with this pass may
        // show its value now and again in its own scheduled pass.
        java.util.Date Date = mDate;
        java.lang.String City = mCity;
        java.lang.String Address = mAddress;

        // Example: setAddress followed by setDate leaves the flags at 0x5. Both 0x5 & 0xc and 0x5
        // & 0x9 are nonzero, but 0x5 & 0xa is zero, so only the address and start-hour texts are
        // touched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, Address);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardBindingUtilsKt.setStartHour(this.startHourText, Date);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, City);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): city
        flag 2 (0x4L): address
        flag 3 (0x8L): null
    flag mapping end*/
}
