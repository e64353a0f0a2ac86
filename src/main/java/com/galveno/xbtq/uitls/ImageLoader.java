/*
 * Loads images into ImageViews from either full URLs or weather condition codes. `load` always
 * moves to the main thread, resolves the address, checks the memory cache and otherwise downloads
 * with OkGo's OkHttp client. The callback decodes the bitmap on the worker thread, caches it and
 * posts it back. It is applied only if the view still wants that URL. `REQUESTED` and `CACHE` are
 * static and shared by all callers.
 */
package com.galveno.xbtq.uitls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片加载：经应用的 OkHttp 客户端（OkGo 的，后端地址设置同样生效）下载，在工作线程解码，
 * 回到主线程显示。
 * <p>
 * 地址可以是 http(s) 地址，也可以是天气状况代码（如 "01d"），代码对应天气接口主机上的
 * /img/weather_代码.png。空地址清空图片。每个 ImageView 记着最后一次要加载的地址，
 * 晚到的旧响应不会覆盖列表里被复用的 View。
 */
public class ImageLoader {

    /**
     * Log tag for download and decode failures.
     */
    private static final String TAG = "ImageLoader";
    // 与天气接口同一主机
    private static final String WEATHER_ICON_URL = "https://weather-api.example/img/weather_%s.png";

    // 只在主线程读写
    private static final Map<ImageView, String> REQUESTED = new WeakHashMap<>();
    /**
     * Budget in KB: one sixteenth of the heap limit. With a 256 MB limit that is 262144 KB / 16 =
     * 16384 KB, or about 16 MB of decoded bitmaps.
     */
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 16)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Must use the same unit as the budget (KB), or eviction would trigger at the
                    // wrong size.
                    return value.getByteCount() / 1024;
                }
            };

    public static void load(ImageView view, String address) {
        if (view == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts itself so the map and the view are only touched on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> load(view, address));
            return;
        }
        String url = toUrl(address);
        if (url == null) {
            // Dropping the entry makes any pending download for this view ignored when it arrives.
            REQUESTED.remove(view);
            view.setImageDrawable(null);
            return;
        }
        // Recorded before the cache check, so a cache hit also supersedes an earlier pending load.
        REQUESTED.put(view, url);
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        // Clears the previous image at once so a reused view shows nothing instead of an old
        // picture while loading.
        view.setImageDrawable(null);
        Request request = new Request.Builder().url(url).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failures are only logged; the view stays empty.
                Log.w(TAG, "加载失败 " + url + "：" + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Bitmap bitmap = null;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        // Decodes on the OkHttp worker thread. A body that is not an image decodes
                        // to null and is logged below.
                        bitmap = BitmapFactory.decodeStream(body.byteStream());
                    }
                }
                if (bitmap == null) {
                    Log.w(TAG, "无法显示 " + url + "（HTTP " + response.code() + "）");
                    return;
                }
                Bitmap result = bitmap;
                // Cached before the view check, so a later `load` of the same URL hits the cache
                // even if this view has moved on.
                CACHE.put(url, result);
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The view's current wish is read on the main thread. A view rebound to
                    // another URL, or cleared meanwhile, keeps its newer state.
                    if (url.equals(REQUESTED.get(view))) {
                        view.setImageBitmap(result);
                    }
                });
            }
        });
    }

    /**
     * http(s) 地址原样使用；其它非空值当作天气状况代码。
     */
    private static String toUrl(String address) {
        // Null, empty and whitespace-only addresses all clear the view.
        if (address == null || address.trim().isEmpty()) return null;
        String value = address.trim();
        String lower = value.toLowerCase();
        // The scheme check ignores case, but the trimmed original text is returned as it was.
        if (lower.startsWith("http://") || lower.startsWith("https://")) return value;
        // Codes are URL-encoded into the template, so "01d" becomes ".../img/weather_01d.png".
        return String.format(WEATHER_ICON_URL, Uri.encode(value));
    }
}
