/*
 * Typed handle for the home layout, exposing the active-state view, bottom navigation bar,
 * fragment host and header view as public final fields. Inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or look up R.layout.activity_home.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.activestate.ActiveActivityView;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ActiveActivityView activeView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Parameters run activeView, bottomNav, navHostFragment, toolbar, and subclasses must pass their
   * views in exactly this order.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActiveActivityView activeView, BottomNavigationView bottomNav,
      FragmentContainerView navHostFragment, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeView = activeView;
    this.bottomNav = bottomNav;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated layout joins root only if attachToRoot is true, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_home and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for an existing view under the activity_home layout id and casts it.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
