/*
 * Holds typed references to the four views of alert_dialog_layout, a title, a message and two
 * MaterialButtons, and offers static factories to inflate that layout or wrap an inflated one.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.alert_dialog_layout. A
 * concrete subclass finds the views and passes them to the protected constructor, which fixes them
 * in final fields.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.headers.TitleTextView;

public abstract class AlertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton alertDialogButtonCenter;

  @NonNull
  public final MaterialButton alertDialogButtonRight;

  @NonNull
  public final TextView messageAlertDialog;

  @NonNull
  public final TitleTextView titleAlertDialog;

  /**
   * Parameters follow field names alphabetically; the center and right buttons are both
   * MaterialButton, so a subclass passing them swapped would compile and exchange the two fields.
   */
  protected AlertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton alertDialogButtonCenter, MaterialButton alertDialogButtonRight,
      TextView messageAlertDialog, TitleTextView titleAlertDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogButtonCenter = alertDialogButtonCenter;
    this.alertDialogButtonRight = alertDialogButtonRight;
    this.messageAlertDialog = messageAlertDialog;
    this.titleAlertDialog = titleAlertDialog;
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent supplies layout params; the inflated root joins it only when attachToRoot is true.
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false explicitly, the same as the parentless path above.
    return ViewDataBinding.<AlertDialogLayoutBinding>inflateInternal(inflater, R.layout.alert_dialog_layout, null, false, component);
  }

  public static AlertDialogLayoutBinding bind(@NonNull View view) {
    // Expects the root view of an alert_dialog_layout; binding a different view fails inside the
    // shared helper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base binding type, hence the cast.
    return (AlertDialogLayoutBinding)bind(component, view, R.layout.alert_dialog_layout);
  }
}
