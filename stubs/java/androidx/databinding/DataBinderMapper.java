// Stand-in for androidx.databinding.DataBinderMapper (databinding runtime), not served here;
// written from this app's callers (com.galveno.xbtq.DataBinderMapperImpl extends it).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id (and its root view) to the generated binding class. DataBindingUtil asks the
 * app's mapper and the mappers it lists in {@link #collectDependencies()}.
 */
public abstract class DataBinderMapper {

    /** Null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** For layouts whose root is a merge: one view per root. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on; consulted after this one. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
