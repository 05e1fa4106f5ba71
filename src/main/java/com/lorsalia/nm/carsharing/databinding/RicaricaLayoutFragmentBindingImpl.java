/*
 * Builds the concrete binding for ricarica_layout_fragment. The public constructor collects the
 * root and twelve ID-bearing views into a thirteen-slot array. The private constructor casts each
 * slot to its widget type and passes the results to the parent's final fields. With no variables
 * or observable fields, the dirty-flag methods only record that a first bind is due and then clear
 * it, without setting any view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class RicaricaLayoutFragmentBindingImpl extends RicaricaLayoutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.immagineRicarica, 1);
        sViewsWithIds.put(R.id.statoRicarica, 2);
        sViewsWithIds.put(R.id.statoRicaricaValue, 3);
        sViewsWithIds.put(R.id.indirizzoColonnina, 4);
        sViewsWithIds.put(R.id.dataInizioRicarica, 5);
        sViewsWithIds.put(R.id.kwhErogati, 6);
        sViewsWithIds.put(R.id.durataRicarica, 7);
        sViewsWithIds.put(R.id.avviaRicaricaTxt, 8);
        sViewsWithIds.put(R.id.avviaRicaricaButton, 9);
        sViewsWithIds.put(R.id.terminaRicaricaTxt1, 10);
        sViewsWithIds.put(R.id.terminaRicaricaTxt2, 11);
        // Each value is a slot in the bindings array, and slot 0 is reserved for the root. Twelve
        // IDs therefore need the 13 slots requested below, and adding an ID needs a new slot
        // number and a larger size.
        sViewsWithIds.put(R.id.terminaRicaricaButton, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RicaricaLayoutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RicaricaLayoutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order. For
        // example, avviaRicaricaButton comes first but reads bindings[9], the slot its ID was
        // given above, and terminaRicaricaTxt2 comes last and reads slot 11.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This turns the all-ones starting flags into 0x1 and requests a rebind, so exactly one
        // pending bind is reported until executeBindings runs.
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
        // The flags are read under the same lock that invalidateAll and executeBindings use, so a
        // check made during a reset sees either 0x1 or 0.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable field is registered with a local count of 0, so
        // no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock, so an invalidateAll arriving
        // meanwhile is seen afterwards rather than wiped out. With no binding expressions, nothing
        // else happens.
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
