/*
 * Abstract base for the app info screen, holding public references to two buttons, a TextView and
 * a HeaderView toolbar, all set once by the constructor. Static inflate overloads create the views
 * from R.layout.info_app_layout via ViewDataBinding.inflateInternal. The bind overloads wrap an
 * already inflated root. Each non-deprecated form forwards with DataBindingUtil's default
 * component.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class InfoAppLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPlus;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final TextView textviewVersionApp;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Subclasses must pass the located views in this parameter order, which differs from the slots
   * they occupy in the mapped array.
   */
  protected InfoAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPlus, MaterialButton btnPrivacy, TextView textviewVersionApp,
      HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlus = btnPlus;
    this.btnPrivacy = btnPrivacy;
    this.textviewVersionApp = textviewVersionApp;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<InfoAppLayoutBinding>inflateInternal(inflater, R.layout.info_app_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfoAppLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InfoAppLayoutBinding>inflateInternal(inflater, R.layout.info_app_layout, null, false, component);
  }

  public static InfoAppLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoAppLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an info_app_layout view and casts the binding to this type.
    return (InfoAppLayoutBinding)bind(component, view, R.layout.info_app_layout);
  }
}
