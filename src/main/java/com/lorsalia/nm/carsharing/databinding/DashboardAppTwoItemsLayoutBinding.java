/*
 * Creates the binding for dashboard_app_two_items_layout. All inflate and bind overloads route to
 * ViewDataBinding with that layout id, and the shorter ones add DataBindingUtil's default
 * component. The binding has no view fields, so code reaches the inflated views through getRoot().
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class DashboardAppTwoItemsLayoutBinding extends ViewDataBinding {
  /**
   * Needs no view parameters because the implementation collects no views by id.
   */
  protected DashboardAppTwoItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DashboardAppTwoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAppTwoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true; otherwise it just provides layout
    // parameters to the new root.
    return ViewDataBinding.<DashboardAppTwoItemsLayoutBinding>inflateInternal(inflater, R.layout.dashboard_app_two_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardAppTwoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAppTwoItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached hierarchy that the caller must add to a
    // container.
    return ViewDataBinding.<DashboardAppTwoItemsLayoutBinding>inflateInternal(inflater, R.layout.dashboard_app_two_items_layout, null, false, component);
  }

  public static DashboardAppTwoItemsLayoutBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardAppTwoItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of dashboard_app_two_items_layout, since the base
    // bind selects the binding by that id.
    return (DashboardAppTwoItemsLayoutBinding)bind(component, view, R.layout.dashboard_app_two_items_layout);
  }
}
