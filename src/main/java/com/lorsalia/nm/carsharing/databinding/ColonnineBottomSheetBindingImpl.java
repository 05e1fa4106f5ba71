/*
 * Concrete binding for the colonnine bottom sheet layout: a root LinearLayout with 24 mapped child
 * views and no variables. sViewsWithIds assigns each child id a slot from 1 to 24, and mapBindings
 * fills a 25-slot array by walking the root. The private constructor casts each slot to its widget
 * type and passes the views to the superclass constructor, keeping slot 0 as the root. The single
 * bit in mDirtyFlags is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which touches no view.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class ColonnineBottomSheetBindingImpl extends ColonnineBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array mapBindings returns, so each id needs a distinct
        // slot below the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleColonnineBottomSheet, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.layoutAutoImg, 3);
        sViewsWithIds.put(R.id.dettaglioColonninaImg, 4);
        sViewsWithIds.put(R.id.dettaglioPosizioneIndirizzo, 5);
        sViewsWithIds.put(R.id.dettaglioPosizioneLocazione, 6);
        sViewsWithIds.put(R.id.dettaglioStato, 7);
        sViewsWithIds.put(R.id.dettaglioPotenza, 8);
        sViewsWithIds.put(R.id.layoutMostraPercorso, 9);
        sViewsWithIds.put(R.id.txtMostraPercorso, 10);
        sViewsWithIds.put(R.id.btnMostraPercorso, 11);
        sViewsWithIds.put(R.id.layoutStartCharging, 12);
        sViewsWithIds.put(R.id.btnAvviaRicarica, 13);
        sViewsWithIds.put(R.id.layoutStopCharging, 14);
        sViewsWithIds.put(R.id.postDettaglioPosizioneIndirizzo, 15);
        sViewsWithIds.put(R.id.postDettaglioPosizioneLocazione, 16);
        sViewsWithIds.put(R.id.postDettaglioStato, 17);
        sViewsWithIds.put(R.id.postDettaglioPotenza, 18);
        sViewsWithIds.put(R.id.layoutLeftTime, 19);
        sViewsWithIds.put(R.id.timeLeftCountDown, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
        sViewsWithIds.put(R.id.layoutStopChargingShowRoute, 22);
        sViewsWithIds.put(R.id.btnTerminaRicarica, 23);
        sViewsWithIds.put(R.id.btnCancella, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ColonnineBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root at slot 0 plus the 24 ids mapped to slots 1 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ColonnineBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the superclass's parameter order, not slot order: first slot 13
        // (R.id.btnAvviaRicarica as a MaterialButton), then slot 24 (R.id.btnCancella), then slot
        // 2 (R.id.btnClose as an ImageButton). Each cast throws ClassCastException if the layout
        // gives that id a different widget type.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[8]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[18]
            , (it.lynx.connect.graphics.components.singleline.SingleLineComponent) bindings[17]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (it.lynx.connect.graphics.components.textviews.LinkTitleTextView) bindings[10]
            );
        // Slot 0 is the root itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 with a rebind requested, so hasPendingBindings is true right
        // after construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since the count passed up is 0, so there is never
        // a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the same lock that invalidateAll and hasPendingBindings
            // use, so a check never sees a partly written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
