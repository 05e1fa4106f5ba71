package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil binds through: the app module's mapper, whose
 * collectDependencies brings in base adapters, it.lynx.architecture and it.lynx.connect.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private constructor: only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.lorsalia.nm.carsharing.DataBinderMapperImpl());
  }
}
