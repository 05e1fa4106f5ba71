/*
 * Maps each data-binding layout of the app to the binding class that is built for it. A static
 * SparseIntArray turns an R.layout resource id into a dense internal id from 1 to 102.
 * getDataBinder switches on that internal id, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl from the given component and
 * view. For some ids it hands the work to internalGetViewDataBinding1 or
 * internalGetViewDataBinding2. getLayoutId works in the opposite direction, from such a tag back
 * to the R.layout id, and convertBrIdToString names binding variable ids. collectDependencies
 * returns the further mappers, from other packages, that sit alongside this one.
 */
package com.lorsalia.nm.carsharing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.databinding.AccountFragmentLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActiveActivityViewBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActiveBookingFragmentLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityActiveBookingBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityActiveChargingsessionBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityActiveOndemandBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityAggiungiFotoLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityCarPoolingRequestReasonBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityCatalogBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityChangePasswordBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityChargingSessionBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityDetailBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityFeedbackBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityFindPlacemarkBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityHomeBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityInserisciTargaBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityLoginBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityNotPluggedInMotivationLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityPickUpBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivitySplashBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityVerificaCondizioniDropoffLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityVerificaCondizioniVeicoloLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityWarningDialogLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityWebViewBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ActivityWebviewPrivacyBindingImpl;
import com.lorsalia.nm.carsharing.databinding.AlertDialogLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.AssistenzaLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BikeBottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BikeItemBottonBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BookingDetailLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BookingHistoryFragmentLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.BottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CarSharingTypeBindableItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CardviewPrenotazioneInCorsoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CarouselItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ChangeCarSharingLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.CheckboxBeanItemBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ColonnineBottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardActivitiesFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardAppItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardAppSixItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardAppTwoItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardEmptyFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DashboardLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DataPickerLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DettaglioBookingLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.DettaglioModificaPrenotazioneLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ForgotPasswordLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentAddPhotoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentBeforeGoingOutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentBookingDetailBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentChargingDetailBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentCodeScanBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentFeedbackBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentFlowChoiceBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentInsertNumberBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentModaleSceltaBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentParkingLotMapBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentProceduraRicaricaLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentRentalDetailBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FragmentVehicleConditionBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FreefloatingBottomSheetBindingImpl;
import com.lorsalia.nm.carsharing.databinding.FreefloatingDropoffLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.InfoAppLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutCardDetailInfoItemBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardActualPrenotationBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardBookingBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardChargingBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardFreefloatingAvailableBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardFreefloatingBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardCardFuturePrenotationBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDashboardPrenotationsListItemBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDetailBookingInfoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDetailChargingLocationInfoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDetailIntermediateInfoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDetailParkingLotInfoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutDetailRentalDestinationInfoBindingImpl;
import com.lorsalia.nm.carsharing.databinding.LayoutSharingTypePageBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListDashboardAppItemLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListDashboardFiveItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListDashboardThreeItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListaPrenotazioniLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ListaViaggiLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.MyAutoFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.NoNetworkAvailableLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.OndemandDetailLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.PrenotoLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ProvideFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ReportMinorIssueFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.RicaricaLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.RicercaBookingLayoutActivityBindingImpl;
import com.lorsalia.nm.carsharing.databinding.RightMenuLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TerminaRicaricaLayoutFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.ToolbarHeaderLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppFiveItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppFourItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppSevenItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppSixItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppThreeItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.TravelAppTwoItemsLayoutBindingImpl;
import com.lorsalia.nm.carsharing.databinding.WebViewFragmentBindingImpl;
import com.lorsalia.nm.carsharing.databinding.WebviewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so that bindings can be requested by layout id through the base type.
 * All state is static and is filled by class initialisers, so instances hold no fields and any
 * number of them behave identically. After initialisation the lookup tables are only read, never
 * written.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own. This first id stands for
   * account_fragment_layout. Its binding is built inline, meaning directly inside getDataBinder's
   * own case, once the tag matches layout/account_fragment_layout_0.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENTLAYOUT = 1;

  /**
   * Stands for active_activity_view. getDataBinder builds its binding inline once the root tag
   * equals layout/active_activity_view_0.
   */
  private static final int LAYOUT_ACTIVEACTIVITYVIEW = 2;

  /**
   * Stands for active_booking_fragment_layout, built inline in getDataBinder. Ids follow the ASCII
   * order of the layout names, which is why active_activity_view is numbered one lower.
   */
  private static final int LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT = 3;

  /**
   * Stands for activity_active_booking; built inline in getDataBinder with the expected tag
   * layout/activity_active_booking_0.
   */
  private static final int LAYOUT_ACTIVITYACTIVEBOOKING = 4;

  /**
   * Stands for activity_active_chargingsession, built inline. Its tag
   * layout/activity_active_chargingsession_0 is spelled with no underscore between charging and
   * session.
   */
  private static final int LAYOUT_ACTIVITYACTIVECHARGINGSESSION = 5;

  /**
   * Stands for activity_active_ondemand, resolved inline in getDataBinder against the tag
   * layout/activity_active_ondemand_0.
   */
  private static final int LAYOUT_ACTIVITYACTIVEONDEMAND = 6;

  /**
   * Stands for activity_aggiungi_foto_layout; inline case in getDataBinder, tag
   * layout/activity_aggiungi_foto_layout_0.
   */
  private static final int LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT = 7;

  /**
   * Stands for activity_car_pooling_request_reason; inline, tag
   * layout/activity_car_pooling_request_reason_0.
   */
  private static final int LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON = 8;

  /**
   * Stands for activity_catalog; inline in getDataBinder, tag layout/activity_catalog_0.
   */
  private static final int LAYOUT_ACTIVITYCATALOG = 9;

  /**
   * Stands for activity_change_password; inline, tag layout/activity_change_password_0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  /**
   * Stands for activity_charging_session, built inline. Unlike id 5, this name has an underscore,
   * so its tag layout/activity_charging_session_0 and its binding class are different from those
   * of id 5.
   */
  private static final int LAYOUT_ACTIVITYCHARGINGSESSION = 11;

  /**
   * Stands for activity_detail; inline case, tag layout/activity_detail_0.
   */
  private static final int LAYOUT_ACTIVITYDETAIL = 12;

  /**
   * Stands for activity_feedback; inline, tag layout/activity_feedback_0. It is a separate entry
   * from fragment_feedback at id 54.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  /**
   * Stands for activity_find_placemark; inline, tag layout/activity_find_placemark_0.
   */
  private static final int LAYOUT_ACTIVITYFINDPLACEMARK = 14;

  /**
   * Stands for activity_home, built inline. Worked example: R.layout.activity_home looks up to 15,
   * and a root tagged layout/activity_home_0 yields an ActivityHomeBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYHOME = 15;

  /**
   * Stands for activity_inserisci_targa; inline, tag layout/activity_inserisci_targa_0.
   */
  private static final int LAYOUT_ACTIVITYINSERISCITARGA = 16;

  /**
   * Stands for activity_login; inline, tag layout/activity_login_0.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  /**
   * Stands for activity_not_plugged_in_motivation_layout; inline, tag
   * layout/activity_not_plugged_in_motivation_layout_0.
   */
  private static final int LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT = 18;

  /**
   * Stands for activity_pick_up; inline, tag layout/activity_pick_up_0.
   */
  private static final int LAYOUT_ACTIVITYPICKUP = 19;

  /**
   * Stands for activity_splash; inline, tag layout/activity_splash_0.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  /**
   * Stands for activity_verifica_condizioni_dropoff_layout; inline, tag
   * layout/activity_verifica_condizioni_dropoff_layout_0.
   */
  private static final int LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT = 21;

  /**
   * Stands for activity_verifica_condizioni_veicolo_layout, built inline. It differs from id 21
   * only in one word, and the exact equality check on the tag keeps the two apart.
   */
  private static final int LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT = 22;

  /**
   * Stands for activity_warning_dialog_layout; inline, tag
   * layout/activity_warning_dialog_layout_0.
   */
  private static final int LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT = 23;

  /**
   * Stands for activity_web_view; inline, tag layout/activity_web_view_0. It sorts before the
   * webview names because the underscore comes before letters in ASCII.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  /**
   * Stands for activity_webview_privacy; inline, tag layout/activity_webview_privacy_0.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWPRIVACY = 25;

  /**
   * Stands for alert_dialog_layout; inline, tag layout/alert_dialog_layout_0.
   */
  private static final int LAYOUT_ALERTDIALOGLAYOUT = 26;

  /**
   * Stands for assistenza_layout; inline, tag layout/assistenza_layout_0.
   */
  private static final int LAYOUT_ASSISTENZALAYOUT = 27;

  /**
   * Stands for bike_bottom_sheet; inline, tag layout/bike_bottom_sheet_0.
   */
  private static final int LAYOUT_BIKEBOTTOMSHEET = 28;

  /**
   * Stands for bike_item_botton, built inline. The spelling botton must match the tag
   * layout/bike_item_botton_0 exactly.
   */
  private static final int LAYOUT_BIKEITEMBOTTON = 29;

  /**
   * Stands for booking_detail_layout; inline, tag layout/booking_detail_layout_0.
   */
  private static final int LAYOUT_BOOKINGDETAILLAYOUT = 30;

  /**
   * Stands for booking_history_fragment_layout; inline, tag
   * layout/booking_history_fragment_layout_0.
   */
  private static final int LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT = 31;

  /**
   * Stands for bottom_sheet; inline, tag layout/bottom_sheet_0. Exact equality keeps it apart from
   * the bike, colonnine and freefloating bottom sheets, whose names merely contain it.
   */
  private static final int LAYOUT_BOTTOMSHEET = 32;

  /**
   * Stands for car_sharing_type_bindable_item_layout; inline, tag
   * layout/car_sharing_type_bindable_item_layout_0.
   */
  private static final int LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT = 33;

  /**
   * Stands for cardview_prenotazione_in_corso, built inline. It is numbered after
   * car_sharing_type_bindable_item_layout because the underscore (95) sorts before d (100).
   */
  private static final int LAYOUT_CARDVIEWPRENOTAZIONEINCORSO = 34;

  /**
   * Stands for carousel_item_layout; inline, tag layout/carousel_item_layout_0.
   */
  private static final int LAYOUT_CAROUSELITEMLAYOUT = 35;

  /**
   * Stands for change_car_sharing_layout; inline, tag layout/change_car_sharing_layout_0.
   */
  private static final int LAYOUT_CHANGECARSHARINGLAYOUT = 36;

  /**
   * Stands for checkbox_bean_item; inline, tag layout/checkbox_bean_item_0.
   */
  private static final int LAYOUT_CHECKBOXBEANITEM = 37;

  /**
   * Stands for colonnine_bottom_sheet; inline, tag layout/colonnine_bottom_sheet_0.
   */
  private static final int LAYOUT_COLONNINEBOTTOMSHEET = 38;

  /**
   * Stands for dashboard_activities_fragment; inline, tag layout/dashboard_activities_fragment_0.
   */
  private static final int LAYOUT_DASHBOARDACTIVITIESFRAGMENT = 39;

  /**
   * Stands for dashboard_app_item_layout; inline, tag layout/dashboard_app_item_layout_0.
   */
  private static final int LAYOUT_DASHBOARDAPPITEMLAYOUT = 40;

  /**
   * Stands for dashboard_app_six_items_layout; inline, tag
   * layout/dashboard_app_six_items_layout_0.
   */
  private static final int LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT = 41;

  /**
   * Stands for dashboard_app_two_items_layout; inline, tag
   * layout/dashboard_app_two_items_layout_0.
   */
  private static final int LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT = 42;

  /**
   * Stands for dashboard_empty_fragment; inline, tag layout/dashboard_empty_fragment_0.
   */
  private static final int LAYOUT_DASHBOARDEMPTYFRAGMENT = 43;

  /**
   * Stands for dashboard_layout_fragment; inline, tag layout/dashboard_layout_fragment_0.
   */
  private static final int LAYOUT_DASHBOARDLAYOUTFRAGMENT = 44;

  /**
   * Stands for data_picker_layout, built inline. It follows the dashboard names because s sorts
   * before t.
   */
  private static final int LAYOUT_DATAPICKERLAYOUT = 45;

  /**
   * Stands for dettaglio_booking_layout; inline, tag layout/dettaglio_booking_layout_0.
   */
  private static final int LAYOUT_DETTAGLIOBOOKINGLAYOUT = 46;

  /**
   * Stands for dettaglio_modifica_prenotazione_layout; inline, tag
   * layout/dettaglio_modifica_prenotazione_layout_0.
   */
  private static final int LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT = 47;

  /**
   * Stands for forgot_password_layout; inline, tag layout/forgot_password_layout_0.
   */
  private static final int LAYOUT_FORGOTPASSWORDLAYOUT = 48;

  /**
   * Stands for fragment_add_photo; inline, tag layout/fragment_add_photo_0.
   */
  private static final int LAYOUT_FRAGMENTADDPHOTO = 49;

  /**
   * Stands for fragment_before_going_out; inline, tag layout/fragment_before_going_out_0.
   */
  private static final int LAYOUT_FRAGMENTBEFOREGOINGOUT = 50;

  /**
   * Stands for fragment_booking_detail; inline in getDataBinder, tag
   * layout/fragment_booking_detail_0.
   */
  private static final int LAYOUT_FRAGMENTBOOKINGDETAIL = 51;

  /**
   * Stands for fragment_charging_detail; inline, tag layout/fragment_charging_detail_0.
   */
  private static final int LAYOUT_FRAGMENTCHARGINGDETAIL = 52;

  /**
   * Stands for fragment_code_scan; inline, tag layout/fragment_code_scan_0.
   */
  private static final int LAYOUT_FRAGMENTCODESCAN = 53;

  /**
   * Stands for fragment_feedback; inline, tag layout/fragment_feedback_0.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 54;

  /**
   * Stands for fragment_flow_choice; inline, tag layout/fragment_flow_choice_0.
   */
  private static final int LAYOUT_FRAGMENTFLOWCHOICE = 55;

  /**
   * Stands for fragment_insert_number; inline, tag layout/fragment_insert_number_0.
   */
  private static final int LAYOUT_FRAGMENTINSERTNUMBER = 56;

  /**
   * Stands for fragment_modale_scelta; inline, tag layout/fragment_modale_scelta_0.
   */
  private static final int LAYOUT_FRAGMENTMODALESCELTA = 57;

  /**
   * Stands for fragment_parking_lot_map; inline, tag layout/fragment_parking_lot_map_0.
   */
  private static final int LAYOUT_FRAGMENTPARKINGLOTMAP = 58;

  /**
   * Stands for fragment_procedura_ricarica_layout; inline, tag
   * layout/fragment_procedura_ricarica_layout_0.
   */
  private static final int LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT = 59;

  /**
   * Stands for fragment_rental_detail; inline, tag layout/fragment_rental_detail_0.
   */
  private static final int LAYOUT_FRAGMENTRENTALDETAIL = 60;

  /**
   * Stands for fragment_vehicle_condition; inline, tag layout/fragment_vehicle_condition_0.
   */
  private static final int LAYOUT_FRAGMENTVEHICLECONDITION = 61;

  /**
   * Stands for freefloating_bottom_sheet; inline, tag layout/freefloating_bottom_sheet_0.
   */
  private static final int LAYOUT_FREEFLOATINGBOTTOMSHEET = 62;

  /**
   * Stands for freefloating_dropoff_layout; inline, tag layout/freefloating_dropoff_layout_0.
   */
  private static final int LAYOUT_FREEFLOATINGDROPOFFLAYOUT = 63;

  /**
   * Stands for info_app_layout; inline, tag layout/info_app_layout_0.
   */
  private static final int LAYOUT_INFOAPPLAYOUT = 64;

  /**
   * Stands for layout_card_detail_info_item, built inline. Its tag repeats the word layout:
   * layout/layout_card_detail_info_item_0.
   */
  private static final int LAYOUT_LAYOUTCARDDETAILINFOITEM = 65;

  /**
   * Stands for layout_dashboard_card_actual_prenotation; inline, tag
   * layout/layout_dashboard_card_actual_prenotation_0.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDCARDACTUALPRENOTATION = 66;

  /**
   * Stands for layout_dashboard_card_booking; inline, tag layout/layout_dashboard_card_booking_0.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDCARDBOOKING = 67;

  /**
   * Stands for layout_dashboard_card_charging; inline, tag
   * layout/layout_dashboard_card_charging_0.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDCARDCHARGING = 68;

  /**
   * Stands for layout_dashboard_card_freefloating; inline, tag
   * layout/layout_dashboard_card_freefloating_0.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATING = 69;

  /**
   * Stands for layout_dashboard_card_freefloating_available, built inline. It is numbered after id
   * 69 because a name that is a prefix of another sorts first. Exact tag equality keeps the two
   * layouts apart.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATINGAVAILABLE = 70;

  /**
   * Stands for layout_dashboard_card_future_prenotation. It is the last id that getDataBinder
   * builds inline before the forwarded block that starts at 72.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDCARDFUTUREPRENOTATION = 71;

  /**
   * Stands for layout_dashboard_prenotations_list_item. It is the first id that getDataBinder
   * forwards, together with the tag, to internalGetViewDataBinding1, which expects
   * layout/layout_dashboard_prenotations_list_item_0.
   */
  private static final int LAYOUT_LAYOUTDASHBOARDPRENOTATIONSLISTITEM = 72;

  /**
   * Stands for layout_detail_booking_info; forwarded to internalGetViewDataBinding1, tag
   * layout/layout_detail_booking_info_0.
   */
  private static final int LAYOUT_LAYOUTDETAILBOOKINGINFO = 73;

  /**
   * Stands for layout_detail_charging_location_info; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTDETAILCHARGINGLOCATIONINFO = 74;

  /**
   * Stands for layout_detail_intermediate_info; forwarded to internalGetViewDataBinding1, tag
   * layout/layout_detail_intermediate_info_0.
   */
  private static final int LAYOUT_LAYOUTDETAILINTERMEDIATEINFO = 75;

  /**
   * Stands for layout_detail_parking_lot_info; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTDETAILPARKINGLOTINFO = 76;

  /**
   * Stands for layout_detail_rental_destination_info; forwarded to internalGetViewDataBinding1,
   * tag layout/layout_detail_rental_destination_info_0.
   */
  private static final int LAYOUT_LAYOUTDETAILRENTALDESTINATIONINFO = 77;

  /**
   * Stands for layout_sharing_type_page; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTSHARINGTYPEPAGE = 78;

  /**
   * Stands for list_dashboard_app_item_layout; forwarded to internalGetViewDataBinding1. It sorts
   * after the layout_ names because a comes before i.
   */
  private static final int LAYOUT_LISTDASHBOARDAPPITEMLAYOUT = 79;

  /**
   * Stands for list_dashboard_five_items_layout; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT = 80;

  /**
   * Stands for list_dashboard_three_items_layout; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT = 81;

  /**
   * Stands for lista_prenotazioni_layout_fragment; forwarded to internalGetViewDataBinding1. It
   * follows the list_ names because the underscore sorts before a.
   */
  private static final int LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT = 82;

  /**
   * Stands for lista_viaggi_layout_fragment; forwarded to internalGetViewDataBinding1, tag
   * layout/lista_viaggi_layout_fragment_0.
   */
  private static final int LAYOUT_LISTAVIAGGILAYOUTFRAGMENT = 83;

  /**
   * Stands for my_auto_fragment; forwarded to internalGetViewDataBinding1, tag
   * layout/my_auto_fragment_0.
   */
  private static final int LAYOUT_MYAUTOFRAGMENT = 84;

  /**
   * Stands for no_network_available_layout; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_NONETWORKAVAILABLELAYOUT = 85;

  /**
   * Stands for ondemand_detail_layout; forwarded to internalGetViewDataBinding1, tag
   * layout/ondemand_detail_layout_0.
   */
  private static final int LAYOUT_ONDEMANDDETAILLAYOUT = 86;

  /**
   * Stands for prenoto_layout_fragment; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PRENOTOLAYOUTFRAGMENT = 87;

  /**
   * Stands for provide_fragment; forwarded to internalGetViewDataBinding1, tag
   * layout/provide_fragment_0.
   */
  private static final int LAYOUT_PROVIDEFRAGMENT = 88;

  /**
   * Stands for report_minor_issue_fragment; forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_REPORTMINORISSUEFRAGMENT = 89;

  /**
   * Stands for ricarica_layout_fragment. It is the last id of the contiguous block, 72 to 90, that
   * is forwarded to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RICARICALAYOUTFRAGMENT = 90;

  /**
   * Stands for ricerca_booking_layout_activity. getDataBinder builds it inline even though its
   * neighbours 90 and 93 are forwarded.
   */
  private static final int LAYOUT_RICERCABOOKINGLAYOUTACTIVITY = 91;

  /**
   * Stands for right_menu_layout; built inline in getDataBinder, tag layout/right_menu_layout_0.
   */
  private static final int LAYOUT_RIGHTMENULAYOUT = 92;

  /**
   * Stands for termina_ricarica_layout_fragment. It is forwarded to internalGetViewDataBinding1 on
   * its own, outside the 72 to 90 block.
   */
  private static final int LAYOUT_TERMINARICARICALAYOUTFRAGMENT = 93;

  /**
   * Stands for toolbar_header_layout; inline, tag layout/toolbar_header_layout_0.
   */
  private static final int LAYOUT_TOOLBARHEADERLAYOUT = 94;

  /**
   * Stands for travel_app_five_items_layout; inline, tag layout/travel_app_five_items_layout_0.
   */
  private static final int LAYOUT_TRAVELAPPFIVEITEMSLAYOUT = 95;

  /**
   * Stands for travel_app_four_items_layout; inline, tag layout/travel_app_four_items_layout_0.
   */
  private static final int LAYOUT_TRAVELAPPFOURITEMSLAYOUT = 96;

  /**
   * Stands for travel_app_seven_items_layout; inline. It is numbered before six because e sorts
   * before i.
   */
  private static final int LAYOUT_TRAVELAPPSEVENITEMSLAYOUT = 97;

  /**
   * Stands for travel_app_six_items_layout; inline, tag layout/travel_app_six_items_layout_0.
   */
  private static final int LAYOUT_TRAVELAPPSIXITEMSLAYOUT = 98;

  /**
   * Stands for travel_app_three_items_layout; inline, tag layout/travel_app_three_items_layout_0.
   */
  private static final int LAYOUT_TRAVELAPPTHREEITEMSLAYOUT = 99;

  /**
   * Stands for travel_app_two_items_layout; inline, tag layout/travel_app_two_items_layout_0.
   */
  private static final int LAYOUT_TRAVELAPPTWOITEMSLAYOUT = 100;

  /**
   * Stands for web_view_fragment. It is the only id that getDataBinder forwards to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WEBVIEWFRAGMENT = 101;

  /**
   * Stands for webview_layout, built inline. It is the highest id, and 102 is also the size used
   * for INTERNAL_LAYOUT_ID_LOOKUP and the tag map.
   */
  private static final int LAYOUT_WEBVIEWLAYOUT = 102;

  /**
   * Table from resource id to internal id, filled once by the static block below when the class is
   * initialised. SparseIntArray keeps its int keys sorted and finds them by binary search, so it
   * needs no boxed Integer keys. The capacity of 102 matches the number of puts, so the table does
   * not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put pairs a distinct layout resource with its internal id, and the values cover 1 to
    // 102 with no gaps. To add a layout, a maintainer needs a new constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put, the layout is unknown
    // to getDataBinder and returns null. Without the case, the switch is left without a match and
    // the method also returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.account_fragment_layout, LAYOUT_ACCOUNTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.active_activity_view, LAYOUT_ACTIVEACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.active_booking_fragment_layout, LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_active_booking, LAYOUT_ACTIVITYACTIVEBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_active_chargingsession, LAYOUT_ACTIVITYACTIVECHARGINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_active_ondemand, LAYOUT_ACTIVITYACTIVEONDEMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_aggiungi_foto_layout, LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_car_pooling_request_reason, LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_catalog, LAYOUT_ACTIVITYCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_charging_session, LAYOUT_ACTIVITYCHARGINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_find_placemark, LAYOUT_ACTIVITYFINDPLACEMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_inserisci_targa, LAYOUT_ACTIVITYINSERISCITARGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // A long layout name costs nothing extra here, because only the int resource id is stored; the
    // name matters only in the tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_not_plugged_in_motivation_layout, LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_pick_up, LAYOUT_ACTIVITYPICKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_verifica_condizioni_dropoff_layout, LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_verifica_condizioni_veicolo_layout, LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_warning_dialog_layout, LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.activity_webview_privacy, LAYOUT_ACTIVITYWEBVIEWPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.alert_dialog_layout, LAYOUT_ALERTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.assistenza_layout, LAYOUT_ASSISTENZALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.bike_bottom_sheet, LAYOUT_BIKEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.bike_item_botton, LAYOUT_BIKEITEMBOTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.booking_detail_layout, LAYOUT_BOOKINGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.booking_history_fragment_layout, LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.car_sharing_type_bindable_item_layout, LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.cardview_prenotazione_in_corso, LAYOUT_CARDVIEWPRENOTAZIONEINCORSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.carousel_item_layout, LAYOUT_CAROUSELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.change_car_sharing_layout, LAYOUT_CHANGECARSHARINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.checkbox_bean_item, LAYOUT_CHECKBOXBEANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.colonnine_bottom_sheet, LAYOUT_COLONNINEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dashboard_activities_fragment, LAYOUT_DASHBOARDACTIVITIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dashboard_app_item_layout, LAYOUT_DASHBOARDAPPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dashboard_app_six_items_layout, LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dashboard_app_two_items_layout, LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dashboard_empty_fragment, LAYOUT_DASHBOARDEMPTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dashboard_layout_fragment, LAYOUT_DASHBOARDLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.data_picker_layout, LAYOUT_DATAPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dettaglio_booking_layout, LAYOUT_DETTAGLIOBOOKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.dettaglio_modifica_prenotazione_layout, LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.forgot_password_layout, LAYOUT_FORGOTPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_add_photo, LAYOUT_FRAGMENTADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_before_going_out, LAYOUT_FRAGMENTBEFOREGOINGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_booking_detail, LAYOUT_FRAGMENTBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_charging_detail, LAYOUT_FRAGMENTCHARGINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_code_scan, LAYOUT_FRAGMENTCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_flow_choice, LAYOUT_FRAGMENTFLOWCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_insert_number, LAYOUT_FRAGMENTINSERTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_modale_scelta, LAYOUT_FRAGMENTMODALESCELTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_parking_lot_map, LAYOUT_FRAGMENTPARKINGLOTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_procedura_ricarica_layout, LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_rental_detail, LAYOUT_FRAGMENTRENTALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.fragment_vehicle_condition, LAYOUT_FRAGMENTVEHICLECONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.freefloating_bottom_sheet, LAYOUT_FREEFLOATINGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.freefloating_dropoff_layout, LAYOUT_FREEFLOATINGDROPOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.info_app_layout, LAYOUT_INFOAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_card_detail_info_item, LAYOUT_LAYOUTCARDDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_actual_prenotation, LAYOUT_LAYOUTDASHBOARDCARDACTUALPRENOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_booking, LAYOUT_LAYOUTDASHBOARDCARDBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_charging, LAYOUT_LAYOUTDASHBOARDCARDCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_freefloating, LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATING);
    // The two freefloating cards are separate resources with separate internal ids, 69 and 70,
    // even though one name begins with the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_freefloating_available, LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATINGAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_future_prenotation, LAYOUT_LAYOUTDASHBOARDCARDFUTUREPRENOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_dashboard_prenotations_list_item, LAYOUT_LAYOUTDASHBOARDPRENOTATIONSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_detail_booking_info, LAYOUT_LAYOUTDETAILBOOKINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_detail_charging_location_info, LAYOUT_LAYOUTDETAILCHARGINGLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_detail_intermediate_info, LAYOUT_LAYOUTDETAILINTERMEDIATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_detail_parking_lot_info, LAYOUT_LAYOUTDETAILPARKINGLOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_detail_rental_destination_info, LAYOUT_LAYOUTDETAILRENTALDESTINATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.layout_sharing_type_page, LAYOUT_LAYOUTSHARINGTYPEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.list_dashboard_app_item_layout, LAYOUT_LISTDASHBOARDAPPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.list_dashboard_five_items_layout, LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.list_dashboard_three_items_layout, LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.lista_prenotazioni_layout_fragment, LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.lista_viaggi_layout_fragment, LAYOUT_LISTAVIAGGILAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.my_auto_fragment, LAYOUT_MYAUTOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.no_network_available_layout, LAYOUT_NONETWORKAVAILABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.ondemand_detail_layout, LAYOUT_ONDEMANDDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.prenoto_layout_fragment, LAYOUT_PRENOTOLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.provide_fragment, LAYOUT_PROVIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.report_minor_issue_fragment, LAYOUT_REPORTMINORISSUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.ricarica_layout_fragment, LAYOUT_RICARICALAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.ricerca_booking_layout_activity, LAYOUT_RICERCABOOKINGLAYOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.right_menu_layout, LAYOUT_RIGHTMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.termina_ricarica_layout_fragment, LAYOUT_TERMINARICARICALAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.toolbar_header_layout, LAYOUT_TOOLBARHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.travel_app_five_items_layout, LAYOUT_TRAVELAPPFIVEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.travel_app_four_items_layout, LAYOUT_TRAVELAPPFOURITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.travel_app_seven_items_layout, LAYOUT_TRAVELAPPSEVENITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.travel_app_six_items_layout, LAYOUT_TRAVELAPPSIXITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.travel_app_three_items_layout, LAYOUT_TRAVELAPPTHREEITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.travel_app_two_items_layout, LAYOUT_TRAVELAPPTWOITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.web_view_fragment, LAYOUT_WEBVIEWFRAGMENT);
    // The last entry; after it the table holds 102 pairs, one for every constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorsalia.nm.carsharing.R.layout.webview_layout, LAYOUT_WEBVIEWLAYOUT);
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding. The resource id is
   * translated to an internal id through INTERNAL_LAYOUT_ID_LOOKUP, the switch picks the case, the
   * root tag is checked, and a new binding is built from component and view. Example:
   * R.layout.activity_home gives 15; the LAYOUT_ACTIVITYHOME case expects the tag
   * layout/activity_home_0 and returns an ActivityHomeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout unknown to this mapper
    // gives 0 rather than throwing an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this table. Any other id skips both the tag check and the switch
    // and ends in null, so an unrelated layout produces no exception here.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case and by the helpers it is passed to.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before the switch, with a
      // RuntimeException. A tag that is present but wrong instead gets the
      // IllegalArgumentException thrown in the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases follow the internal ids in order, and every id from 1 to 102 has one. Most cases
      // build the binding inline. Ids 72 to 90, 93 and 101 are forwarded to a helper that applies
      // the same tag rule. Each forwarded id has a case in its helper, so forwarding never ends in
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTFRAGMENTLAYOUT: {
          // The literal is the receiver of equals, so a tag that is a different String, or not a
          // String at all, counts as a mismatch rather than causing a NullPointerException. For
          // example, a root tagged layout/active_activity_view_0 that reaches this case is
          // rejected.
          if ("layout/account_fragment_layout_0".equals(tag)) {
            return new AccountFragmentLayoutBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the received value
          // whenever a root view is paired with the wrong layout id.
          throw new IllegalArgumentException("The tag for account_fragment_layout is invalid. Received: " + tag);
        }
        // Same rule as every inline case: one exact tag is accepted and anything else throws. No
        // case tries another layout's tag as a fallback.
        case  LAYOUT_ACTIVEACTIVITYVIEW: {
          if ("layout/active_activity_view_0".equals(tag)) {
            return new ActiveActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_activity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT: {
          if ("layout/active_booking_fragment_layout_0".equals(tag)) {
            return new ActiveBookingFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_booking_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEBOOKING: {
          if ("layout/activity_active_booking_0".equals(tag)) {
            return new ActivityActiveBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVECHARGINGSESSION: {
          if ("layout/activity_active_chargingsession_0".equals(tag)) {
            return new ActivityActiveChargingsessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_chargingsession is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEONDEMAND: {
          if ("layout/activity_active_ondemand_0".equals(tag)) {
            return new ActivityActiveOndemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_ondemand is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT: {
          if ("layout/activity_aggiungi_foto_layout_0".equals(tag)) {
            return new ActivityAggiungiFotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aggiungi_foto_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON: {
          if ("layout/activity_car_pooling_request_reason_0".equals(tag)) {
            return new ActivityCarPoolingRequestReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pooling_request_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ActivityCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARGINGSESSION: {
          if ("layout/activity_charging_session_0".equals(tag)) {
            return new ActivityChargingSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charging_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPLACEMARK: {
          if ("layout/activity_find_placemark_0".equals(tag)) {
            return new ActivityFindPlacemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_placemark is invalid. Received: " + tag);
        }
        // Worked example: internal id 15 with the tag layout/activity_home_0 returns a new
        // ActivityHomeBindingImpl. The same id with the tag layout/activity_login_0 throws, and
        // the message names activity_home.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSERISCITARGA: {
          if ("layout/activity_inserisci_targa_0".equals(tag)) {
            return new ActivityInserisciTargaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inserisci_targa is invalid. Received: " + tag);
        }
        // Each call constructs a new binding object. Nothing is cached per view, so calling twice
        // for one root gives two separate ActivityLoginBindingImpl instances.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT: {
          if ("layout/activity_not_plugged_in_motivation_layout_0".equals(tag)) {
            return new ActivityNotPluggedInMotivationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_plugged_in_motivation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pick_up_0".equals(tag)) {
            return new ActivityPickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT: {
          if ("layout/activity_verifica_condizioni_dropoff_layout_0".equals(tag)) {
            return new ActivityVerificaCondizioniDropoffLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verifica_condizioni_dropoff_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT: {
          if ("layout/activity_verifica_condizioni_veicolo_layout_0".equals(tag)) {
            return new ActivityVerificaCondizioniVeicoloLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verifica_condizioni_veicolo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT: {
          if ("layout/activity_warning_dialog_layout_0".equals(tag)) {
            return new ActivityWarningDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warning_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The tags layout/activity_web_view_0 and layout/activity_webview_privacy_0 differ only by
        // one underscore, so the two cases must keep their literals exact.
        case  LAYOUT_ACTIVITYWEBVIEWPRIVACY: {
          if ("layout/activity_webview_privacy_0".equals(tag)) {
            return new ActivityWebviewPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGLAYOUT: {
          if ("layout/alert_dialog_layout_0".equals(tag)) {
            return new AlertDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTENZALAYOUT: {
          if ("layout/assistenza_layout_0".equals(tag)) {
            return new AssistenzaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assistenza_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKEBOTTOMSHEET: {
          if ("layout/bike_bottom_sheet_0".equals(tag)) {
            return new BikeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_BIKEITEMBOTTON: {
          if ("layout/bike_item_botton_0".equals(tag)) {
            return new BikeItemBottonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_item_botton is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGDETAILLAYOUT: {
          if ("layout/booking_detail_layout_0".equals(tag)) {
            return new BookingDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT: {
          if ("layout/booking_history_fragment_layout_0".equals(tag)) {
            return new BookingHistoryFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_history_fragment_layout is invalid. Received: " + tag);
        }
        // Equality, not a contains or prefix test, is why layout/bottom_sheet_0 cannot be matched
        // by layout/bike_bottom_sheet_0.
        case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT: {
          if ("layout/car_sharing_type_bindable_item_layout_0".equals(tag)) {
            return new CarSharingTypeBindableItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_sharing_type_bindable_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDVIEWPRENOTAZIONEINCORSO: {
          if ("layout/cardview_prenotazione_in_corso_0".equals(tag)) {
            return new CardviewPrenotazioneInCorsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_prenotazione_in_corso is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEMLAYOUT: {
          if ("layout/carousel_item_layout_0".equals(tag)) {
            return new CarouselItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGECARSHARINGLAYOUT: {
          if ("layout/change_car_sharing_layout_0".equals(tag)) {
            return new ChangeCarSharingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_car_sharing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOXBEANITEM: {
          if ("layout/checkbox_bean_item_0".equals(tag)) {
            return new CheckboxBeanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_bean_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLONNINEBOTTOMSHEET: {
          if ("layout/colonnine_bottom_sheet_0".equals(tag)) {
            return new ColonnineBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colonnine_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDACTIVITIESFRAGMENT: {
          if ("layout/dashboard_activities_fragment_0".equals(tag)) {
            return new DashboardActivitiesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activities_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDAPPITEMLAYOUT: {
          if ("layout/dashboard_app_item_layout_0".equals(tag)) {
            return new DashboardAppItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_app_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT: {
          if ("layout/dashboard_app_six_items_layout_0".equals(tag)) {
            return new DashboardAppSixItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_app_six_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT: {
          if ("layout/dashboard_app_two_items_layout_0".equals(tag)) {
            return new DashboardAppTwoItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_app_two_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDEMPTYFRAGMENT: {
          if ("layout/dashboard_empty_fragment_0".equals(tag)) {
            return new DashboardEmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_empty_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDLAYOUTFRAGMENT: {
          if ("layout/dashboard_layout_fragment_0".equals(tag)) {
            return new DashboardLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAPICKERLAYOUT: {
          if ("layout/data_picker_layout_0".equals(tag)) {
            return new DataPickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETTAGLIOBOOKINGLAYOUT: {
          if ("layout/dettaglio_booking_layout_0".equals(tag)) {
            return new DettaglioBookingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dettaglio_booking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT: {
          if ("layout/dettaglio_modifica_prenotazione_layout_0".equals(tag)) {
            return new DettaglioModificaPrenotazioneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dettaglio_modifica_prenotazione_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGOTPASSWORDLAYOUT: {
          if ("layout/forgot_password_layout_0".equals(tag)) {
            return new ForgotPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPHOTO: {
          if ("layout/fragment_add_photo_0".equals(tag)) {
            return new FragmentAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEFOREGOINGOUT: {
          if ("layout/fragment_before_going_out_0".equals(tag)) {
            return new FragmentBeforeGoingOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_before_going_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGDETAIL: {
          if ("layout/fragment_booking_detail_0".equals(tag)) {
            return new FragmentBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGINGDETAIL: {
          if ("layout/fragment_charging_detail_0".equals(tag)) {
            return new FragmentChargingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCODESCAN: {
          if ("layout/fragment_code_scan_0".equals(tag)) {
            return new FragmentCodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOWCHOICE: {
          if ("layout/fragment_flow_choice_0".equals(tag)) {
            return new FragmentFlowChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSERTNUMBER: {
          if ("layout/fragment_insert_number_0".equals(tag)) {
            return new FragmentInsertNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALESCELTA: {
          if ("layout/fragment_modale_scelta_0".equals(tag)) {
            return new FragmentModaleSceltaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modale_scelta is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARKINGLOTMAP: {
          if ("layout/fragment_parking_lot_map_0".equals(tag)) {
            return new FragmentParkingLotMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_lot_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT: {
          if ("layout/fragment_procedura_ricarica_layout_0".equals(tag)) {
            return new FragmentProceduraRicaricaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_procedura_ricarica_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTALDETAIL: {
          if ("layout/fragment_rental_detail_0".equals(tag)) {
            return new FragmentRentalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rental_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLECONDITION: {
          if ("layout/fragment_vehicle_condition_0".equals(tag)) {
            return new FragmentVehicleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEFLOATINGBOTTOMSHEET: {
          if ("layout/freefloating_bottom_sheet_0".equals(tag)) {
            return new FreefloatingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freefloating_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEFLOATINGDROPOFFLAYOUT: {
          if ("layout/freefloating_dropoff_layout_0".equals(tag)) {
            return new FreefloatingDropoffLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freefloating_dropoff_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOAPPLAYOUT: {
          if ("layout/info_app_layout_0".equals(tag)) {
            return new InfoAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCARDDETAILINFOITEM: {
          if ("layout/layout_card_detail_info_item_0".equals(tag)) {
            return new LayoutCardDetailInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_detail_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDCARDACTUALPRENOTATION: {
          if ("layout/layout_dashboard_card_actual_prenotation_0".equals(tag)) {
            return new LayoutDashboardCardActualPrenotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_actual_prenotation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDCARDBOOKING: {
          if ("layout/layout_dashboard_card_booking_0".equals(tag)) {
            return new LayoutDashboardCardBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDCARDCHARGING: {
          if ("layout/layout_dashboard_card_charging_0".equals(tag)) {
            return new LayoutDashboardCardChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_charging is invalid. Received: " + tag);
        }
        // Checks the whole tag string. A root tagged
        // layout/layout_dashboard_card_freefloating_available_0 arriving with id 69 throws here
        // rather than being taken as the shorter name.
        case  LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATING: {
          if ("layout/layout_dashboard_card_freefloating_0".equals(tag)) {
            return new LayoutDashboardCardFreefloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_freefloating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATINGAVAILABLE: {
          if ("layout/layout_dashboard_card_freefloating_available_0".equals(tag)) {
            return new LayoutDashboardCardFreefloatingAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_freefloating_available is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDASHBOARDCARDFUTUREPRENOTATION: {
          if ("layout/layout_dashboard_card_future_prenotation_0".equals(tag)) {
            return new LayoutDashboardCardFuturePrenotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_future_prenotation is invalid. Received: " + tag);
        }
        // From this case through LAYOUT_RICARICALAYOUTFRAGMENT, the id and the tag already read
        // are passed to internalGetViewDataBinding1. That helper returns the binding, or throws
        // the same IllegalArgumentException when the tag does not match.
        case  LAYOUT_LAYOUTDASHBOARDPRENOTATIONSLISTITEM: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LAYOUTDETAILBOOKINGINFO: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LAYOUTDETAILCHARGINGLOCATIONINFO: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LAYOUTDETAILINTERMEDIATEINFO: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LAYOUTDETAILPARKINGLOTINFO: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LAYOUTDETAILRENTALDESTINATIONINFO: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LAYOUTSHARINGTYPEPAGE: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LISTDASHBOARDAPPITEMLAYOUT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_LISTAVIAGGILAYOUTFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_MYAUTOFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_NONETWORKAVAILABLELAYOUT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_ONDEMANDDETAILLAYOUT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_PRENOTOLAYOUTFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_PROVIDEFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_REPORTMINORISSUEFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  LAYOUT_RICARICALAYOUTFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Ids 91 and 92 sit between forwarded ids but are built here directly, without a call to
        // internalGetViewDataBinding1.
        case  LAYOUT_RICERCABOOKINGLAYOUTACTIVITY: {
          if ("layout/ricerca_booking_layout_activity_0".equals(tag)) {
            return new RicercaBookingLayoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ricerca_booking_layout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTMENULAYOUT: {
          if ("layout/right_menu_layout_0".equals(tag)) {
            return new RightMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_menu_layout is invalid. Received: " + tag);
        }
        // Id 93 is forwarded in the same way as 72 to 90. The helper's case checks for
        // layout/termina_ricarica_layout_fragment_0.
        case  LAYOUT_TERMINARICARICALAYOUTFRAGMENT: 
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // The inline cases resume here and continue through the travel layouts, ids 94 to 100.
        case  LAYOUT_TOOLBARHEADERLAYOUT: {
          if ("layout/toolbar_header_layout_0".equals(tag)) {
            return new ToolbarHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPFIVEITEMSLAYOUT: {
          if ("layout/travel_app_five_items_layout_0".equals(tag)) {
            return new TravelAppFiveItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_five_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPFOURITEMSLAYOUT: {
          if ("layout/travel_app_four_items_layout_0".equals(tag)) {
            return new TravelAppFourItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_four_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPSEVENITEMSLAYOUT: {
          if ("layout/travel_app_seven_items_layout_0".equals(tag)) {
            return new TravelAppSevenItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_seven_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPSIXITEMSLAYOUT: {
          if ("layout/travel_app_six_items_layout_0".equals(tag)) {
            return new TravelAppSixItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_six_items_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAVELAPPTHREEITEMSLAYOUT: {
          if ("layout/travel_app_three_items_layout_0".equals(tag)) {
            return new TravelAppThreeItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_three_items_layout is invalid. Received: " + tag);
        }
        // Id 100 is the last of the inline run that begins at 94.
        case  LAYOUT_TRAVELAPPTWOITEMSLAYOUT: {
          if ("layout/travel_app_two_items_layout_0".equals(tag)) {
            return new TravelAppTwoItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_two_items_layout is invalid. Received: " + tag);
        }
        // Id 101 is the only one sent to internalGetViewDataBinding2. That helper checks the tag
        // layout/web_view_fragment_0 and builds a WebViewFragmentBindingImpl.
        case  LAYOUT_WEBVIEWFRAGMENT: 
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Id 102 is built inline. Because every id from 1 to 102 has a case, a positive id always
        // leaves the switch through a return or a throw.
        case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/webview_layout_0".equals(tag)) {
            return new WebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each internal id from 1 to 102 has a case that
    // returns or throws. Null here means the resource id is not one of this mapper's layouts.
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACCOUNTFRAGMENTLAYOUT: {
          if ("layout/account_fragment_layout_0".equals(tag)) {
            return new AccountFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVEACTIVITYVIEW: {
          if ("layout/active_activity_view_0".equals(tag)) {
            return new ActiveActivityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_activity_view is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVEBOOKINGFRAGMENTLAYOUT: {
          if ("layout/active_booking_fragment_layout_0".equals(tag)) {
            return new ActiveBookingFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_booking_fragment_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYACTIVEBOOKING: {
          if ("layout/activity_active_booking_0".equals(tag)) {
            return new ActivityActiveBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_booking is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYACTIVECHARGINGSESSION: {
          if ("layout/activity_active_chargingsession_0".equals(tag)) {
            return new ActivityActiveChargingsessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_chargingsession is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYACTIVEONDEMAND: {
          if ("layout/activity_active_ondemand_0".equals(tag)) {
            return new ActivityActiveOndemandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_ondemand is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYAGGIUNGIFOTOLAYOUT: {
          if ("layout/activity_aggiungi_foto_layout_0".equals(tag)) {
            return new ActivityAggiungiFotoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aggiungi_foto_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYCARPOOLINGREQUESTREASON: {
          if ("layout/activity_car_pooling_request_reason_0".equals(tag)) {
            return new ActivityCarPoolingRequestReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_pooling_request_reason is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYCATALOG: {
          if ("layout/activity_catalog_0".equals(tag)) {
            return new ActivityCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYCHARGINGSESSION: {
          if ("layout/activity_charging_session_0".equals(tag)) {
            return new ActivityChargingSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_charging_session is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYFINDPLACEMARK: {
          if ("layout/activity_find_placemark_0".equals(tag)) {
            return new ActivityFindPlacemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_placemark is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYINSERISCITARGA: {
          if ("layout/activity_inserisci_targa_0".equals(tag)) {
            return new ActivityInserisciTargaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inserisci_targa is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYNOTPLUGGEDINMOTIVATIONLAYOUT: {
          if ("layout/activity_not_plugged_in_motivation_layout_0".equals(tag)) {
            return new ActivityNotPluggedInMotivationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_not_plugged_in_motivation_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYPICKUP: {
          if ("layout/activity_pick_up_0".equals(tag)) {
            return new ActivityPickUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick_up is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYVERIFICACONDIZIONIDROPOFFLAYOUT: {
          if ("layout/activity_verifica_condizioni_dropoff_layout_0".equals(tag)) {
            return new ActivityVerificaCondizioniDropoffLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verifica_condizioni_dropoff_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYVERIFICACONDIZIONIVEICOLOLAYOUT: {
          if ("layout/activity_verifica_condizioni_veicolo_layout_0".equals(tag)) {
            return new ActivityVerificaCondizioniVeicoloLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verifica_condizioni_veicolo_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYWARNINGDIALOGLAYOUT: {
          if ("layout/activity_warning_dialog_layout_0".equals(tag)) {
            return new ActivityWarningDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warning_dialog_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
      case  LAYOUT_ACTIVITYWEBVIEWPRIVACY: {
          if ("layout/activity_webview_privacy_0".equals(tag)) {
            return new ActivityWebviewPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_privacy is invalid. Received: " + tag);
        }
      case  LAYOUT_ALERTDIALOGLAYOUT: {
          if ("layout/alert_dialog_layout_0".equals(tag)) {
            return new AlertDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ASSISTENZALAYOUT: {
          if ("layout/assistenza_layout_0".equals(tag)) {
            return new AssistenzaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assistenza_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_BIKEBOTTOMSHEET: {
          if ("layout/bike_bottom_sheet_0".equals(tag)) {
            return new BikeBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_bottom_sheet is invalid. Received: " + tag);
        }
      case  LAYOUT_BIKEITEMBOTTON: {
          if ("layout/bike_item_botton_0".equals(tag)) {
            return new BikeItemBottonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bike_item_botton is invalid. Received: " + tag);
        }
      case  LAYOUT_BOOKINGDETAILLAYOUT: {
          if ("layout/booking_detail_layout_0".equals(tag)) {
            return new BookingDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_detail_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_BOOKINGHISTORYFRAGMENTLAYOUT: {
          if ("layout/booking_history_fragment_layout_0".equals(tag)) {
            return new BookingHistoryFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for booking_history_fragment_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_BOTTOMSHEET: {
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
      case  LAYOUT_CARSHARINGTYPEBINDABLEITEMLAYOUT: {
          if ("layout/car_sharing_type_bindable_item_layout_0".equals(tag)) {
            return new CarSharingTypeBindableItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_sharing_type_bindable_item_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_CARDVIEWPRENOTAZIONEINCORSO: {
          if ("layout/cardview_prenotazione_in_corso_0".equals(tag)) {
            return new CardviewPrenotazioneInCorsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cardview_prenotazione_in_corso is invalid. Received: " + tag);
        }
      case  LAYOUT_CAROUSELITEMLAYOUT: {
          if ("layout/carousel_item_layout_0".equals(tag)) {
            return new CarouselItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_CHANGECARSHARINGLAYOUT: {
          if ("layout/change_car_sharing_layout_0".equals(tag)) {
            return new ChangeCarSharingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_car_sharing_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_CHECKBOXBEANITEM: {
          if ("layout/checkbox_bean_item_0".equals(tag)) {
            return new CheckboxBeanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkbox_bean_item is invalid. Received: " + tag);
        }
      case  LAYOUT_COLONNINEBOTTOMSHEET: {
          if ("layout/colonnine_bottom_sheet_0".equals(tag)) {
            return new ColonnineBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for colonnine_bottom_sheet is invalid. Received: " + tag);
        }
      case  LAYOUT_DASHBOARDACTIVITIESFRAGMENT: {
          if ("layout/dashboard_activities_fragment_0".equals(tag)) {
            return new DashboardActivitiesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_activities_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_DASHBOARDAPPITEMLAYOUT: {
          if ("layout/dashboard_app_item_layout_0".equals(tag)) {
            return new DashboardAppItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_app_item_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_DASHBOARDAPPSIXITEMSLAYOUT: {
          if ("layout/dashboard_app_six_items_layout_0".equals(tag)) {
            return new DashboardAppSixItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_app_six_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_DASHBOARDAPPTWOITEMSLAYOUT: {
          if ("layout/dashboard_app_two_items_layout_0".equals(tag)) {
            return new DashboardAppTwoItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_app_two_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_DASHBOARDEMPTYFRAGMENT: {
          if ("layout/dashboard_empty_fragment_0".equals(tag)) {
            return new DashboardEmptyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_empty_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_DASHBOARDLAYOUTFRAGMENT: {
          if ("layout/dashboard_layout_fragment_0".equals(tag)) {
            return new DashboardLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_DATAPICKERLAYOUT: {
          if ("layout/data_picker_layout_0".equals(tag)) {
            return new DataPickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_picker_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_DETTAGLIOBOOKINGLAYOUT: {
          if ("layout/dettaglio_booking_layout_0".equals(tag)) {
            return new DettaglioBookingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dettaglio_booking_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_DETTAGLIOMODIFICAPRENOTAZIONELAYOUT: {
          if ("layout/dettaglio_modifica_prenotazione_layout_0".equals(tag)) {
            return new DettaglioModificaPrenotazioneLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dettaglio_modifica_prenotazione_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_FORGOTPASSWORDLAYOUT: {
          if ("layout/forgot_password_layout_0".equals(tag)) {
            return new ForgotPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forgot_password_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTADDPHOTO: {
          if ("layout/fragment_add_photo_0".equals(tag)) {
            return new FragmentAddPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_photo is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTBEFOREGOINGOUT: {
          if ("layout/fragment_before_going_out_0".equals(tag)) {
            return new FragmentBeforeGoingOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_before_going_out is invalid. Received: " + tag);
        }
    }
    return null;
  }

  /**
   * Has cases for internal ids 51 to 100, using the same tag-then-construct rule as getDataBinder.
   * getDataBinder calls it for ids 72 to 90 and for 93, passing a tag it has already checked for
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id, not the resource id. A raw R.layout value passed here matches
    // no case and returns null.
    switch(internalId) {
      case  LAYOUT_FRAGMENTBOOKINGDETAIL: {
          if ("layout/fragment_booking_detail_0".equals(tag)) {
            return new FragmentBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCHARGINGDETAIL: {
          if ("layout/fragment_charging_detail_0".equals(tag)) {
            return new FragmentChargingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCODESCAN: {
          if ("layout/fragment_code_scan_0".equals(tag)) {
            return new FragmentCodeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_scan is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTFLOWCHOICE: {
          if ("layout/fragment_flow_choice_0".equals(tag)) {
            return new FragmentFlowChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow_choice is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTINSERTNUMBER: {
          if ("layout/fragment_insert_number_0".equals(tag)) {
            return new FragmentInsertNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insert_number is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMODALESCELTA: {
          if ("layout/fragment_modale_scelta_0".equals(tag)) {
            return new FragmentModaleSceltaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modale_scelta is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPARKINGLOTMAP: {
          if ("layout/fragment_parking_lot_map_0".equals(tag)) {
            return new FragmentParkingLotMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parking_lot_map is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTPROCEDURARICARICALAYOUT: {
          if ("layout/fragment_procedura_ricarica_layout_0".equals(tag)) {
            return new FragmentProceduraRicaricaLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_procedura_ricarica_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTRENTALDETAIL: {
          if ("layout/fragment_rental_detail_0".equals(tag)) {
            return new FragmentRentalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rental_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTVEHICLECONDITION: {
          if ("layout/fragment_vehicle_condition_0".equals(tag)) {
            return new FragmentVehicleConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_condition is invalid. Received: " + tag);
        }
      case  LAYOUT_FREEFLOATINGBOTTOMSHEET: {
          if ("layout/freefloating_bottom_sheet_0".equals(tag)) {
            return new FreefloatingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freefloating_bottom_sheet is invalid. Received: " + tag);
        }
      case  LAYOUT_FREEFLOATINGDROPOFFLAYOUT: {
          if ("layout/freefloating_dropoff_layout_0".equals(tag)) {
            return new FreefloatingDropoffLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freefloating_dropoff_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_INFOAPPLAYOUT: {
          if ("layout/info_app_layout_0".equals(tag)) {
            return new InfoAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_app_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCARDDETAILINFOITEM: {
          if ("layout/layout_card_detail_info_item_0".equals(tag)) {
            return new LayoutCardDetailInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_card_detail_info_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDASHBOARDCARDACTUALPRENOTATION: {
          if ("layout/layout_dashboard_card_actual_prenotation_0".equals(tag)) {
            return new LayoutDashboardCardActualPrenotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_actual_prenotation is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDASHBOARDCARDBOOKING: {
          if ("layout/layout_dashboard_card_booking_0".equals(tag)) {
            return new LayoutDashboardCardBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_booking is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDASHBOARDCARDCHARGING: {
          if ("layout/layout_dashboard_card_charging_0".equals(tag)) {
            return new LayoutDashboardCardChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_charging is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATING: {
          if ("layout/layout_dashboard_card_freefloating_0".equals(tag)) {
            return new LayoutDashboardCardFreefloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_freefloating is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDASHBOARDCARDFREEFLOATINGAVAILABLE: {
          if ("layout/layout_dashboard_card_freefloating_available_0".equals(tag)) {
            return new LayoutDashboardCardFreefloatingAvailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_freefloating_available is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDASHBOARDCARDFUTUREPRENOTATION: {
          if ("layout/layout_dashboard_card_future_prenotation_0".equals(tag)) {
            return new LayoutDashboardCardFuturePrenotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_card_future_prenotation is invalid. Received: " + tag);
        }
      // The first case reached from getDataBinder. Internal id 72 with a root tagged
      // layout/layout_dashboard_prenotations_list_item_0 yields a
      // LayoutDashboardPrenotationsListItemBindingImpl.
      case  LAYOUT_LAYOUTDASHBOARDPRENOTATIONSLISTITEM: {
          if ("layout/layout_dashboard_prenotations_list_item_0".equals(tag)) {
            return new LayoutDashboardPrenotationsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dashboard_prenotations_list_item is invalid. Received: " + tag);
        }
      // Id 73. The tag layout/layout_detail_booking_info_0 yields
      // LayoutDetailBookingInfoBindingImpl; any other tag throws, and the message embeds the tag
      // that was received.
      case  LAYOUT_LAYOUTDETAILBOOKINGINFO: {
          if ("layout/layout_detail_booking_info_0".equals(tag)) {
            return new LayoutDetailBookingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_booking_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDETAILCHARGINGLOCATIONINFO: {
          if ("layout/layout_detail_charging_location_info_0".equals(tag)) {
            return new LayoutDetailChargingLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_charging_location_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDETAILINTERMEDIATEINFO: {
          if ("layout/layout_detail_intermediate_info_0".equals(tag)) {
            return new LayoutDetailIntermediateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_intermediate_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDETAILPARKINGLOTINFO: {
          if ("layout/layout_detail_parking_lot_info_0".equals(tag)) {
            return new LayoutDetailParkingLotInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_parking_lot_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDETAILRENTALDESTINATIONINFO: {
          if ("layout/layout_detail_rental_destination_info_0".equals(tag)) {
            return new LayoutDetailRentalDestinationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detail_rental_destination_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTSHARINGTYPEPAGE: {
          if ("layout/layout_sharing_type_page_0".equals(tag)) {
            return new LayoutSharingTypePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sharing_type_page is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTDASHBOARDAPPITEMLAYOUT: {
          if ("layout/list_dashboard_app_item_layout_0".equals(tag)) {
            return new ListDashboardAppItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dashboard_app_item_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTDASHBOARDFIVEITEMSLAYOUT: {
          if ("layout/list_dashboard_five_items_layout_0".equals(tag)) {
            return new ListDashboardFiveItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dashboard_five_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTDASHBOARDTHREEITEMSLAYOUT: {
          if ("layout/list_dashboard_three_items_layout_0".equals(tag)) {
            return new ListDashboardThreeItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_dashboard_three_items_layout is invalid. Received: " + tag);
        }
      // Id 82. Only the exact tag layout/lista_prenotazioni_layout_fragment_0 is accepted; the
      // list_dashboard tags that sort just before it are rejected.
      case  LAYOUT_LISTAPRENOTAZIONILAYOUTFRAGMENT: {
          if ("layout/lista_prenotazioni_layout_fragment_0".equals(tag)) {
            return new ListaPrenotazioniLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lista_prenotazioni_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_LISTAVIAGGILAYOUTFRAGMENT: {
          if ("layout/lista_viaggi_layout_fragment_0".equals(tag)) {
            return new ListaViaggiLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lista_viaggi_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_MYAUTOFRAGMENT: {
          if ("layout/my_auto_fragment_0".equals(tag)) {
            return new MyAutoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_auto_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_NONETWORKAVAILABLELAYOUT: {
          if ("layout/no_network_available_layout_0".equals(tag)) {
            return new NoNetworkAvailableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_network_available_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_ONDEMANDDETAILLAYOUT: {
          if ("layout/ondemand_detail_layout_0".equals(tag)) {
            return new OndemandDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ondemand_detail_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_PRENOTOLAYOUTFRAGMENT: {
          if ("layout/prenoto_layout_fragment_0".equals(tag)) {
            return new PrenotoLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prenoto_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_PROVIDEFRAGMENT: {
          if ("layout/provide_fragment_0".equals(tag)) {
            return new ProvideFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for provide_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_REPORTMINORISSUEFRAGMENT: {
          if ("layout/report_minor_issue_fragment_0".equals(tag)) {
            return new ReportMinorIssueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_minor_issue_fragment is invalid. Received: " + tag);
        }
      // Id 90 is the last of the contiguous forwarded block. Ids 91 and 92 never arrive here from
      // getDataBinder.
      case  LAYOUT_RICARICALAYOUTFRAGMENT: {
          if ("layout/ricarica_layout_fragment_0".equals(tag)) {
            return new RicaricaLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ricarica_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_RICERCABOOKINGLAYOUTACTIVITY: {
          if ("layout/ricerca_booking_layout_activity_0".equals(tag)) {
            return new RicercaBookingLayoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ricerca_booking_layout_activity is invalid. Received: " + tag);
        }
      case  LAYOUT_RIGHTMENULAYOUT: {
          if ("layout/right_menu_layout_0".equals(tag)) {
            return new RightMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_menu_layout is invalid. Received: " + tag);
        }
      // Id 93 arrives here on its own from getDataBinder; its binding is
      // TerminaRicaricaLayoutFragmentBindingImpl.
      case  LAYOUT_TERMINARICARICALAYOUTFRAGMENT: {
          if ("layout/termina_ricarica_layout_fragment_0".equals(tag)) {
            return new TerminaRicaricaLayoutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for termina_ricarica_layout_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_TOOLBARHEADERLAYOUT: {
          if ("layout/toolbar_header_layout_0".equals(tag)) {
            return new ToolbarHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_header_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TRAVELAPPFIVEITEMSLAYOUT: {
          if ("layout/travel_app_five_items_layout_0".equals(tag)) {
            return new TravelAppFiveItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_five_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TRAVELAPPFOURITEMSLAYOUT: {
          if ("layout/travel_app_four_items_layout_0".equals(tag)) {
            return new TravelAppFourItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_four_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TRAVELAPPSEVENITEMSLAYOUT: {
          if ("layout/travel_app_seven_items_layout_0".equals(tag)) {
            return new TravelAppSevenItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_seven_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TRAVELAPPSIXITEMSLAYOUT: {
          if ("layout/travel_app_six_items_layout_0".equals(tag)) {
            return new TravelAppSixItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_six_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TRAVELAPPTHREEITEMSLAYOUT: {
          if ("layout/travel_app_three_items_layout_0".equals(tag)) {
            return new TravelAppThreeItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_three_items_layout is invalid. Received: " + tag);
        }
      case  LAYOUT_TRAVELAPPTWOITEMSLAYOUT: {
          if ("layout/travel_app_two_items_layout_0".equals(tag)) {
            return new TravelAppTwoItemsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for travel_app_two_items_layout is invalid. Received: " + tag);
        }
    }
    // Returns null only for an id that has no case above. None of the ids forwarded from
    // getDataBinder gets here.
    return null;
  }

  /**
   * Has cases for ids 101 and 102. getDataBinder forwards only 101 to it, with a non-null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Uses the same internal ids as the other switches, so a resource id passed here matches
    // nothing.
    switch(internalId) {
      // Worked example: id 101 with the tag layout/web_view_fragment_0 gives
      // WebViewFragmentBindingImpl. Given the tag layout/webview_layout_0, it throws instead of
      // falling through to the next case.
      case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/web_view_fragment_0".equals(tag)) {
            return new WebViewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_view_fragment is invalid. Received: " + tag);
        }
      case  LAYOUT_WEBVIEWLAYOUT: {
          if ("layout/webview_layout_0".equals(tag)) {
            return new WebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_layout is invalid. Received: " + tag);
        }
    }
    // Only an id other than 101 or 102 gets null here.
    return null;
  }

  /**
   * Array form of getDataBinder, used when the binding is given several root views; only the tag
   * of the first view is examined. A null or empty array returns null before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps views[0] below from causing a NullPointerException or an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to internal id as in the single-view form; an unknown
    // layout gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view form, a known layout whose first view has no tag throws a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id. Example: layout/activity_home_0 gives
   * R.layout.activity_home, which getDataBinder then translates to internal id 15. A null tag and
   * an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same value an unknown tag gets, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser, so the tag map is built
    // only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is turned into 0 before the int return, so no
    // unboxing NullPointerException can occur.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding variable id. Ids 0 to 11 have names, with 0 paired with _all. For
   * any other id, SparseArray.get returns null, and that null is passed back unchanged. Example: 7
   * gives parkingLot and 12 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its table, once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that sit alongside this one. Every call builds a new list with three
   * new mapper instances, so a caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are mapper classes from two further packages, each of them a
    // DataBinderMapperImpl of its own.
    result.add(new it.lynx.architecture.DataBinderMapperImpl());
    result.add(new it.lynx.connect.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable names. The JVM runs its static initialiser once, the first time
   * convertBrIdToString reads sKeys, and the table is never written after that.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 equals the number of puts, for keys 0 to 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Key 0 is paired with _all. The remaining names follow in alphabetical order under keys 1
      // to 11.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "chargePoint");
      sKeys.put(3, "city");
      // Keys 4 and 5 hold data and date, two names that differ by a single letter.
      sKeys.put(4, "data");
      sKeys.put(5, "date");
      sKeys.put(6, "item");
      sKeys.put(7, "parkingLot");
      sKeys.put(8, "status");
      sKeys.put(9, "title");
      sKeys.put(10, "value");
      // Key 11 is the highest. convertBrIdToString returns null for any id above it.
      sKeys.put(11, "vehicle");
    }
  }

  /**
   * Holder class that maps each tag string to its R.layout id; it is built the first time
   * getLayoutId uses it. It mirrors INTERNAL_LAYOUT_ID_LOOKUP and the tag literals in the
   * switches. All three must list the same 102 layouts with the same layout/<name>_0 spelling, so
   * that a tag read by getLayoutId leads to a case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by String, so a lookup relies on String.equals and hashCode. A tag that differs only
     * in letter case finds nothing and gives 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(102);

    static {
      // Example: layout/account_fragment_layout_0 gives R.layout.account_fragment_layout, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into internal id 1.
      sKeys.put("layout/account_fragment_layout_0", com.lorsalia.nm.carsharing.R.layout.account_fragment_layout);
      sKeys.put("layout/active_activity_view_0", com.lorsalia.nm.carsharing.R.layout.active_activity_view);
      sKeys.put("layout/active_booking_fragment_layout_0", com.lorsalia.nm.carsharing.R.layout.active_booking_fragment_layout);
      sKeys.put("layout/activity_active_booking_0", com.lorsalia.nm.carsharing.R.layout.activity_active_booking);
      sKeys.put("layout/activity_active_chargingsession_0", com.lorsalia.nm.carsharing.R.layout.activity_active_chargingsession);
      sKeys.put("layout/activity_active_ondemand_0", com.lorsalia.nm.carsharing.R.layout.activity_active_ondemand);
      sKeys.put("layout/activity_aggiungi_foto_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_aggiungi_foto_layout);
      sKeys.put("layout/activity_car_pooling_request_reason_0", com.lorsalia.nm.carsharing.R.layout.activity_car_pooling_request_reason);
      sKeys.put("layout/activity_catalog_0", com.lorsalia.nm.carsharing.R.layout.activity_catalog);
      sKeys.put("layout/activity_change_password_0", com.lorsalia.nm.carsharing.R.layout.activity_change_password);
      sKeys.put("layout/activity_charging_session_0", com.lorsalia.nm.carsharing.R.layout.activity_charging_session);
      sKeys.put("layout/activity_detail_0", com.lorsalia.nm.carsharing.R.layout.activity_detail);
      sKeys.put("layout/activity_feedback_0", com.lorsalia.nm.carsharing.R.layout.activity_feedback);
      sKeys.put("layout/activity_find_placemark_0", com.lorsalia.nm.carsharing.R.layout.activity_find_placemark);
      sKeys.put("layout/activity_home_0", com.lorsalia.nm.carsharing.R.layout.activity_home);
      sKeys.put("layout/activity_inserisci_targa_0", com.lorsalia.nm.carsharing.R.layout.activity_inserisci_targa);
      sKeys.put("layout/activity_login_0", com.lorsalia.nm.carsharing.R.layout.activity_login);
      sKeys.put("layout/activity_not_plugged_in_motivation_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_not_plugged_in_motivation_layout);
      sKeys.put("layout/activity_pick_up_0", com.lorsalia.nm.carsharing.R.layout.activity_pick_up);
      sKeys.put("layout/activity_splash_0", com.lorsalia.nm.carsharing.R.layout.activity_splash);
      sKeys.put("layout/activity_verifica_condizioni_dropoff_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_verifica_condizioni_dropoff_layout);
      sKeys.put("layout/activity_verifica_condizioni_veicolo_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_verifica_condizioni_veicolo_layout);
      sKeys.put("layout/activity_warning_dialog_layout_0", com.lorsalia.nm.carsharing.R.layout.activity_warning_dialog_layout);
      sKeys.put("layout/activity_web_view_0", com.lorsalia.nm.carsharing.R.layout.activity_web_view);
      sKeys.put("layout/activity_webview_privacy_0", com.lorsalia.nm.carsharing.R.layout.activity_webview_privacy);
      sKeys.put("layout/alert_dialog_layout_0", com.lorsalia.nm.carsharing.R.layout.alert_dialog_layout);
      sKeys.put("layout/assistenza_layout_0", com.lorsalia.nm.carsharing.R.layout.assistenza_layout);
      sKeys.put("layout/bike_bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.bike_bottom_sheet);
      sKeys.put("layout/bike_item_botton_0", com.lorsalia.nm.carsharing.R.layout.bike_item_botton);
      sKeys.put("layout/booking_detail_layout_0", com.lorsalia.nm.carsharing.R.layout.booking_detail_layout);
      sKeys.put("layout/booking_history_fragment_layout_0", com.lorsalia.nm.carsharing.R.layout.booking_history_fragment_layout);
      sKeys.put("layout/bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.bottom_sheet);
      sKeys.put("layout/car_sharing_type_bindable_item_layout_0", com.lorsalia.nm.carsharing.R.layout.car_sharing_type_bindable_item_layout);
      sKeys.put("layout/cardview_prenotazione_in_corso_0", com.lorsalia.nm.carsharing.R.layout.cardview_prenotazione_in_corso);
      sKeys.put("layout/carousel_item_layout_0", com.lorsalia.nm.carsharing.R.layout.carousel_item_layout);
      sKeys.put("layout/change_car_sharing_layout_0", com.lorsalia.nm.carsharing.R.layout.change_car_sharing_layout);
      sKeys.put("layout/checkbox_bean_item_0", com.lorsalia.nm.carsharing.R.layout.checkbox_bean_item);
      sKeys.put("layout/colonnine_bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.colonnine_bottom_sheet);
      sKeys.put("layout/dashboard_activities_fragment_0", com.lorsalia.nm.carsharing.R.layout.dashboard_activities_fragment);
      sKeys.put("layout/dashboard_app_item_layout_0", com.lorsalia.nm.carsharing.R.layout.dashboard_app_item_layout);
      sKeys.put("layout/dashboard_app_six_items_layout_0", com.lorsalia.nm.carsharing.R.layout.dashboard_app_six_items_layout);
      sKeys.put("layout/dashboard_app_two_items_layout_0", com.lorsalia.nm.carsharing.R.layout.dashboard_app_two_items_layout);
      sKeys.put("layout/dashboard_empty_fragment_0", com.lorsalia.nm.carsharing.R.layout.dashboard_empty_fragment);
      sKeys.put("layout/dashboard_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.dashboard_layout_fragment);
      sKeys.put("layout/data_picker_layout_0", com.lorsalia.nm.carsharing.R.layout.data_picker_layout);
      sKeys.put("layout/dettaglio_booking_layout_0", com.lorsalia.nm.carsharing.R.layout.dettaglio_booking_layout);
      sKeys.put("layout/dettaglio_modifica_prenotazione_layout_0", com.lorsalia.nm.carsharing.R.layout.dettaglio_modifica_prenotazione_layout);
      sKeys.put("layout/forgot_password_layout_0", com.lorsalia.nm.carsharing.R.layout.forgot_password_layout);
      sKeys.put("layout/fragment_add_photo_0", com.lorsalia.nm.carsharing.R.layout.fragment_add_photo);
      sKeys.put("layout/fragment_before_going_out_0", com.lorsalia.nm.carsharing.R.layout.fragment_before_going_out);
      sKeys.put("layout/fragment_booking_detail_0", com.lorsalia.nm.carsharing.R.layout.fragment_booking_detail);
      sKeys.put("layout/fragment_charging_detail_0", com.lorsalia.nm.carsharing.R.layout.fragment_charging_detail);
      sKeys.put("layout/fragment_code_scan_0", com.lorsalia.nm.carsharing.R.layout.fragment_code_scan);
      sKeys.put("layout/fragment_feedback_0", com.lorsalia.nm.carsharing.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_flow_choice_0", com.lorsalia.nm.carsharing.R.layout.fragment_flow_choice);
      sKeys.put("layout/fragment_insert_number_0", com.lorsalia.nm.carsharing.R.layout.fragment_insert_number);
      sKeys.put("layout/fragment_modale_scelta_0", com.lorsalia.nm.carsharing.R.layout.fragment_modale_scelta);
      sKeys.put("layout/fragment_parking_lot_map_0", com.lorsalia.nm.carsharing.R.layout.fragment_parking_lot_map);
      sKeys.put("layout/fragment_procedura_ricarica_layout_0", com.lorsalia.nm.carsharing.R.layout.fragment_procedura_ricarica_layout);
      sKeys.put("layout/fragment_rental_detail_0", com.lorsalia.nm.carsharing.R.layout.fragment_rental_detail);
      sKeys.put("layout/fragment_vehicle_condition_0", com.lorsalia.nm.carsharing.R.layout.fragment_vehicle_condition);
      sKeys.put("layout/freefloating_bottom_sheet_0", com.lorsalia.nm.carsharing.R.layout.freefloating_bottom_sheet);
      sKeys.put("layout/freefloating_dropoff_layout_0", com.lorsalia.nm.carsharing.R.layout.freefloating_dropoff_layout);
      sKeys.put("layout/info_app_layout_0", com.lorsalia.nm.carsharing.R.layout.info_app_layout);
      sKeys.put("layout/layout_card_detail_info_item_0", com.lorsalia.nm.carsharing.R.layout.layout_card_detail_info_item);
      sKeys.put("layout/layout_dashboard_card_actual_prenotation_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_actual_prenotation);
      sKeys.put("layout/layout_dashboard_card_booking_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_booking);
      sKeys.put("layout/layout_dashboard_card_charging_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_charging);
      sKeys.put("layout/layout_dashboard_card_freefloating_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_freefloating);
      sKeys.put("layout/layout_dashboard_card_freefloating_available_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_freefloating_available);
      sKeys.put("layout/layout_dashboard_card_future_prenotation_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_card_future_prenotation);
      // Example from the forwarded block: this tag leads to internal id 72, which getDataBinder
      // hands to internalGetViewDataBinding1.
      sKeys.put("layout/layout_dashboard_prenotations_list_item_0", com.lorsalia.nm.carsharing.R.layout.layout_dashboard_prenotations_list_item);
      sKeys.put("layout/layout_detail_booking_info_0", com.lorsalia.nm.carsharing.R.layout.layout_detail_booking_info);
      sKeys.put("layout/layout_detail_charging_location_info_0", com.lorsalia.nm.carsharing.R.layout.layout_detail_charging_location_info);
      sKeys.put("layout/layout_detail_intermediate_info_0", com.lorsalia.nm.carsharing.R.layout.layout_detail_intermediate_info);
      sKeys.put("layout/layout_detail_parking_lot_info_0", com.lorsalia.nm.carsharing.R.layout.layout_detail_parking_lot_info);
      sKeys.put("layout/layout_detail_rental_destination_info_0", com.lorsalia.nm.carsharing.R.layout.layout_detail_rental_destination_info);
      sKeys.put("layout/layout_sharing_type_page_0", com.lorsalia.nm.carsharing.R.layout.layout_sharing_type_page);
      sKeys.put("layout/list_dashboard_app_item_layout_0", com.lorsalia.nm.carsharing.R.layout.list_dashboard_app_item_layout);
      sKeys.put("layout/list_dashboard_five_items_layout_0", com.lorsalia.nm.carsharing.R.layout.list_dashboard_five_items_layout);
      sKeys.put("layout/list_dashboard_three_items_layout_0", com.lorsalia.nm.carsharing.R.layout.list_dashboard_three_items_layout);
      sKeys.put("layout/lista_prenotazioni_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.lista_prenotazioni_layout_fragment);
      sKeys.put("layout/lista_viaggi_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.lista_viaggi_layout_fragment);
      sKeys.put("layout/my_auto_fragment_0", com.lorsalia.nm.carsharing.R.layout.my_auto_fragment);
      sKeys.put("layout/no_network_available_layout_0", com.lorsalia.nm.carsharing.R.layout.no_network_available_layout);
      sKeys.put("layout/ondemand_detail_layout_0", com.lorsalia.nm.carsharing.R.layout.ondemand_detail_layout);
      sKeys.put("layout/prenoto_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.prenoto_layout_fragment);
      sKeys.put("layout/provide_fragment_0", com.lorsalia.nm.carsharing.R.layout.provide_fragment);
      sKeys.put("layout/report_minor_issue_fragment_0", com.lorsalia.nm.carsharing.R.layout.report_minor_issue_fragment);
      sKeys.put("layout/ricarica_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.ricarica_layout_fragment);
      sKeys.put("layout/ricerca_booking_layout_activity_0", com.lorsalia.nm.carsharing.R.layout.ricerca_booking_layout_activity);
      sKeys.put("layout/right_menu_layout_0", com.lorsalia.nm.carsharing.R.layout.right_menu_layout);
      sKeys.put("layout/termina_ricarica_layout_fragment_0", com.lorsalia.nm.carsharing.R.layout.termina_ricarica_layout_fragment);
      sKeys.put("layout/toolbar_header_layout_0", com.lorsalia.nm.carsharing.R.layout.toolbar_header_layout);
      sKeys.put("layout/travel_app_five_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_five_items_layout);
      sKeys.put("layout/travel_app_four_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_four_items_layout);
      sKeys.put("layout/travel_app_seven_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_seven_items_layout);
      sKeys.put("layout/travel_app_six_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_six_items_layout);
      sKeys.put("layout/travel_app_three_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_three_items_layout);
      sKeys.put("layout/travel_app_two_items_layout_0", com.lorsalia.nm.carsharing.R.layout.travel_app_two_items_layout);
      // This tag leads to internal id 101, the only layout whose binding comes from
      // internalGetViewDataBinding2.
      sKeys.put("layout/web_view_fragment_0", com.lorsalia.nm.carsharing.R.layout.web_view_fragment);
      // The last of the 102 tags, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/webview_layout_0", com.lorsalia.nm.carsharing.R.layout.webview_layout);
    }
  }
}
