/*
 * Declares the title and bottom container views of the double line component and the static ways
 * to obtain the binding. The shorter inflate and bind forms add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.double_line_component. DoubleLineComponentBindingImpl fills the views through the
 * protected constructor.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.double_line_component. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class DoubleLineComponentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount counts observable fields watched by the subclass;
   * DoubleLineComponentBindingImpl passes 0.
   */
  protected DoubleLineComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomContainer,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoubleLineComponentBinding>inflateInternal(inflater, R.layout.double_line_component, root, attachToRoot, component);
  }

  @NonNull
  public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleLineComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params apply.
    return ViewDataBinding.<DoubleLineComponentBinding>inflateInternal(inflater, R.layout.double_line_component, null, false, component);
  }

  @NonNull
  public static DoubleLineComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoubleLineComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of R.layout.double_line_component, for which the
    // mapper builds this binding type.
    return (DoubleLineComponentBinding)bind(component, view, R.layout.double_line_component);
  }
}
