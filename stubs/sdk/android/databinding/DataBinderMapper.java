/*
 * Stand-in for android.databinding.DataBinderMapper of the Android data-binding runtime, which
 * is not served as a jar. A module's generated mapper (the app's
 * com.synetec.keepcarhelp_professiona.DataBinderMapperImpl) extends it; DataBindingUtil asks the
 * mappers in turn for the binding of an inflated layout.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of a layout whose root is {@code view}, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The binding of a layout with several roots, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id of a root tag "layout/NAME_0", 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR variable id, null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries this module's layouts build on; asked after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
