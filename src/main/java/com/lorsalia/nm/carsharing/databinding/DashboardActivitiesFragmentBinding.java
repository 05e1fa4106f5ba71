/*
 * Gives typed access to the views of the dashboard_activities_fragment layout, and builds that
 * binding either by inflating the layout or by attaching to a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.dashboard_activities_fragment.
 * The short overloads only add DataBindingUtil's default component. The seven public view fields
 * are set once in the constructor, so a subclass must find every view before it calls it.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leinardi.android.speeddial.SpeedDialOverlayLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.lorsalia.nm.carsharing.R;

public abstract class DashboardActivitiesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activitiesContentLayout;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final RecyclerView elements;

  @NonNull
  public final SpeedDialView fabAction;

  @NonNull
  public final SpeedDialOverlayLayout overlay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass in the views they located in the inflated hierarchy. _localFieldCount goes
   * straight to ViewDataBinding, and the implementation here passes 0.
   */
  protected DashboardActivitiesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activitiesContentLayout, View bottomSpace,
      RecyclerView elements, SpeedDialView fabAction, SpeedDialOverlayLayout overlay,
      ScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesContentLayout = activitiesContentLayout;
    this.bottomSpace = bottomSpace;
    this.elements = elements;
    this.fabAction = fabAction;
    this.overlay = overlay;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static DashboardActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_activities_fragment. When attachToRoot is true the new hierarchy
    // is added to root; otherwise root only supplies layout parameters, following LayoutInflater's
    // usual rules.
    return ViewDataBinding.<DashboardActivitiesFragmentBinding>inflateInternal(inflater, R.layout.dashboard_activities_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardActivitiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere and takes no layout
    // parameters from a container.
    return ViewDataBinding.<DashboardActivitiesFragmentBinding>inflateInternal(inflater, R.layout.dashboard_activities_fragment, null, false, component);
  }

  public static DashboardActivitiesFragmentBinding bind(@NonNull View view) {
    // Suits a view that some other code already inflated, for example a fragment view created
    // without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardActivitiesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dashboard_activities_fragment layout, because the
    // base bind chooses the binding by this layout id.
    return (DashboardActivitiesFragmentBinding)bind(component, view, R.layout.dashboard_activities_fragment);
  }
}
