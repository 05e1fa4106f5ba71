/*
 * Gives typed, non-null access to the views of layout activity_change_password: a header toolbar,
 * three EditTextDoubleLineComponent fields for the current, new and confirmed password, and the
 * confirm button. An instance comes from an inflate overload, which builds the views from the
 * layout, or from bind, which wraps a view already inflated. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. A subclass finds the
 * views and hands them to the protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConferma;

  @NonNull
  public final HeaderView toolbar;

  /**
   * The three password fields share one type and differ only by name.
   */
  @NonNull
  public final EditTextDoubleLineComponent txtConfirmNewPswd;

  @NonNull
  public final EditTextDoubleLineComponent txtCurrentPswd;

  @NonNull
  public final EditTextDoubleLineComponent txtNewPswd;

  /**
   * Parameters are in alphabetical field order; because the three text components share a type,
   * passing them in the wrong order would compile and run while filling the wrong fields.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConferma, HeaderView toolbar,
      EditTextDoubleLineComponent txtConfirmNewPswd, EditTextDoubleLineComponent txtCurrentPswd,
      EditTextDoubleLineComponent txtNewPswd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConferma = btnConferma;
    this.toolbar = toolbar;
    this.txtConfirmNewPswd = txtConfirmNewPswd;
    this.txtCurrentPswd = txtCurrentPswd;
    this.txtNewPswd = txtNewPswd;
  }

  /**
   * When attachToRoot is false, root, if given, only supplies layout parameters, and the caller
   * adds the returned root view.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the deprecated two-argument form, with the same layout id.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the tree is returned detached.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens; the view must already come from activity_change_password for the cast
    // to hold.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
