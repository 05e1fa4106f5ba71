/*
 * Gives typed access to the views of the ondemand_detail_layout layout, and creates or attaches
 * the binding object for that layout. Each public final field holds one view from the layout and
 * is filled once by the protected constructor. The static inflate methods build a new view tree
 * from R.layout.ondemand_detail_layout, while the bind methods wrap a tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts, and those do the work through ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

/**
 * Abstract, so it cannot be built directly: the static inflate and bind methods return an instance
 * of a concrete subclass, which locates the views and hands them to the constructor.
 */
public abstract class OndemandDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMostraPercorso;

  @NonNull
  public final MaterialButton chiudiButton;

  @NonNull
  public final ImageView dettaglioBookingAuto;

  @NonNull
  public final SingleLineComponent dettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent dettaglioBookingCodice;

  @NonNull
  public final SingleLineComponent dettaglioBookingDropoffArea;

  /**
   * Unlike most neighbouring detail rows, this one is a TextDoubleLineComponent rather than a
   * SingleLineComponent, so code that treats the rows alike must allow for the different type.
   */
  @NonNull
  public final TextDoubleLineComponent dettaglioBookingModello;

  @NonNull
  public final SingleLineComponent dettaglioBookingPickupArea;

  @NonNull
  public final SingleLineComponent dettaglioBookingPrenotatoDal;

  @NonNull
  public final SingleLineComponent dettaglioBookingPrenotatoFinoAl;

  @NonNull
  public final SingleLineComponent dettaglioCarburante;

  /**
   * The layoutDettaglioPost and layoutDettaglioPre containers are LinearLayoutCompat, while
   * layoutMostraPercorso below is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutDettaglioPost;

  @NonNull
  public final LinearLayoutCompat layoutDettaglioPre;

  @NonNull
  public final LinearLayout layoutMostraPercorso;

  @NonNull
  public final MaterialButton mappaButton;

  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  @NonNull
  public final SingleLineComponent txtPrenotationBookingState;

  @NonNull
  public final SingleLineComponent txtPrenotationBookingType;

  @NonNull
  public final SingleLineComponent txtPrenotationDeliveryDate;

  @NonNull
  public final SingleLineComponent txtPrenotationPickUpDate;

  @NonNull
  public final SingleLineComponent txtPrenotationRentalDuration;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding watches. The
   * view arguments are matched by position, so a caller that swaps two of the same type puts the
   * wrong view in a field without any error.
   */
  protected OndemandDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMostraPercorso, MaterialButton chiudiButton, ImageView dettaglioBookingAuto,
      SingleLineComponent dettaglioBookingCarburante, SingleLineComponent dettaglioBookingCodice,
      SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl, SingleLineComponent dettaglioCarburante,
      LinearLayoutCompat layoutDettaglioPost, LinearLayoutCompat layoutDettaglioPre,
      LinearLayout layoutMostraPercorso, MaterialButton mappaButton,
      LinkTitleTextView txtMostraPercorso, SingleLineComponent txtPrenotationBookingState,
      SingleLineComponent txtPrenotationBookingType, SingleLineComponent txtPrenotationDeliveryDate,
      SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    // The base class is set up first. Every field below is final, so this constructor is the only
    // place each one is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMostraPercorso = btnMostraPercorso;
    this.chiudiButton = chiudiButton;
    this.dettaglioBookingAuto = dettaglioBookingAuto;
    this.dettaglioBookingCarburante = dettaglioBookingCarburante;
    this.dettaglioBookingCodice = dettaglioBookingCodice;
    this.dettaglioBookingDropoffArea = dettaglioBookingDropoffArea;
    this.dettaglioBookingModello = dettaglioBookingModello;
    this.dettaglioBookingPickupArea = dettaglioBookingPickupArea;
    this.dettaglioBookingPrenotatoDal = dettaglioBookingPrenotatoDal;
    this.dettaglioBookingPrenotatoFinoAl = dettaglioBookingPrenotatoFinoAl;
    this.dettaglioCarburante = dettaglioCarburante;
    this.layoutDettaglioPost = layoutDettaglioPost;
    this.layoutDettaglioPre = layoutDettaglioPre;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationBookingState = txtPrenotationBookingState;
    this.txtPrenotationBookingType = txtPrenotationBookingType;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  /**
   * Uses the default component, so binding adapters registered through DataBindingUtil apply. With
   * attachToRoot true the new tree is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static OndemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OndemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ondemand_detail_layout and returns the binding made for
    // it, typed through the explicit type argument.
    return ViewDataBinding.<OndemandDetailLayoutBinding>inflateInternal(inflater, R.layout.ondemand_detail_layout, root, attachToRoot, component);

  }

  /**
   * No parent is given, so the tree is inflated detached.
   */
  @NonNull
  public static OndemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OndemandDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent supplies layout params and nothing is attached; the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<OndemandDetailLayoutBinding>inflateInternal(inflater, R.layout.ondemand_detail_layout, null, false, component);

  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; view should be
   * the root of ondemand_detail_layout.
   */
  public static OndemandDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OndemandDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding for the layout id; the cast assumes that binding is of this
    // type.
    return (OndemandDetailLayoutBinding)bind(component, view, R.layout.ondemand_detail_layout);
  }
}
