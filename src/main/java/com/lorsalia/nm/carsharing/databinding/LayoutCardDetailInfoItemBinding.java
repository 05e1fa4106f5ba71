/*
 * Declares the typed handle for the card detail info item layout. It exposes an icon and two text
 * views as final fields, plus two bindable strings, title and value, whose setters a subclass
 * implements to push them into the views. Callers get an instance only through the static inflate
 * or bind methods. Each of these uses the same layout resource and, unless given one, the default
 * binding component. The getters return whatever the last setter stored.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class LayoutCardDetailInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last string passed to setTitle, null included.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mValue;

  protected LayoutCardDetailInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView txtSubtitle, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the string, mark it dirty and schedule a rebind. getTitle reads back
   * only this stored field, not the text currently shown in txtTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutCardDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardDetailInfoItemBinding>inflateInternal(inflater, R.layout.layout_card_detail_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<LayoutCardDetailInfoItemBinding>inflateInternal(inflater, R.layout.layout_card_detail_info_item, null, false, component);
  }

  public static LayoutCardDetailInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardDetailInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_card_detail_info_item.
    return (LayoutCardDetailInfoItemBinding)bind(component, view, R.layout.layout_card_detail_info_item);
  }
}
