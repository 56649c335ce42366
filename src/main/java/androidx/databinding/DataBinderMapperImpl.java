package androidx.databinding;

import android.view.View;

/**
 * The app-level mapper that DataBindingUtil creates: the app module's mapper
 * (com.qualetec.mineza.launcher.DataBinderMapperImpl), which brings the layouts' mapper
 * (com.qualetec.mineza.DataBinderMapperImpl) and the adapters' library mapper. It is added by name,
 * the runtime's own way of adding a mapper that is loaded when first needed.
 * The layouts' mapper names every binding, so it (and with it the app module's mapper) is in the
 * build only once every binding compiles. Until then a layout is bound through
 * com.qualetec.mineza.databinding.[Name]BindingImpl, the class the layouts' mapper creates for the
 * root tag "layout/[name]_0".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String APP_MAPPER = "com.qualetec.mineza.launcher.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        addMapper(APP_MAPPER);
        try {
            Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            addMapper(new BuiltBindingsMapper());
        }
    }

    /**
     * Binds a layout to its BindingImpl by name while the layouts' mapper is not in the build.
     */
    static class BuiltBindingsMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String layout = view.getResources().getResourceEntryName(layoutId);
            if (!("layout/" + layout + "_0").equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + view.getTag());
            }
            StringBuilder name = new StringBuilder("com.qualetec.mineza.databinding.");
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(name + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
