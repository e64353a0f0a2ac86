// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable), not served here; written
// from this app's callers (MyClassicsHeader/MyClassicsFooter create one and set a GifDrawable).
package pl.droidsonroids.gif;

import android.content.Context;
import android.widget.ImageView;

/** An ImageView meant to show a GifDrawable; the drawable animates itself once started. */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }
}
