package androidx.databinding;

/**
 * Generated code, written out by hand: the data-binding runtime 9.0.0 does not ship the root
 * mapper that the data-binding compiler normally generates. DataBindingUtil creates it on first
 * use; it merges the app's mapper with the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvania.iptv.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
