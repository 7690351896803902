package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name; the data binding compiler generates it for
 * the app. It hands layouts to the app's own mapper, which also brings in the library ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raldatia.call.DataBinderMapperImpl());
  }
}
