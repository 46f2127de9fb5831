package androidx.databinding;

/**
 * What the Android build generates into every data-binding app: DataBindingUtil creates
 * "new androidx.databinding.DataBinderMapperImpl()", which hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every lookup of a layout binding is handed on to the app's own generated mapper added here.
    addMapper(new com.weldalia.billiards.DataBinderMapperImpl());
  }
}
