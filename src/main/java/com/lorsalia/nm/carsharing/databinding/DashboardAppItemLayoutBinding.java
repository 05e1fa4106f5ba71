/*
 * Creates the binding for dashboard_app_item_layout through a set of inflate and bind overloads
 * that all pass that layout id to ViewDataBinding. The binding exposes no view fields, so callers
 * reach the views only through getRoot().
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

public abstract class DashboardAppItemLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the implementation finds no views with ids to hand over.
   */
  protected DashboardAppItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DashboardAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and leaves the attach decision to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, root is used for layout parameters and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<DashboardAppItemLayoutBinding>inflateInternal(inflater, R.layout.dashboard_app_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy.
    return ViewDataBinding.<DashboardAppItemLayoutBinding>inflateInternal(inflater, R.layout.dashboard_app_item_layout, null, false, component);
  }

  public static DashboardAppItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardAppItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is dashboard_app_item_layout, because the base
    // bind chooses the binding class by that id.
    return (DashboardAppItemLayoutBinding)bind(component, view, R.layout.dashboard_app_item_layout);
  }
}
