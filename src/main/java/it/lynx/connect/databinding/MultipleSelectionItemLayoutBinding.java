/*
 * Gives callers typed access to the multiple selection item layout, a check box plus a title text.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass R.layout.multiple_selection_item_layout to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.multiple_selection_item_layout. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class MultipleSelectionItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox item;

  @NonNull
  public final TextView txtTitle;

  /**
   * The concrete binding passes the check box and the title view it found. The observed-field
   * count goes straight to ViewDataBinding.
   */
  protected MultipleSelectionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox item,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.txtTitle = txtTitle;
  }

  /**
   * If attachToRoot is true the inflated view is added to root. If false, root only provides
   * layout parameters.
   */
  @NonNull
  public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same fixed layout id is used by both inflate paths, so each returns a binding for this
    // file.
    return ViewDataBinding.<MultipleSelectionItemLayoutBinding>inflateInternal(inflater, R.layout.multiple_selection_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is neither attached nor sized by a parent's layout
    // parameters.
    return ViewDataBinding.<MultipleSelectionItemLayoutBinding>inflateInternal(inflater, R.layout.multiple_selection_item_layout, null, false, component);
  }

  @NonNull
  public static MultipleSelectionItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MultipleSelectionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result to this layout's binding type.
    return (MultipleSelectionItemLayoutBinding)bind(component, view, R.layout.multiple_selection_item_layout);
  }
}
