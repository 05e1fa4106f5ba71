/*
 * Data binding mapper for this module: every layout lookup misses, BR ids resolve from a fixed
 * table, and the base adapters mapper is returned as a dependency so lookups this one can't answer
 * are tried there.
 */
package it.lynx.architecture;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of this module: it has no layouts of its own, so every layout lookup misses and only the
 * property ids of its BR are named.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // null for any layout id means this mapper has no binding for the view.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 signals that no layout matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside the table, say 12 or -1, so the method does
    // too; id 4 gives "data".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Ids 0 to 11 map to BR property names, 0 being the catch-all "_all"; the capacity equals the
     * 12 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "chargePoint");
      sKeys.put(3, "city");
      sKeys.put(4, "data");
      sKeys.put(5, "date");
      sKeys.put(6, "item");
      sKeys.put(7, "parkingLot");
      sKeys.put(8, "status");
      sKeys.put(9, "title");
      sKeys.put(10, "value");
      sKeys.put(11, "vehicle");
    }
  }
}
