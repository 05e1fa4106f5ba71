package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData;

/**
 * Exposes five views of fragment_rental_detail as non-null fields, plus one bindable
 * RentalBookingData variable. Also provides inflate and bind factories.
 */
public abstract class FragmentRentalDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionDropOff;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout layoutInfoCards;

  @NonNull
  public final LinearLayout layoutParkingLots;

  @Bindable
  protected RentalBookingData mData;

  /**
   * The local field count goes to the base class unchanged. Each view is stored as given, in this
   * parameter order.
   */
  protected FragmentRentalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActionDropOff, MaterialButton btnShowOnMap, ImageView carImage,
      LinearLayout layoutInfoCards, LinearLayout layoutParkingLots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDropOff = btnActionDropOff;
    this.btnShowOnMap = btnShowOnMap;
    this.carImage = carImage;
    this.layoutInfoCards = layoutInfoCards;
    this.layoutParkingLots = layoutParkingLots;
  }

  /**
   * Null is accepted. The concrete binding decides how the stored value reaches the views.
   */
  public abstract void setData(@Nullable RentalBookingData data);

  @Nullable
  public RentalBookingData getData() {
    return mData;
  }

  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRentalDetailBinding>inflateInternal(inflater, R.layout.fragment_rental_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentRentalDetailBinding>inflateInternal(inflater, R.layout.fragment_rental_detail, null, false, component);
  }

  public static FragmentRentalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_rental_detail, because the result is cast to this
    // type.
    return (FragmentRentalDetailBinding)bind(component, view, R.layout.fragment_rental_detail);
  }
}
