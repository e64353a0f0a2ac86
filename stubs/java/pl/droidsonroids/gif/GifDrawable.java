// Stand-in for pl.droidsonroids.gif.GifDrawable (android-gif-drawable), not served here; written
// from this app's callers (MyClassicsHeader/MyClassicsFooter: new GifDrawable(res, id), start, stop).
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws an image resource scaled to its bounds. A GIF plays through the framework's Movie while
 * started, where the runtime can decode one; otherwise (a PNG placeholder, or no Movie decoder,
 * as under Robolectric) BitmapFactory's first frame is drawn still.
 */
@SuppressWarnings("deprecation")
public class GifDrawable extends Drawable implements Animatable {

    private final Movie mMovie;
    private final Bitmap mBitmap;
    private final int mWidth, mHeight;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean mRunning;
    private long mStartTime;
    private int mTime; // animation position while stopped

    private final Runnable mNextFrame = new Runnable() {
        @Override
        public void run() {
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + 16);
        }
    };

    /** Decodes the resource; IOException when it cannot be read or is not an image. */
    public GifDrawable(Resources res, int id) throws IOException {
        TypedValue value = new TypedValue();
        byte[] data;
        try (InputStream in = res.openRawResource(id, value)) {
            data = in.readAllBytes();
        } catch (Resources.NotFoundException e) {
            throw new IOException("No resource " + id, e);
        }
        Movie movie = null;
        if (data.length > 3 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            try {
                movie = Movie.decodeByteArray(data, 0, data.length);
            } catch (RuntimeException | LinkageError e) {
                movie = null; // no native decoder here
            }
        }
        mMovie = movie != null && movie.width() > 0 && movie.height() > 0 ? movie : null;
        mBitmap = mMovie == null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        if (mMovie == null && mBitmap == null) {
            throw new IOException("Cannot decode resource " + id);
        }
        // Scaled from the resource's density to the screen's, as for any drawable resource.
        float scale = value.density == TypedValue.DENSITY_NONE ? 1f : res.getDisplayMetrics().densityDpi
                / (float) (value.density == TypedValue.DENSITY_DEFAULT ? 160 : value.density);
        mWidth = Math.round((mMovie != null ? mMovie.width() : mBitmap.getWidth()) * scale);
        mHeight = Math.round((mMovie != null ? mMovie.height() : mBitmap.getHeight()) * scale);
    }

    private int position() {
        int duration = mMovie != null ? mMovie.duration() : 0;
        return !mRunning || duration <= 0 ? mTime : (int) ((SystemClock.uptimeMillis() - mStartTime) % duration);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        if (mMovie == null) {
            canvas.drawBitmap(mBitmap, null, bounds, mPaint);
            return;
        }
        mMovie.setTime(position());
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / (float) mMovie.width(), bounds.height() / (float) mMovie.height());
        mMovie.draw(canvas, 0, 0, mPaint);
        canvas.restoreToCount(save);
    }

    /** Plays from where it stopped, redrawing every frame (a still image just stays shown). */
    @Override
    public void start() {
        if (!mRunning) {
            mRunning = true;
            mStartTime = SystemClock.uptimeMillis() - mTime;
            if (mMovie != null && mMovie.duration() > 0) {
                scheduleSelf(mNextFrame, SystemClock.uptimeMillis());
            }
        }
    }

    @Override
    public void stop() {
        if (mRunning) {
            mTime = position();
            mRunning = false;
            unscheduleSelf(mNextFrame);
        }
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
