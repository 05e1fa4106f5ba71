/*
 * Gives callers a typed binding for the progress loader dialog layout, which exposes no child
 * views. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.progress_loader_dialog_layout and return the result as this type.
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
 * Base binding for R.layout.progress_loader_dialog_layout. The layout has no views with ids, only its root.
 */
public abstract class ProgressLoaderDialogLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout names no views. Only the root and the observed-field
   * count reach ViewDataBinding.
   */
  protected ProgressLoaderDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every overload to this one file.
    return ViewDataBinding.<ProgressLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_loader_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and has no parent layout parameters.
    return ViewDataBinding.<ProgressLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.progress_loader_dialog_layout, null, false, component);
  }

  @NonNull
  public static ProgressLoaderDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressLoaderDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast gives the caller this layout's binding type.
    return (ProgressLoaderDialogLayoutBinding)bind(component, view, R.layout.progress_loader_dialog_layout);
  }
}
