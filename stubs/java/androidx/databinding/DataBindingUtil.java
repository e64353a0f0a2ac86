// Stand-in for androidx.databinding.DataBindingUtil (databinding runtime), not served here;
// written from this app's callers (BaseActivity, BaseDialog, BindingBaseFragment,
// MvvmCommonAdapter and every generated-style ...Binding class).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Binds through the app's mapper (loaded by name) and its dependencies; an unknown layout gives null. */
public class DataBindingUtil {

    /** Tag key for a root's binding: an app-range id of a type no resource table uses. */
    private static final int BINDING_TAG_KEY = 0x7fff0d0b;
    private static final String APP_MAPPER = "com.galveno.xbtq.DataBinderMapperImpl";

    private static List<DataBinderMapper> sMappers;

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attach) { // inflate() returned the parent: bind the one root it just added
            return parent.getChildCount() == before + 1
                    ? bind(bindingComponent, parent.getChildAt(before), layoutId) : null;
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return content.getChildCount() == 1 ? bind(null, content.getChildAt(0), layoutId) : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return view == null ? null : (T) view.getTag(BINDING_TAG_KEY);
    }

    static void registerBinding(View root, ViewDataBinding binding) {
        root.setTag(BINDING_TAG_KEY, binding);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing; // the binding classes clear the root's tag once bound
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null; // not the root of a data-binding layout
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (sMappers == null) {
            List<DataBinderMapper> result = new ArrayList<>();
            try {
                add(result, (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
            }
            sMappers = result;
        }
        return sMappers;
    }

    private static void add(List<DataBinderMapper> into, DataBinderMapper mapper) {
        for (DataBinderMapper known : into) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        into.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(into, dependency);
        }
    }
}
