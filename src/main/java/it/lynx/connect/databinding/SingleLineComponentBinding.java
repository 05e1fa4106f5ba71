/*
 * Gives typed access to the single_line_component layout, either by inflating it or by attaching
 * to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, and the library picks the concrete binding class for that id.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.single_line_component. The layout has no views with ids, only its root.
 */
public abstract class SingleLineComponentBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass in this package passes 0 because
   * nothing in the layout is observed.
   */
  protected SingleLineComponentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library builds for it,
    // typed as this class.
    return ViewDataBinding.<SingleLineComponentBinding>inflateInternal(inflater, R.layout.single_line_component, root, attachToRoot, component);
  }

  @NonNull
  public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root starts detached from any view hierarchy.
    return ViewDataBinding.<SingleLineComponentBinding>inflateInternal(inflater, R.layout.single_line_component, null, false, component);
  }

  @NonNull
  public static SingleLineComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleLineComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of single_line_component; the layout id tells the library which
    // binding class to build.
    return (SingleLineComponentBinding)bind(component, view, R.layout.single_line_component);
  }
}
