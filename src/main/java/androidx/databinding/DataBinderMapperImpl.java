package androidx.databinding;

/**
 * The app's merged data-binding mapper, the class the data-binding compiler generates and
 * DataBindingUtil loads by this name: it adds the app's own mapper (com.telnono.lib.binding).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telnono.lib.binding.DataBinderMapperImpl());
    }
}
