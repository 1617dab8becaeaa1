package androidx.databinding;

/** What the data binding compiler generates for the app module: DataBindingUtil loads it by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jalnelor.app.DataBinderMapperImpl());
    }
}
