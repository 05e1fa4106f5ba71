/*
 * Typed holder for layout activity_active_ondemand, giving its FragmentContainerView and
 * HeaderView toolbar as non-null final fields. Instances are made by inflating through the inflate
 * overloads or by wrapping an existing view through bind. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones. The constructor is
 * protected, so a subclass must find the views and supply them.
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

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class ActivityActiveOndemandBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final HeaderView toolbar;

  /**
   * The subclass supplies the views in this parameter order; the local field count is simply
   * passed on to ViewDataBinding.
   */
  protected ActivityActiveOndemandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragment, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityActiveOndemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveOndemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views become children of root; otherwise root, if given, only
    // supplies their layout parameters.
    return ViewDataBinding.<ActivityActiveOndemandBinding>inflateInternal(inflater, R.layout.activity_active_ondemand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActiveOndemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActiveOndemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveOndemandBinding>inflateInternal(inflater, R.layout.activity_active_ondemand, null, false, component);
  }

  public static ActivityActiveOndemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveOndemandBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_active_ondemand; nothing new is created.
    return (ActivityActiveOndemandBinding)bind(component, view, R.layout.activity_active_ondemand);
  }
}
