package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil creates this class, which hands
 * every lookup on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alnelor.DataBinderMapperImpl());
  }
}
