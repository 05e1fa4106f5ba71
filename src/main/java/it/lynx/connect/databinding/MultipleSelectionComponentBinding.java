/*
 * Gives callers typed access to the multiple selection component layout and its RecyclerView. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those hand R.layout.multiple_selection_component to
 * ViewDataBinding's inflateInternal or bind and return the binding as this type.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.multiple_selection_component. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class MultipleSelectionComponentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The concrete binding supplies the RecyclerView found in the layout. The observed-field count
   * goes unchanged to ViewDataBinding.
   */
  protected MultipleSelectionComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * With attachToRoot true the new view joins root. With false, root only lends layout parameters.
   */
  @NonNull
  public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ensures every overload inflates the same file.
    return ViewDataBinding.<MultipleSelectionComponentBinding>inflateInternal(inflater, R.layout.multiple_selection_component, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached and carries no parent layout parameters.
    return ViewDataBinding.<MultipleSelectionComponentBinding>inflateInternal(inflater, R.layout.multiple_selection_component, null, false, component);
  }

  @NonNull
  public static MultipleSelectionComponentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleSelectionComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this type.
    return (MultipleSelectionComponentBinding)bind(component, view, R.layout.multiple_selection_component);
  }
}
