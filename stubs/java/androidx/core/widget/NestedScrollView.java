// Stand-in for androidx.core.widget.NestedScrollView (AndroidX core), not served here; written from
// this app's callers (binding field viewScroll; View.OnScrollChangeListener set on it).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A vertical scroll container. The framework ScrollView already scrolls one child, takes part in
 * nested scrolling and reports scrolls to View.OnScrollChangeListener, which is all the app uses.
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.scrollViewStyle);
        setNestedScrollingEnabled(true);
    }
}
