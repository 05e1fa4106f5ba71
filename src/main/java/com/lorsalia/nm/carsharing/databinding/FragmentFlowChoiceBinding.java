package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

/**
 * Exposes the seven views of fragment_flow_choice as non-null fields. Also provides factories that
 * inflate that layout or attach to an existing root of it.
 */
public abstract class FragmentFlowChoiceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBluetooth;

  @NonNull
  public final MaterialButton btnSistemaStandard;

  @NonNull
  public final ImageView imgBLE;

  @NonNull
  public final ImageView imgPlate;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView modaleSceltaMsg1;

  @NonNull
  public final TextView modaleSceltaMsg2;

  /**
   * The local field count goes to the base class unchanged. Each view argument is stored as given,
   * in this parameter order.
   */
  protected FragmentFlowChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBluetooth, MaterialButton btnSistemaStandard, ImageView imgBLE,
      ImageView imgPlate, ImageView imgQrcode, TextView modaleSceltaMsg1,
      TextView modaleSceltaMsg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBluetooth = btnBluetooth;
    this.btnSistemaStandard = btnSistemaStandard;
    this.imgBLE = imgBLE;
    this.imgPlate = imgPlate;
    this.imgQrcode = imgQrcode;
    this.modaleSceltaMsg1 = modaleSceltaMsg1;
    this.modaleSceltaMsg2 = modaleSceltaMsg2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the new view is not
   * added to it.
   */
  @NonNull
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component object are deprecated. The others pass DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFlowChoiceBinding>inflateInternal(inflater, R.layout.fragment_flow_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlowChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentFlowChoiceBinding>inflateInternal(inflater, R.layout.fragment_flow_choice, null, false, component);
  }

  public static FragmentFlowChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlowChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_flow_choice layout, because the result is cast to
    // this type.
    return (FragmentFlowChoiceBinding)bind(component, view, R.layout.fragment_flow_choice);
  }
}
