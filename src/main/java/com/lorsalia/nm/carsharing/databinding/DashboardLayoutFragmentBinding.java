/*
 * Gives typed access to the dashboardContainer frame in dashboard_layout_fragment, and creates the
 * binding by inflating that layout or by attaching to an existing root. Every overload passes
 * R.layout.dashboard_layout_fragment to ViewDataBinding, and the short ones add DataBindingUtil's
 * default component. The container field is fixed in the constructor, so a subclass must find it
 * first.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class DashboardLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dashboardContainer;

  /**
   * The container view is supplied by the subclass after it has walked the hierarchy;
   * _localFieldCount goes on to ViewDataBinding unchanged.
   */
  protected DashboardLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dashboardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardContainer = dashboardContainer;
  }

  @NonNull
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater's rules, root becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DashboardLayoutFragmentBinding>inflateInternal(inflater, R.layout.dashboard_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree to add wherever
    // needed.
    return ViewDataBinding.<DashboardLayoutFragmentBinding>inflateInternal(inflater, R.layout.dashboard_layout_fragment, null, false, component);
  }

  public static DashboardLayoutFragmentBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dashboard_layout_fragment, since the base bind
    // looks up the binding by that layout id.
    return (DashboardLayoutFragmentBinding)bind(component, view, R.layout.dashboard_layout_fragment);
  }
}
