/*
 * Gives typed access to the code scan layout's DecoratedBarcodeView, two MaterialButtons, message
 * TextView and EditTextDoubleLineComponent, with no bindable variables. Callers create it through
 * static factories that inflate R.layout.fragment_code_scan or bind to an existing view from that
 * layout. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding.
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
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

public abstract class FragmentCodeScanBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final MaterialButton btnEnterNumber;

  @NonNull
  public final MaterialButton btnFlash;

  @NonNull
  public final TextView scanCodeMsg;

  @NonNull
  public final EditTextDoubleLineComponent txtNumeroTarga;

  /**
   * Views come in alphabetical field order. btnEnterNumber and btnFlash share a type, so mixing
   * them up would compile and cast but would wire the wrong button.
   */
  protected FragmentCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, MaterialButton btnEnterNumber, MaterialButton btnFlash,
      TextView scanCodeMsg, EditTextDoubleLineComponent txtNumeroTarga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.btnEnterNumber = btnEnterNumber;
    this.btnFlash = btnFlash;
    this.scanCodeMsg = scanCodeMsg;
    this.txtNumeroTarga = txtNumeroTarga;
  }

  @NonNull
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, and the four-argument overload then performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentCodeScanBinding>inflateInternal(inflater, R.layout.fragment_code_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned view is detached.
    return ViewDataBinding.<FragmentCodeScanBinding>inflateInternal(inflater, R.layout.fragment_code_scan, null, false, component);
  }

  public static FragmentCodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id for the lookup, and the cast holds only when the view is that layout's
    // root.
    return (FragmentCodeScanBinding)bind(component, view, R.layout.fragment_code_scan);
  }
}
