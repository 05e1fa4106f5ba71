/*
 * Concrete binding for ondemand_detail_layout: it finds the layout's views by id and passes them
 * to the abstract parent in the parent's field order. It also tracks whether a rebind is pending.
 * A static table maps each view id to a slot in the array that mapBindings fills, with slot 0 kept
 * for the root. The layout has no variables or observed fields, so a rebind only clears the dirty
 * flag. invalidateAll, hasPendingBindings and executeBindings share that one flag, each under the
 * instance lock.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsalia.nm.carsharing.R;

public class OndemandDetailLayoutBindingImpl extends OndemandDetailLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to slots in the bindings array. Slots start at 1 because slot 0 holds
        // the root, so 21 entries plus the root give the size 22 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dettaglio_booking_auto, 1);
        sViewsWithIds.put(R.id.dettaglio_booking_modello, 2);
        sViewsWithIds.put(R.id.layoutDettaglioPre, 3);
        sViewsWithIds.put(R.id.dettaglio_booking_codice, 4);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_dal, 5);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_fino_al, 6);
        sViewsWithIds.put(R.id.dettaglio_booking_pickup_area, 7);
        sViewsWithIds.put(R.id.dettaglio_booking_dropoff_area, 8);
        sViewsWithIds.put(R.id.dettaglio_booking_carburante, 9);
        sViewsWithIds.put(R.id.layoutDettaglioPost, 10);
        sViewsWithIds.put(R.id.txtPrenotationRentalDuration, 11);
        sViewsWithIds.put(R.id.txtPrenotationPickUpDate, 12);
        sViewsWithIds.put(R.id.txtPrenotationDeliveryDate, 13);
        sViewsWithIds.put(R.id.txtPrenotationBookingType, 14);
        sViewsWithIds.put(R.id.txtPrenotationBookingState, 15);
        sViewsWithIds.put(R.id.dettaglio_carburante, 16);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 17);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 18);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 19);
        sViewsWithIds.put(R.id.mappa_button, 20);
        sViewsWithIds.put(R.id.chiudi_button, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root's view tree and returns an array of 22 views indexed by the slots in
     * sViewsWithIds.
     */
    public OndemandDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's parameter order, not slot order. For example,
     * R.id.btn_mostra_percorso maps to slot 19, so bindings[19] becomes btnMostraPercorso, the
     * first view argument. A local field count of 0 means nothing is observed.
     */
    private OndemandDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[18]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[15]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[11]
            );
        // Slot 0 is the root LinearLayout, which needs no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores this binding on the
        // root under its own key, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts at all ones; this resets it to 1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * The write is locked because executeBindings may clear the same flag from the rebind.
     * requestRebind schedules executeBindings instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings has run, and again after each
     * invalidateAll.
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
     * The layout has no variables, so nothing is stored whatever variableId is, and every call
     * returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable objects are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since the layout has no expressions to evaluate. Afterwards
     * hasPendingBindings returns false until the next invalidateAll.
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
