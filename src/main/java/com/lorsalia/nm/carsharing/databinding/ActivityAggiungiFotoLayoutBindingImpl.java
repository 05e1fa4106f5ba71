/*
 * Concrete binding for activity_aggiungi_foto_layout that finds its views once when constructed
 * and tracks pending work in a dirty-flag word. mapBindings fills a five-slot array whose slot 0
 * is the root LinearLayout. The private constructor casts slots 1 to 4 into the parent's fields
 * and keeps the root in mboundView0. The layout has no variables, so executeBindings only clears
 * the flags that invalidateAll sets.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public class ActivityAggiungiFotoLayoutBindingImpl extends ActivityAggiungiFotoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four view IDs to slots 1 to 4. Slot 0 holds the root, so mapBindings is given a
        // count of five.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleAggiungiFoto, 1);
        sViewsWithIds.put(R.id.aggiungi_foto_msg, 2);
        sViewsWithIds.put(R.id.buttonAggiungiFoto, 3);
        sViewsWithIds.put(R.id.buttonSalta, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAggiungiFotoLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAggiungiFotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order. For example,
        // aggiungiFotoMsg is read from bindings[2], and titleAggiungiFoto, the last parameter, is
        // read from bindings[1].
        super(bindingComponent, root, 0
            , (it.lynx.connect.graphics.components.textviews.EtichettaTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (it.lynx.connect.graphics.components.headers.TitleTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then stores this binding there so that
        // a later bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first pass, so hasPendingBindings is true until
        // executeBindings runs.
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
        // The lock matches the synchronized writes in invalidateAll and executeBindings, so a flag
        // written on another thread is seen here.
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
            // With nothing bound to variables, the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, and the constructor's invalidateAll lowers it to 1
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
