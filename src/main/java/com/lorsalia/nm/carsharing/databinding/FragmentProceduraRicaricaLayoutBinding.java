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

/**
 * Exposes the three buttons and three reminder texts of fragment_procedura_ricarica_layout as
 * non-null fields. Also provides factories that inflate the layout or bind to an existing root.
 */
public abstract class FragmentProceduraRicaricaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonChiamaAssistenza;

  @NonNull
  public final MaterialButton buttonConfermaGreen;

  @NonNull
  public final MaterialButton buttonConfermaRed;

  @NonNull
  public final TextView reminder1;

  @NonNull
  public final TextView reminder2;

  @NonNull
  public final TextView reminder3;

  /**
   * The local field count goes to the base class unchanged. Each view is stored as given, in this
   * parameter order.
   */
  protected FragmentProceduraRicaricaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonChiamaAssistenza,
      MaterialButton buttonConfermaGreen, MaterialButton buttonConfermaRed, TextView reminder1,
      TextView reminder2, TextView reminder3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChiamaAssistenza = buttonChiamaAssistenza;
    this.buttonConfermaGreen = buttonConfermaGreen;
    this.buttonConfermaRed = buttonConfermaRed;
    this.reminder1 = reminder1;
    this.reminder2 = reminder2;
    this.reminder3 = reminder3;
  }

  @NonNull
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component object are deprecated. The rest pass DataBindingUtil's
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProceduraRicaricaLayoutBinding>inflateInternal(inflater, R.layout.fragment_procedura_ricarica_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProceduraRicaricaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentProceduraRicaricaLayoutBinding>inflateInternal(inflater, R.layout.fragment_procedura_ricarica_layout, null, false, component);
  }

  public static FragmentProceduraRicaricaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProceduraRicaricaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_procedura_ricarica_layout, because the result is cast
    // to this type.
    return (FragmentProceduraRicaricaLayoutBinding)bind(component, view, R.layout.fragment_procedura_ricarica_layout);
  }
}
