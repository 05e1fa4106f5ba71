/*
 * Holds typed, final references to the four views of fragment_before_going_out, plus static
 * factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). They end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_before_going_out. The abstract constructor only
 * stores the views a subclass finds.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent;

public abstract class FragmentBeforeGoingOutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnContinua;

  /**
   * The only MultipleSelectionComponent here; the rest are a LinearLayout and two MaterialButtons.
   */
  @NonNull
  public final MultipleSelectionComponent multipleSelection;

  /**
   * btnContactSupport and btnContinua are both MaterialButton, so no type check catches their
   * argument order.
   */
  protected FragmentBeforeGoingOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomLayout, MaterialButton btnContactSupport,
      MaterialButton btnContinua, MultipleSelectionComponent multipleSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnContactSupport = btnContactSupport;
    this.btnContinua = btnContinua;
    this.multipleSelection = multipleSelection;
  }

  @NonNull
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent view and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the parent for layout parameters, and when attachToRoot is true the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<FragmentBeforeGoingOutBinding>inflateInternal(inflater, R.layout.fragment_before_going_out, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBeforeGoingOutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false attach give a detached view that the caller must add itself.
    return ViewDataBinding.<FragmentBeforeGoingOutBinding>inflateInternal(inflater, R.layout.fragment_before_going_out, null, false, component);
  }

  public static FragmentBeforeGoingOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeforeGoingOutBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from fragment_before_going_out.
    return (FragmentBeforeGoingOutBinding)bind(component, view, R.layout.fragment_before_going_out);
  }
}
