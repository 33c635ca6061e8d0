package androidx.databinding;

/**
 * Stands in for the class the data binding compiler generates in every app: DataBindingUtil
 * instantiates it. It merges the app's mapper and the one of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.draledor.acuvue.consumer.DataBinderMapperImpl());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
