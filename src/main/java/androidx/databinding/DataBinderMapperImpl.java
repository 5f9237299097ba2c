package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name; it holds the app's mapper (normally
 * written by the data binding compiler).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenlenix.DataBinderMapperImpl());
  }
}
