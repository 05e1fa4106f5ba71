/*
 * Wires the 34 views of the booking detail layout into the typed fields of
 * BookingDetailLayoutBinding and keeps the state that ViewDataBinding needs for its rebind cycle.
 * The public constructor asks mapBindings to walk the inflated tree. It fills one array slot for
 * each view listed in sViewsWithIds, plus slot 0 for the root. The private constructor then casts
 * each slot and passes it to the superclass. The layout has no variables, observable fields or
 * expressions, so a rebind only clears mDirtyFlags and never writes into a view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class BookingDetailLayoutBindingImpl extends BookingDetailLayoutBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array; a view whose id is not
     * listed here gets no slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 33 with no gaps, and slot 0 is left for the root, which is why the
        // array size passed below is 34.
        sViewsWithIds.put(R.id.dettaglio_booking_auto, 1);
        sViewsWithIds.put(R.id.dettaglio_booking_modello, 2);
        sViewsWithIds.put(R.id.layoutDettaglioPre, 3);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_dal, 4);
        sViewsWithIds.put(R.id.space1, 5);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_fino_al, 6);
        sViewsWithIds.put(R.id.space2, 7);
        sViewsWithIds.put(R.id.dettaglio_booking_pickup_area, 8);
        sViewsWithIds.put(R.id.space3, 9);
        sViewsWithIds.put(R.id.dettaglio_booking_dropoff_area, 10);
        sViewsWithIds.put(R.id.space4, 11);
        sViewsWithIds.put(R.id.dettaglio_booking_carburante, 12);
        sViewsWithIds.put(R.id.layoutDettaglioPost, 13);
        sViewsWithIds.put(R.id.txtPrenotationRentalDuration, 14);
        sViewsWithIds.put(R.id.space5, 15);
        sViewsWithIds.put(R.id.txtPrenotationPickUpDate, 16);
        sViewsWithIds.put(R.id.space6, 17);
        sViewsWithIds.put(R.id.txtPrenotationDeliveryDate, 18);
        sViewsWithIds.put(R.id.space7, 19);
        sViewsWithIds.put(R.id.post_dettaglio_booking_pickup_area, 20);
        sViewsWithIds.put(R.id.space8, 21);
        sViewsWithIds.put(R.id.post_dettaglio_booking_dropoff_area, 22);
        sViewsWithIds.put(R.id.space9, 23);
        sViewsWithIds.put(R.id.post_dettaglio_booking_carburante, 24);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 25);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 26);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 27);
        sViewsWithIds.put(R.id.layoutActions, 28);
        sViewsWithIds.put(R.id.modifica_button, 29);
        sViewsWithIds.put(R.id.mappa_button, 30);
        sViewsWithIds.put(R.id.elimina_button, 31);
        sViewsWithIds.put(R.id.apri_button, 32);
        sViewsWithIds.put(R.id.chiudi_button, 33);
    }
    /**
     * Root LinearLayout from slot 0; the superclass has no field for it, so it is held here only
     * to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for an inflated booking detail tree; the root must be the top view of that
     * layout, or the slots will not line up with the casts below.
     */
    public BookingDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) lets mapBindings build the array before any superclass
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private BookingDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not the slot order: slot
        // 32 goes first and slot 1 fourth. A wrong cast throws ClassCastException, and a same-type
        // swap silently puts a view in the wrong field. The 0 is the local field count, meaning no
        // observed fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[10]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[24]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[22]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[20]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[23]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[26]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[18]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[16]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            );
        // The root is slot 0, since no id in sViewsWithIds maps to index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later binding lookup for that view returns
        // this instance.
        setRootTag(root);
        // mDirtyFlags is already all ones from its field initializer; this narrows it to the
        // single bit 0x1. Both values count as pending until executeBindings clears them.
        invalidateAll();
    }

    /**
     * With no variables, 0x1 is the only bit this class ever sets; it marks the whole layout stale
     * before a rebind pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        // Each read and write of mDirtyFlags happens under this object's monitor, matching the
        // check in hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings runs, and true again after each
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
     * The layout declares no variables, so the value is ignored for any id and the method still
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so returning false never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to copy into views, so a pass only resets the flags; callers set view
     * content directly through the superclass fields.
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
