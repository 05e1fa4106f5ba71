/*
 * Concrete binding for active_booking_fragment_layout that resolves all its views during
 * construction and keeps one dirty-flag word to signal a pending rebind. The public constructor
 * has mapBindings fill a 25-slot array: slot 0 holds the root LinearLayout and slots 1 to 24
 * follow the ID table. The private constructor casts the slots into the parent's fields and keeps
 * the root privately. The layout declares no variables or observed fields, so executeBindings only
 * resets the flags set by invalidateAll.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class ActiveBookingFragmentLayoutBindingImpl extends ActiveBookingFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each of the 24 view IDs to a slot in the bindings array, and slot 0 is reserved for
        // the root. Adding a view means adding an entry here, raising the count passed to
        // mapBindings, and placing the new cast in the matching constructor position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dettaglio_booking_auto, 1);
        sViewsWithIds.put(R.id.dettaglio_booking_modello, 2);
        sViewsWithIds.put(R.id.activeBookingLayout, 3);
        sViewsWithIds.put(R.id.txtPrenotationRentalDuration, 4);
        sViewsWithIds.put(R.id.txtPrenotationPickUpDate, 5);
        sViewsWithIds.put(R.id.txtPrenotationDeliveryDate, 6);
        sViewsWithIds.put(R.id.txtPrenotationBookingType, 7);
        sViewsWithIds.put(R.id.txtPrenotationBookingState, 8);
        sViewsWithIds.put(R.id.dettaglio_carburante, 9);
        sViewsWithIds.put(R.id.plateAssignedLayout, 10);
        sViewsWithIds.put(R.id.dettaglio_booking_codice, 11);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_dal, 12);
        sViewsWithIds.put(R.id.dettaglio_booking_prenotato_fino_al, 13);
        sViewsWithIds.put(R.id.dettaglio_booking_pickup_area, 14);
        sViewsWithIds.put(R.id.dettaglio_booking_dropoff_area, 15);
        sViewsWithIds.put(R.id.dettaglio_booking_carburante, 16);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 17);
        sViewsWithIds.put(R.id.txt_mostra_percorso, 18);
        sViewsWithIds.put(R.id.btn_mostra_percorso, 19);
        sViewsWithIds.put(R.id.modifica_button, 20);
        sViewsWithIds.put(R.id.mappa_button, 21);
        sViewsWithIds.put(R.id.elimina_button, 22);
        sViewsWithIds.put(R.id.apri_button, 23);
        sViewsWithIds.put(R.id.chiudi_button, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActiveBookingFragmentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 passed here is 24 IDs plus the root slot. A smaller count would leave the higher
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActiveBookingFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example,
        // activeBookingLayout comes first but is read from bindings[3], while apriButton comes
        // second and is read from bindings[23].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[16]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[11]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[15]
            , (it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent) bindings[2]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[14]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[12]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[13]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[18]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[6]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[5]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[4]
            );
        // The root is kept only as a private field and is not one of the parent's public views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root so
        // that a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules a pass, so hasPendingBindings reports true until
        // that pass runs.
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
        // Synchronising on this matches the writes in invalidateAll and executeBindings, so flags
        // written from another thread are visible here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with every bit set, but invalidateAll in the constructor replaces that with
     * 1 before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
