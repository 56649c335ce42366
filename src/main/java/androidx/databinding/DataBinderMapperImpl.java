package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: the app module's mapper
 * (com.qualetec.mineza.launcher.DataBinderMapperImpl), which brings the layouts' mapper
 * (com.qualetec.mineza.DataBinderMapperImpl) and the adapters' library mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualetec.mineza.launcher.DataBinderMapperImpl());
    }
}
