/*
 * Gives callers typed access to the infinite loader dialog layout and its progress bar. The
 * inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's inflateInternal
 * or bind with R.layout.infinite_loader_dialog_layout and return the result as this type.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.infinite_loader_dialog_layout. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class InfiniteLoaderDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The concrete binding calls this with the view it found for the progress bar. The local
   * observed-field count is passed straight to ViewDataBinding.
   */
  protected InfiniteLoaderDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which file is inflated, and the generic parameter types the returned
    // binding.
    return ViewDataBinding.<InfiniteLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.infinite_loader_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniteLoaderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view stays unattached and
    // gets no parent layout parameters.
    return ViewDataBinding.<InfiniteLoaderDialogLayoutBinding>inflateInternal(inflater, R.layout.infinite_loader_dialog_layout, null, false, component);
  }

  @NonNull
  public static InfiniteLoaderDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfiniteLoaderDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this layout's type.
    return (InfiniteLoaderDialogLayoutBinding)bind(component, view, R.layout.infinite_loader_dialog_layout);
  }
}
