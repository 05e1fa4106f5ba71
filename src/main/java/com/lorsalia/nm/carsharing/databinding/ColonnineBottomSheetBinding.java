/*
 * Holds typed references to the 24 views of colonnine_bottom_sheet, with static factories that
 * inflate that layout or attach to an existing instance of it. All fields are public final and set
 * once by the protected constructor, so callers change text, visibility or listeners directly on
 * them. Each default-component inflate or bind forwards to an overload taking an explicit
 * component. That overload ends in inflateInternal or the library's bind, with the same layout id.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

public abstract class ColonnineBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAvviaRicarica;

  @NonNull
  public final MaterialButton btnCancella;

  /**
   * An ImageButton rather than a MaterialButton like its neighbours, so MaterialButton-specific
   * setters are not available on it.
   */
  @NonNull
  public final ImageButton btnClose;

  /**
   * An ImageView, so it responds to taps only through a listener that a caller sets on it.
   */
  @NonNull
  public final ImageView btnMostraPercorso;

  @NonNull
  public final MaterialButton btnTerminaRicarica;

  @NonNull
  public final ImageView dettaglioColonninaImg;

  /**
   * The dettaglio text and SingleLineComponent fields each have a postDettaglio counterpart of the
   * same type further down. All of them are present in the layout at the same time.
   */
  @NonNull
  public final TextView dettaglioPosizioneIndirizzo;

  @NonNull
  public final TextView dettaglioPosizioneLocazione;

  @NonNull
  public final SingleLineComponent dettaglioPotenza;

  @NonNull
  public final SingleLineComponent dettaglioStato;

  @NonNull
  public final LinearLayout layoutAutoImg;

  @NonNull
  public final LinearLayout layoutLeftTime;

  @NonNull
  public final LinearLayout layoutMostraPercorso;

  /**
   * This and layoutStopCharging are CardViews, while the other layout fields are LinearLayouts, so
   * card-only properties such as elevation or corner radius can be set on these two alone.
   */
  @NonNull
  public final CardView layoutStartCharging;

  @NonNull
  public final CardView layoutStopCharging;

  @NonNull
  public final LinearLayout layoutStopChargingShowRoute;

  @NonNull
  public final TextView postDettaglioPosizioneIndirizzo;

  @NonNull
  public final TextView postDettaglioPosizioneLocazione;

  @NonNull
  public final SingleLineComponent postDettaglioPotenza;

  @NonNull
  public final SingleLineComponent postDettaglioStato;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeLeftCountDown;

  @NonNull
  public final TextView titleColonnineBottomSheet;

  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  /**
   * Arguments are copied one to one in declaration order. Several neighbours share a type, such as
   * the two TextView dettaglioPosizione fields, so a subclass that swaps them would still compile
   * but fill the wrong fields.
   */
  protected ColonnineBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAvviaRicarica, MaterialButton btnCancella, ImageButton btnClose,
      ImageView btnMostraPercorso, MaterialButton btnTerminaRicarica,
      ImageView dettaglioColonninaImg, TextView dettaglioPosizioneIndirizzo,
      TextView dettaglioPosizioneLocazione, SingleLineComponent dettaglioPotenza,
      SingleLineComponent dettaglioStato, LinearLayout layoutAutoImg, LinearLayout layoutLeftTime,
      LinearLayout layoutMostraPercorso, CardView layoutStartCharging,
      CardView layoutStopCharging, LinearLayout layoutStopChargingShowRoute,
      TextView postDettaglioPosizioneIndirizzo, TextView postDettaglioPosizioneLocazione,
      SingleLineComponent postDettaglioPotenza, SingleLineComponent postDettaglioStato,
      ProgressBar progressBar, TextView timeLeftCountDown, TextView titleColonnineBottomSheet,
      LinkTitleTextView txtMostraPercorso) {
    // The superclass must be constructed before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAvviaRicarica = btnAvviaRicarica;
    this.btnCancella = btnCancella;
    this.btnClose = btnClose;
    this.btnMostraPercorso = btnMostraPercorso;
    this.btnTerminaRicarica = btnTerminaRicarica;
    this.dettaglioColonninaImg = dettaglioColonninaImg;
    this.dettaglioPosizioneIndirizzo = dettaglioPosizioneIndirizzo;
    this.dettaglioPosizioneLocazione = dettaglioPosizioneLocazione;
    this.dettaglioPotenza = dettaglioPotenza;
    this.dettaglioStato = dettaglioStato;
    this.layoutAutoImg = layoutAutoImg;
    this.layoutLeftTime = layoutLeftTime;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.layoutStartCharging = layoutStartCharging;
    this.layoutStopCharging = layoutStopCharging;
    this.layoutStopChargingShowRoute = layoutStopChargingShowRoute;
    this.postDettaglioPosizioneIndirizzo = postDettaglioPosizioneIndirizzo;
    this.postDettaglioPosizioneLocazione = postDettaglioPosizioneLocazione;
    this.postDettaglioPotenza = postDettaglioPotenza;
    this.postDettaglioStato = postDettaglioStato;
    this.progressBar = progressBar;
    this.timeLeftCountDown = timeLeftCountDown;
    this.titleColonnineBottomSheet = titleColonnineBottomSheet;
    this.txtMostraPercorso = txtMostraPercorso;
  }

  /**
   * Default-component inflate; with a parent and attachToParent false, the root takes that
   * parent's layout params but is not added to it.
   */
  @NonNull
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload reached from the one above; inflateInternal inflates
   * R.layout.colonnine_bottom_sheet and returns the binding for its root.
   */
  @Deprecated
  @NonNull
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ColonnineBottomSheetBinding>inflateInternal(inflater, R.layout.colonnine_bottom_sheet, parent, attachToParent, component);
  }

  /**
   * Parentless form, which ends by passing null and false to inflateInternal.
   */
  @NonNull
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColonnineBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColonnineBottomSheetBinding>inflateInternal(inflater, R.layout.colonnine_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from colonnine_bottom_sheet, using the default component.
   */
  @NonNull
  public static ColonnineBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColonnineBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a
    // ColonnineBottomSheetBinding.
    return (ColonnineBottomSheetBinding)bind(component, view, R.layout.colonnine_bottom_sheet);
  }
}
