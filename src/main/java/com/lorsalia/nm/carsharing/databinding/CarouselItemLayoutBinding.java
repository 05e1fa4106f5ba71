/*
 * Exposes the four child views of carousel_item_layout as public final fields: an image, a title,
 * a description and an action button. Static factories inflate the layout or bind to an already
 * inflated root. The concrete CarouselItemLayoutBindingImpl fills the fields once through the
 * protected constructor. Because the layout has no variables, content is then set directly on
 * these fields.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.textviews.RegularTitleTextView;
import it.lynx.connect.graphics.components.textviews.SubTitleTextView;

public abstract class CarouselItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SubTitleTextView txtDescription;

  @NonNull
  public final RegularTitleTextView txtTitle;

  /**
   * Each parameter lands in the field of the same name; the local field count goes to
   * ViewDataBinding, and the Impl passes 0.
   */
  protected CarouselItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, AppCompatImageView imageView, SubTitleTextView txtDescription,
      RegularTitleTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imageView = imageView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component; the root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form, both calling inflateInternal with
   * R.layout.carousel_item_layout.
   */
  @Deprecated
  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CarouselItemLayoutBinding>inflateInternal(inflater, R.layout.carousel_item_layout, parent, attachToParent, component);
  }

  /**
   * Parentless inflate, so the new view is not attached to anything.
   */
  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselItemLayoutBinding>inflateInternal(inflater, R.layout.carousel_item_layout, null, false, component);
  }

  /**
   * For a view already inflated from carousel_item_layout; the cast in the overload below fails if
   * that view's binding is of another type.
   */
  @NonNull
  public static CarouselItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarouselItemLayoutBinding)bind(component, view, R.layout.carousel_item_layout);
  }
}
