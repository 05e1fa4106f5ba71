package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

/**
 * Exposes the confirm button and the EditTextDoubleLineComponent of fragment_insert_number as
 * non-null fields, together with inflate and bind factories.
 */
public abstract class FragmentInsertNumberBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConferma;

  @NonNull
  public final EditTextDoubleLineComponent txtText;

  /**
   * The local field count goes to the base class unchanged. Both views are stored as given.
   */
  protected FragmentInsertNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConferma, EditTextDoubleLineComponent txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConferma = btnConferma;
    this.txtText = txtText;
  }

  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component object are deprecated. The rest pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsertNumberBinding>inflateInternal(inflater, R.layout.fragment_insert_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout parameters.
    return ViewDataBinding.<FragmentInsertNumberBinding>inflateInternal(inflater, R.layout.fragment_insert_number, null, false, component);
  }

  public static FragmentInsertNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsertNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_insert_number, because the result is cast to this
    // type.
    return (FragmentInsertNumberBinding)bind(component, view, R.layout.fragment_insert_number);
  }
}
