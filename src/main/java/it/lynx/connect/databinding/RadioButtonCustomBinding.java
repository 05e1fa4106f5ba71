/*
 * Gives callers a typed binding for the custom radio button layout, which names no child views.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.radio_button_custom and cast the result.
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
 * Base binding for R.layout.radio_button_custom. The layout has no views with ids, only its root.
 */
public abstract class RadioButtonCustomBinding extends ViewDataBinding {
  /**
   * Only the root view and the observed-field count are passed on, since no child views have ids.
   */
  protected RadioButtonCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true the view joins root. If false, root only supplies layout parameters.
   */
  @NonNull
  public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes each inflate path produce this layout.
    return ViewDataBinding.<RadioButtonCustomBinding>inflateInternal(inflater, R.layout.radio_button_custom, root, attachToRoot, component);
  }

  @NonNull
  public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view is detached and gets no parent layout parameters.
    return ViewDataBinding.<RadioButtonCustomBinding>inflateInternal(inflater, R.layout.radio_button_custom, null, false, component);
  }

  @NonNull
  public static RadioButtonCustomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioButtonCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result to this binding type.
    return (RadioButtonCustomBinding)bind(component, view, R.layout.radio_button_custom);
  }
}
