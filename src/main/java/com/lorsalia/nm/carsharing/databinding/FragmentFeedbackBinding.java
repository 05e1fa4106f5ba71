/*
 * Gives typed access to the feedback layout's six RatingBars and its send MaterialButton, with no
 * bindable variables. Instances come from the static factories, which either inflate
 * R.layout.fragment_feedback or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, and those call
 * into ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar availabilityVehicleRatingbarFivestars;

  @NonNull
  public final MaterialButton btnSendFeedback;

  @NonNull
  public final RatingBar cleanVehicleRatingbarFivestars;

  @NonNull
  public final RatingBar easyToUseRatingbarFivestars;

  @NonNull
  public final RatingBar localizationRatingbarFivestars;

  @NonNull
  public final RatingBar ratingbarFivestars;

  @NonNull
  public final RatingBar satisfactionRatingbarFivestars;

  /**
   * Views are passed in alphabetical order of field name. All six RatingBars share one type, so a
   * misordered argument would compile and cast but would quietly expose the wrong bar under a
   * field.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar availabilityVehicleRatingbarFivestars, MaterialButton btnSendFeedback,
      RatingBar cleanVehicleRatingbarFivestars, RatingBar easyToUseRatingbarFivestars,
      RatingBar localizationRatingbarFivestars, RatingBar ratingbarFivestars,
      RatingBar satisfactionRatingbarFivestars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availabilityVehicleRatingbarFivestars = availabilityVehicleRatingbarFivestars;
    this.btnSendFeedback = btnSendFeedback;
    this.cleanVehicleRatingbarFivestars = cleanVehicleRatingbarFivestars;
    this.easyToUseRatingbarFivestars = easyToUseRatingbarFivestars;
    this.localizationRatingbarFivestars = localizationRatingbarFivestars;
    this.ratingbarFivestars = ratingbarFivestars;
    this.satisfactionRatingbarFivestars = satisfactionRatingbarFivestars;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters. When it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast assumes the view is that layout's
    // root.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
