/*
 * Gives typed access to the pager and dots indicator in dashboard_empty_fragment, and creates the
 * binding either by inflating that layout or by attaching to an existing root view. Every overload
 * ends in ViewDataBinding with R.layout.dashboard_empty_fragment, and the short ones add
 * DataBindingUtil's default component. The two view fields are set once in the constructor from
 * views the subclass has already found.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorsalia.nm.carsharing.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DashboardEmptyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * dotsIndicator comes before viewPager here, and the implementation fills the two fields from
   * slots 2 and 1 in that order.
   */
  protected DashboardEmptyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotsIndicator dotsIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DashboardEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; root and attachToRoot follow the usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates dashboard_empty_fragment and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<DashboardEmptyFragmentBinding>inflateInternal(inflater, R.layout.dashboard_empty_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree whose root has no
    // container layout parameters.
    return ViewDataBinding.<DashboardEmptyFragmentBinding>inflateInternal(inflater, R.layout.dashboard_empty_fragment, null, false, component);
  }

  public static DashboardEmptyFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEmptyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of dashboard_empty_fragment, because the
    // base bind picks the binding by that id.
    return (DashboardEmptyFragmentBinding)bind(component, view, R.layout.dashboard_empty_fragment);
  }
}
