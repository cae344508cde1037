package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app's mapper and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravino.moneynote.DataBinderMapperImpl());
  }
}
