/*
 * Declares the four typed views of the time picker layout and the static ways to obtain the
 * binding. The shorter inflate and bind forms pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.custom_time_picker_layout. CustomTimePickerLayoutBindingImpl hands the views to the
 * protected constructor.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.custom_time_picker_layout. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class CustomTimePickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * CustomTimePickerLayoutBindingImpl passes 0.
   */
  protected CustomTimePickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm,
      NumberPicker hourPicker,
      NumberPicker minutePicker,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTimePickerLayoutBinding>inflateInternal(inflater, R.layout.custom_time_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout params from a container.
    return ViewDataBinding.<CustomTimePickerLayoutBinding>inflateInternal(inflater, R.layout.custom_time_picker_layout, null, false, component);
  }

  @NonNull
  public static CustomTimePickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomTimePickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building this binding type for
    // R.layout.custom_time_picker_layout, so view must be that layout's root.
    return (CustomTimePickerLayoutBinding)bind(component, view, R.layout.custom_time_picker_layout);
  }
}
