/*
 * Fills the abstract booking-detail binding from an inflated view tree and tracks whether a rebind
 * is pending. A static table maps each view id to a slot, and mapBindings walks the root and
 * returns a 24-slot array. The constructor casts the slots into the superclass fields and keeps
 * slot 0 as the root LinearLayout. All state is one long of dirty flags: invalidateAll sets it,
 * and executeBindings clears it without setting any view values.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class DettaglioBookingLayoutBindingImpl extends DettaglioBookingLayoutBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots. Slot 0 is reserved for the root, so the
        // ids take slots 1 to 23.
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
        sViewsWithIds.put(R.id.layoutMostraPercorso, 16);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 17);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 18);
        sViewsWithIds.put(R.id.modifica_button, 19);
        sViewsWithIds.put(R.id.mappa_button, 20);
        sViewsWithIds.put(R.id.elimina_button, 21);
        // For example, apri_button maps to slot 22, and the constructor passes bindings[22] as the
        // apriButton argument.
        sViewsWithIds.put(R.id.apri_button, 22);
        sViewsWithIds.put(R.id.chiudi_button, 23);
    }
    /**
     * The root LinearLayout from slot 0, which has no public field in the superclass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DettaglioBookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one root slot plus the 23 ids in sViewsWithIds, and it must equal the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DettaglioBookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order, so each slot index must stay paired with its field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[9]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[17]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[15]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind pass right away.
        invalidateAll();
    }

    /**
     * Under the binding's lock, replaces the initial all-ones value with a single bit, then asks
     * the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, since any nonzero flag
     * counts as pending.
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
     * No variable is stored, and every id and value leads to true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observable fields registered, no change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and the views keep whatever state the layout and
        // callers gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
