/*
 * Stand-in for android.databinding.DataBindingUtil of the Android data-binding runtime, which is
 * not served as a jar. It inflates a layout, then finds its binding class through the generated
 * mapper of the package that owns the layout (for this app
 * com.synetec.keepcarhelp_professiona.DataBinderMapperImpl) and the mappers that one names in
 * collectDependencies(); the binding maps the tagged views and binds them.
 */
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBindingUtil {

    /** No binding adapters need a component in this app. */
    private static DataBindingComponent sDefaultComponent = null;

    /** Mappers by the package owning the layouts, each followed by its dependencies. */
    private static final Map<String, List<DataBinderMapper>> sMappers = new HashMap<String, List<DataBinderMapper>>();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    /**
     * Inflates the layout and returns its binding. When the view is attached to {@code parent},
     * the binding is made from the views the inflation added there.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the activity's content to the layout and returns the binding of its root. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, content, 0, layoutId);
    }

    /** The binding whose root is {@code view}, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappersFor(root, layoutId)) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(i + startChildren);
        }
        for (DataBinderMapper mapper : mappersFor(parent, layoutId)) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * The generated mapper lives in the package that owns the layout resource, as
     * PACKAGE.DataBinderMapperImpl; its dependencies follow it, each once.
     */
    private static synchronized List<DataBinderMapper> mappersFor(View view, int layoutId) {
        String pkg = view.getResources().getResourcePackageName(layoutId);
        List<DataBinderMapper> mappers = sMappers.get(pkg);
        if (mappers == null) {
            mappers = new ArrayList<DataBinderMapper>();
            try {
                Class<?> cls = Class.forName(pkg + ".DataBinderMapperImpl");
                addMapper(mappers, (DataBinderMapper) cls.newInstance());
            } catch (ClassNotFoundException e) {
                // a package without data-binding layouts has no mapper: nothing binds
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the data-binding mapper of " + pkg, e);
            }
            sMappers.put(pkg, mappers);
        }
        return mappers;
    }

    private static void addMapper(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        for (DataBinderMapper m : mappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(mappers, dependency);
        }
    }
}
