/*
 * Fills CardviewPrenotazioneInCorsoBinding from an inflated card. mapBindings scans the tree into
 * a 13-slot array using the id-to-slot table, and the private constructor casts each slot into the
 * superclass constructor. The ViewDataBinding dirty-flag cycle then runs rebinds that have nothing
 * to write. Here the root CardView is itself a public field, so no separate root reference is
 * kept.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class CardviewPrenotazioneInCorsoBindingImpl extends CardviewPrenotazioneInCorsoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 cover the twelve named child views; slot 0 stays free for the root, giving
        // the array size 13 used below.
        sViewsWithIds.put(R.id.cardview_dal_label, 1);
        sViewsWithIds.put(R.id.cardview_al_label, 2);
        sViewsWithIds.put(R.id.cardview_dal_valore_data, 3);
        sViewsWithIds.put(R.id.cardview_al_valore_data, 4);
        sViewsWithIds.put(R.id.cardview_tempo_noleggio_valore, 5);
        sViewsWithIds.put(R.id.cardview_chilometri_percorsi_valore, 6);
        sViewsWithIds.put(R.id.cardview_costo_valore, 7);
        sViewsWithIds.put(R.id.cardview_tipologia_prenotazione_label, 8);
        sViewsWithIds.put(R.id.cardview_stato_prenotazione_label, 9);
        sViewsWithIds.put(R.id.cardview_parcheggio_ritiro_valore, 10);
        sViewsWithIds.put(R.id.cardview_stato_prenotazione_valore, 11);
        sViewsWithIds.put(R.id.dettaglio_prenotazione_button, 12);
    }

    /**
     * Takes the root of an inflated cardview_prenotazione_in_corso tree, and the this(...) call
     * runs mapBindings before the superclass is constructed.
     */
    public CardviewPrenotazioneInCorsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CardviewPrenotazioneInCorsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the superclass parameters, not the slots: slot 2 comes first, and slot 0,
        // the root, goes seventh into cardviewListaPrenotazioni.
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[2]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[4]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[6]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[7]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[10]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[9]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[11]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[5]
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        // The root tag is cleared through the public field, because the root and
        // cardviewListaPrenotazioni are the same view.
        this.cardviewListaPrenotazioni.setTag(null);
        // Associates this binding with the root, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Leaves the binding pending (mDirtyFlags 0x1), so hasPendingBindings reports true until
        // the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so any id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 there are no observed fields, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; the twelve child views and the card are updated by callers through the
     * public fields.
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
