package androidx.databinding;

/**
 * The app's merged data-binding mapper, the class the data-binding compiler generates and
 * DataBindingUtil loads by this name: it adds version A's mapper (ir.quavilin.cynevik), then version B's (com.telnono.lib.binding).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ir.quavilin.cynevik.DataBinderMapperImpl());
        addMapper(new com.telnono.lib.binding.DataBinderMapperImpl());
    }
}
