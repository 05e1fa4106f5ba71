/*
 * Gives typed access to the single_selection_component layout and exposes its RadioGroup as a
 * field. Each factory either inflates the layout or attaches to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those give the layout id to ViewDataBinding, and the library then builds the matching
 * binding class.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.single_selection_component. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class SingleSelectionComponentBinding extends ViewDataBinding {
  /**
   * This is the view with id radioGroup; the subclass passes it in from slot 1 of its mapped view
   * array.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Stores the given view as it is; the subclass supplies it after casting, so a layout whose
   * radioGroup id sits on another view type fails at that cast.
   */
  protected SingleSelectionComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
  }

  /**
   * With attachToRoot false, root only lends layout params and the new view is not added to it.
   */
  @NonNull
  public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<SingleSelectionComponentBinding>inflateInternal(inflater, R.layout.single_selection_component, root, attachToRoot, component);
  }

  @NonNull
  public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached.
    return ViewDataBinding.<SingleSelectionComponentBinding>inflateInternal(inflater, R.layout.single_selection_component, null, false, component);
  }

  @NonNull
  public static SingleSelectionComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleSelectionComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of single_selection_component; the layout id selects the binding
    // class to build.
    return (SingleSelectionComponentBinding)bind(component, view, R.layout.single_selection_component);
  }
}
