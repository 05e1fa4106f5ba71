/*
 * Gives typed access to the ImageView and MaterialToolbar of toolbar_header_layout, and offers
 * static factories that either inflate that layout or bind an already inflated view. The overloads
 * without a component argument fill in DataBindingUtil's default component and pass to the
 * deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with this
 * layout's resource id and narrow the result to this type.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorsalia.nm.carsharing.R;

public abstract class ToolbarHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * The subclass passes the views it has already found in the tree. _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected ToolbarHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerLogo, MaterialToolbar topAppBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLogo = bannerLogo;
    this.topAppBar = topAppBar;
  }

  @NonNull
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent of the new tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ToolbarHeaderLayoutBinding>inflateInternal(inflater, R.layout.toolbar_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container supplies layout parameters.
    return ViewDataBinding.<ToolbarHeaderLayoutBinding>inflateInternal(inflater, R.layout.toolbar_header_layout, null, false, component);
  }

  public static ToolbarHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from toolbar_header_layout. The cast narrows the general
    // ViewDataBinding result.
    return (ToolbarHeaderLayoutBinding)bind(component, view, R.layout.toolbar_header_layout);
  }
}
