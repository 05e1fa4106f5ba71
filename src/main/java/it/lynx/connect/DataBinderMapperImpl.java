/*
 * Turns an inflated layout's root view into the generated binding class for one of sixteen
 * layouts. A layout resource id is first mapped to a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a switch branch. The root view's tag must then
 * equal the exact tag string expected for that layout before the binding is built. A reverse table
 * maps those tag strings back to resource ids, a second table maps property id 0 to its name, and
 * collectDependencies names two further mappers for layouts this one does not know.
 */
package it.lynx.connect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.databinding.CustomTimePickerLayoutBindingImpl;
import it.lynx.connect.databinding.DoubleLineComponentBindingImpl;
import it.lynx.connect.databinding.ErrorDialogLayoutBindingImpl;
import it.lynx.connect.databinding.InfiniteLoaderDialogLayoutBindingImpl;
import it.lynx.connect.databinding.MultipleSelectionComponentBindingImpl;
import it.lynx.connect.databinding.MultipleSelectionItemLayoutBindingImpl;
import it.lynx.connect.databinding.ProgressLoaderDialogLayoutBindingImpl;
import it.lynx.connect.databinding.RadioButtonCustomBindingImpl;
import it.lynx.connect.databinding.SearchResultItemLayoutBindingImpl;
import it.lynx.connect.databinding.SingleLineComponentBindingImpl;
import it.lynx.connect.databinding.SingleSelectionComponentBindingImpl;
import it.lynx.connect.databinding.SingleSelectionItemLayoutBindingImpl;
import it.lynx.connect.databinding.SuccessDialogLayoutBindingImpl;
import it.lynx.connect.databinding.TitleTextViewComponentBindingImpl;
import it.lynx.connect.databinding.VehicleConditionItemLayoutBindingImpl;
import it.lynx.connect.databinding.VehicleConditionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout id belongs to none of the layouts here.
   */
  private static final int LAYOUT_CUSTOMTIMEPICKERLAYOUT = 1;

  private static final int LAYOUT_DOUBLELINECOMPONENT = 2;

  private static final int LAYOUT_ERRORDIALOGLAYOUT = 3;

  private static final int LAYOUT_INFINITELOADERDIALOGLAYOUT = 4;

  private static final int LAYOUT_MULTIPLESELECTIONCOMPONENT = 5;

  private static final int LAYOUT_MULTIPLESELECTIONITEMLAYOUT = 6;

  private static final int LAYOUT_PROGRESSLOADERDIALOGLAYOUT = 7;

  private static final int LAYOUT_RADIOBUTTONCUSTOM = 8;

  private static final int LAYOUT_SEARCHRESULTITEMLAYOUT = 9;

  private static final int LAYOUT_SINGLELINECOMPONENT = 10;

  private static final int LAYOUT_SINGLESELECTIONCOMPONENT = 11;

  private static final int LAYOUT_SINGLESELECTIONITEMLAYOUT = 12;

  private static final int LAYOUT_SUCCESSDIALOGLAYOUT = 13;

  private static final int LAYOUT_TITLETEXTVIEWCOMPONENT = 14;

  private static final int LAYOUT_VEHICLECONDITIONITEMLAYOUT = 15;

  private static final int LAYOUT_VEHICLECONDITIONLAYOUT = 16;

  /**
   * Filled once by the static block below and only read afterwards; it maps each R.layout id to
   * one of the sixteen internal numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each entry ties a layout resource to the constant for its switch branch; getDataBinder
    // treats any layout left out here as unknown.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_time_picker_layout, LAYOUT_CUSTOMTIMEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_line_component, LAYOUT_DOUBLELINECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_dialog_layout, LAYOUT_ERRORDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infinite_loader_dialog_layout, LAYOUT_INFINITELOADERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_selection_component, LAYOUT_MULTIPLESELECTIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_selection_item_layout, LAYOUT_MULTIPLESELECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_loader_dialog_layout, LAYOUT_PROGRESSLOADERDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_custom, LAYOUT_RADIOBUTTONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_item_layout, LAYOUT_SEARCHRESULTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_line_component, LAYOUT_SINGLELINECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_selection_component, LAYOUT_SINGLESELECTIONCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_selection_item_layout, LAYOUT_SINGLESELECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_dialog_layout, LAYOUT_SUCCESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_text_view_component, LAYOUT_TITLETEXTVIEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_condition_item_layout, LAYOUT_VEHICLECONDITIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_condition_layout, LAYOUT_VEHICLECONDITIONLAYOUT);
  }

  /**
   * Example: for R.layout.radio_button_custom the lookup gives 8, and the view's tag must be the
   * string layout/radio_button_custom_0 for a RadioButtonCustomBindingImpl to be returned. Any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids give 0 here, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts; a missing tag on a known layout is an error,
      // not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch either returns a binding or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CUSTOMTIMEPICKERLAYOUT: {
          // The constant comes first in equals, so a tag that is not a String simply fails the
          // match and reaches the exception below.
          if("layout/custom_time_picker_layout_0".equals(tag)) {
            return new CustomTimePickerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_time_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOUBLELINECOMPONENT: {
          if("layout/double_line_component_0".equals(tag)) {
            return new DoubleLineComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for double_line_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORDIALOGLAYOUT: {
          if("layout/error_dialog_layout_0".equals(tag)) {
            return new ErrorDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INFINITELOADERDIALOGLAYOUT: {
          if("layout/infinite_loader_dialog_layout_0".equals(tag)) {
            return new InfiniteLoaderDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infinite_loader_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESELECTIONCOMPONENT: {
          if("layout/multiple_selection_component_0".equals(tag)) {
            return new MultipleSelectionComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_selection_component is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESELECTIONITEMLAYOUT: {
          if("layout/multiple_selection_item_layout_0".equals(tag)) {
            return new MultipleSelectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_selection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADERDIALOGLAYOUT: {
          if("layout/progress_loader_dialog_layout_0".equals(tag)) {
            return new ProgressLoaderDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_loader_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBUTTONCUSTOM: {
          if("layout/radio_button_custom_0".equals(tag)) {
            return new RadioButtonCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEMLAYOUT: {
          if("layout/search_result_item_layout_0".equals(tag)) {
            return new SearchResultItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLELINECOMPONENT: {
          if("layout/single_line_component_0".equals(tag)) {
            return new SingleLineComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_line_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTIONCOMPONENT: {
          if("layout/single_selection_component_0".equals(tag)) {
            return new SingleSelectionComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_selection_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESELECTIONITEMLAYOUT: {
          if("layout/single_selection_item_layout_0".equals(tag)) {
            return new SingleSelectionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_selection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUCCESSDIALOGLAYOUT: {
          if("layout/success_dialog_layout_0".equals(tag)) {
            return new SuccessDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for success_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETEXTVIEWCOMPONENT: {
          if("layout/title_text_view_component_0".equals(tag)) {
            return new TitleTextViewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_text_view_component is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLECONDITIONITEMLAYOUT: {
          if("layout/vehicle_condition_item_layout_0".equals(tag)) {
            return new VehicleConditionItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_condition_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLECONDITIONLAYOUT: {
          if("layout/vehicle_condition_layout_0".equals(tag)) {
            return new VehicleConditionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_condition_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup; null tells the caller this mapper has
    // no binding for that id.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null, and a known layout whose first view has
   * no tag throws. Every other path returns null, because none of the sixteen layouts has a branch
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is read; the other views in the array are not inspected.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // This first use of InnerLayoutIdLookup is what builds its table, since a nested class is
    // initialized on first access.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified because both dependency classes share this class's simple name.
    result.add(new it.lynx.architecture.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built on first use by convertBrIdToString, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches the _all id in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same sixteen tag strings the switch in getDataBinder accepts, each paired with
   * the layout id that INTERNAL_LAYOUT_ID_LOOKUP sends to that branch. Adding a layout to only one
   * of these tables or the switch leaves getLayoutId and getDataBinder disagreeing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/custom_time_picker_layout_0", R.layout.custom_time_picker_layout);
      sKeys.put("layout/double_line_component_0", R.layout.double_line_component);
      sKeys.put("layout/error_dialog_layout_0", R.layout.error_dialog_layout);
      sKeys.put("layout/infinite_loader_dialog_layout_0", R.layout.infinite_loader_dialog_layout);
      sKeys.put("layout/multiple_selection_component_0", R.layout.multiple_selection_component);
      sKeys.put("layout/multiple_selection_item_layout_0", R.layout.multiple_selection_item_layout);
      sKeys.put("layout/progress_loader_dialog_layout_0", R.layout.progress_loader_dialog_layout);
      sKeys.put("layout/radio_button_custom_0", R.layout.radio_button_custom);
      sKeys.put("layout/search_result_item_layout_0", R.layout.search_result_item_layout);
      sKeys.put("layout/single_line_component_0", R.layout.single_line_component);
      sKeys.put("layout/single_selection_component_0", R.layout.single_selection_component);
      sKeys.put("layout/single_selection_item_layout_0", R.layout.single_selection_item_layout);
      sKeys.put("layout/success_dialog_layout_0", R.layout.success_dialog_layout);
      sKeys.put("layout/title_text_view_component_0", R.layout.title_text_view_component);
      sKeys.put("layout/vehicle_condition_item_layout_0", R.layout.vehicle_condition_item_layout);
      sKeys.put("layout/vehicle_condition_layout_0", R.layout.vehicle_condition_layout);
    }
  }
}
