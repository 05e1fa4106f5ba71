/*
 * Gives typed access to the success_dialog_layout layout and exposes its close button, title and
 * message views as fields. Each factory either inflates the layout or attaches to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those give the layout id to ViewDataBinding, which builds the binding
 * class chosen for that id.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.success_dialog_layout. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class SuccessDialogLayoutBinding extends ViewDataBinding {
  /**
   * The view with id btnClose, taken by the subclass from slot 3 of its mapped views.
   */
  @NonNull
  public final MaterialButton btnClose;

  /**
   * The view with id title, from slot 1.
   */
  @NonNull
  public final TextView title;

  /**
   * The view with id txtMessage, from slot 2.
   */
  @NonNull
  public final TextView txtMessage;

  /**
   * The views arrive in the order btnClose, title, txtMessage, and the subclass must pass its
   * slots in that same order.
   */
  protected SuccessDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose,
      TextView title,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.title = title;
    this.txtMessage = txtMessage;
  }

  /**
   * With attachToRoot false, root only lends layout params and the view is not added to it.
   */
  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<SuccessDialogLayoutBinding>inflateInternal(inflater, R.layout.success_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the dialog's root view comes back detached.
    return ViewDataBinding.<SuccessDialogLayoutBinding>inflateInternal(inflater, R.layout.success_dialog_layout, null, false, component);
  }

  @NonNull
  public static SuccessDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of success_dialog_layout; the layout id selects which binding
    // class is built.
    return (SuccessDialogLayoutBinding)bind(component, view, R.layout.success_dialog_layout);
  }
}
