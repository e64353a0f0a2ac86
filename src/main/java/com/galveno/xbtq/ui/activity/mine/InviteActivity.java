/*
 * Shows the invite posters in a pager and lets the user share or save the one on screen.
 * `getPosterList` fetches the posters and `showPosters` filters and sorts them into `posterList`.
 * It builds one `PosterFragment` per poster in the same order, so the pager index picks the
 * poster. Share and save both download the current poster into the cache directory on OkHttp's
 * worker thread. Sharing returns to the UI thread and sends an `ACTION_SEND` intent through a
 * FileProvider URI. Saving copies the file into Pictures on that worker thread and reports the
 * result with a toast. Storage permission is requested only below Android 10.
 */
package com.galveno.xbtq.ui.activity.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseActivity;
import com.galveno.xbtq.bean.FragmentInfo;
import com.galveno.xbtq.bean.InvitePosterBean;
import com.galveno.xbtq.databinding.ActivityInviteBinding;
import com.galveno.xbtq.http.BaseResponse;
import com.galveno.xbtq.http.JsonCallback;
import com.galveno.xbtq.ui.fragment.PosterFragment;
import com.galveno.xbtq.uitls.ToastUtil;
import com.galveno.xbtq.uitls.ad.AdUtil;
import com.galveno.xbtq.view.widget.ViewPagerAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * describe: 邀请好友，分享或保存邀请海报
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding> implements View.OnClickListener {

    /**
     * Share targets passed from `onClick` to `sharePoster` and then to `startShare`. Values other
     * than 1–3 fall through to the system chooser.
     */
    private final int SHARE_OTHER = 0;
    private final int SHARE_WX = 1;
    private final int SHARE_PYQ = 2;
    private final int SHARE_QQ = 3;

    /**
     * Used both for the installed-app check and as the target package of the share intent.
     */
    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * 微信的发送给朋友、分享到朋友圈页面
     */
    private static final String WX_SHARE_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
    /**
     * Activities inside `WX_PACKAGE` addressed by explicit component; if one is absent,
     * `startShare` catches the resulting exception.
     */
    private static final String WX_SHARE_TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    /**
     * 有效的海报，按排序排列，与 fragmentList 一一对应
     */
    private final List<InvitePosterBean> posterList = new ArrayList<>();
    /**
     * Same size and order as `posterList`; each entry holds the fragment and its pager index.
     */
    private final List<FragmentInfo> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initData() {
        binding.titleBar.config("邀请好友");
        // The listeners must be set before the list loads, but taps before then reach
        // `currentPosterUrl`, which handles an empty list.
        binding.titleBar.setBackgroundTransparent();
        initListener();
        getPosterList();
    }

    /**
     * 初始化事件监听
     */
    private void initListener() {
        binding.tvInvitation.setOnClickListener(this);
        binding.ivWx.setOnClickListener(this);
        binding.ivPyq.setOnClickListener(this);
        binding.ivQq.setOnClickListener(this);
        binding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_invitation) {
            sharePoster(SHARE_OTHER);
        } else if (v.getId() == R.id.iv_wx) {
            sharePoster(SHARE_WX);
        } else if (v.getId() == R.id.iv_pyq) {
            sharePoster(SHARE_PYQ);
        } else if (v.getId() == R.id.iv_qq) {
            sharePoster(SHARE_QQ);
        } else if (v.getId() == R.id.iv_save) {
            savePoster();
        }
    }

    /**
     * 获取邀请海报
     */
    private void getPosterList() {
        // Posted without a body; only a 200 response with non-null `data` updates the pager, so a
        // failure leaves the pager empty.
        OkGo.<BaseResponse<List<InvitePosterBean>>>post("http://api.weather-app.example/api/my/invitePoster")
                .tag(this)
                .execute(new JsonCallback<BaseResponse<List<InvitePosterBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<InvitePosterBean>>> response) {
                        if (response.code() == 200 && response.body() != null && response.body().data != null) {
                            showPosters(response.body().data);
                        }
                    }
                });
    }

    /**
     * 只显示有效（state 为 0）的海报，按 sort 从小到大
     */
    private void showPosters(List<InvitePosterBean> data) {
        // Both lists are cleared together so they stay index-aligned if the list is loaded again.
        posterList.clear();
        fragmentList.clear();
        for (InvitePosterBean bean : data) {
            // Keeps only entries with `state` 0 and a non-empty `url`; a null `state` counts as
            // not valid.
            if (bean.state != null && bean.state == 0 && !TextUtils.isEmpty(bean.url)) {
                posterList.add(bean);
            }
        }
        // A null `sort` is treated as `Integer.MAX_VALUE`, placing it last. For example, sorts 3,
        // null and 1 come out in the order 1, 3, null. `Collections.sort` is stable, so equal keys
        // keep their server order.
        Collections.sort(posterList, (o1, o2) -> Integer.compare(
                o1.sort == null ? Integer.MAX_VALUE : o1.sort,
                o2.sort == null ? Integer.MAX_VALUE : o2.sort));

        for (int i = 0; i < posterList.size(); i++) {
            PosterFragment fragment = new PosterFragment();
            Bundle bundle = new Bundle();
            // The fragment receives only the image URL, under the "data" key.
            bundle.putString("data", posterList.get(i).url);
            fragment.setArguments(bundle);

            FragmentInfo fragmentInfo = new FragmentInfo();
            fragmentInfo.setFragment(fragment);
            fragmentInfo.setViewPageIndex(i);
            fragmentList.add(fragmentInfo);
        }
        // A new adapter is set even for an empty list, so stale pages from an earlier load are
        // removed.
        binding.vpPoster.setAdapter(new ViewPagerAdapter(this, fragmentList));

        if (posterList.isEmpty()) {
            ToastUtil.show("暂无邀请海报");
        }
    }

    /**
     * 当前显示的海报地址，没有海报时提示并返回null
     */
    private String currentPosterUrl() {
        if (posterList.isEmpty()) {
            ToastUtil.show("暂无邀请海报");
            return null;
        }
        // Depends on pager position i showing `posterList.get(i)`, which `showPosters` guarantees.
        return posterList.get(binding.vpPoster.getCurrentItem()).url;
    }

    /**
     * 分享当前海报
     *
     * @param type 分享到的平台
     */
    private void sharePoster(int type) {
        // Both `SHARE_WX` and `SHARE_PYQ` need the app at `WX_PACKAGE`; checking before the
        // download avoids fetching a file that cannot be shared.
        if ((type == SHARE_WX || type == SHARE_PYQ) && !AdUtil.checkHasInstalledApp(getApplicationContext(), WX_PACKAGE)) {
            ToastUtil.show("尚未安装微信");
            return;
        }
        if (type == SHARE_QQ && !AdUtil.checkHasInstalledApp(getApplicationContext(), QQ_PACKAGE)) {
            ToastUtil.show("尚未安装QQ");
            return;
        }
        String url = currentPosterUrl();
        if (url == null) return;

        // The download callback runs on an OkHttp thread, so the intent is started on the UI
        // thread. It is skipped if the activity has been closed in the meantime.
        downloadPoster(url, (file, mimeType) -> runOnUiThread(() -> {
            if (!isFinishing() && !isDestroyed()) {
                startShare(type, file, mimeType);
            }
        }));
    }

    /**
     * 通过系统分享发送海报图片
     */
    private void startShare(int type, File file, String mimeType) {
        // The authority must belong to a FileProvider whose paths include the cache "poster"
        // directory. Otherwise `getUriForFile` throws `IllegalArgumentException`.
        Uri uri = FileProvider.getUriForFile(this, "com.galveno.xbtq.provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the receiving app temporary read access to the content URI; without it the target
        // cannot open the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (type == SHARE_WX) {
            intent.setComponent(new ComponentName(WX_PACKAGE, WX_SHARE_FRIEND));
        } else if (type == SHARE_PYQ) {
            intent.setComponent(new ComponentName(WX_PACKAGE, WX_SHARE_TIMELINE));
        } else if (type == SHARE_QQ) {
            // Restricts the intent to the package and lets the system resolve the matching
            // activity inside it.
            intent.setPackage(QQ_PACKAGE);
        } else {
            // The chooser wraps the original intent, so its type, stream and grant flag still
            // apply.
            intent = Intent.createChooser(intent, "分享海报");
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("暂无应用可以分享");
        }
    }

    /**
     * 保存当前海报到相册
     */
    private void savePoster() {
        String url = currentPosterUrl();
        if (url == null) return;

        // Android 10 起写入 MediaStore 无需存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, `saveToPictures` writes through MediaStore, which needs no storage
            // permission.
            downloadAndSave(url);
        } else {
            // Below Android 10 the public Pictures directory is written directly, which needs
            // `WRITE_EXTERNAL_STORAGE`.
            PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            downloadAndSave(url);
                        } else {
                            ToastUtil.show("权限拒绝");
                        }
                    });
        }
    }

    private void downloadAndSave(String url) {
        // This lambda runs on the OkHttp callback thread, so file I/O stays off the UI thread and
        // only the toast is posted back.
        downloadPoster(url, (file, mimeType) -> {
            boolean saved;
            try {
                // `saveToPictures` reports a null URI, a null stream or an uncreatable directory
                // as false. IO and runtime exceptions are caught here and reported the same way.
                saved = saveToPictures(file, mimeType);
            } catch (IOException | RuntimeException e) {
                // 写入相册时 MediaStore 也可能抛出运行时异常（如存储不可用）
                e.printStackTrace();
                saved = false;
            }
            String message = saved ? "已保存到相册" : "保存失败";
            runOnUiThread(() -> ToastUtil.show(message));
        });
    }

    /**
     * 把海报写入系统相册（Pictures）
     *
     * @return 是否写入成功
     */
    private boolean saveToPictures(File file, String mimeType) throws IOException {
        // Keeps the cached file's extension, which `downloadPoster` always writes after a dot. The
        // cache name "invite_poster_1a2b.png" becomes "invite_poster_<current millis>.png".
        String name = "invite_poster_" + System.currentTimeMillis() + file.getName().substring(file.getName().lastIndexOf('.'));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            // `RELATIVE_PATH` exists only from Android 10, which is why this branch is gated on
            // `Q`.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            ContentResolver resolver = getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null from `insert` means the provider refused the row; nothing has been written
            // yet.
            if (uri == null) return false;
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) return false;
                copy(in, out);
            }
            return true;
        }

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // `mkdirs` failing on a missing directory stops the save before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) return false;
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        // 通知相册扫描新图片
        MediaScannerConnection.scanFile(this, new String[]{target.getAbsolutePath()}, new String[]{mimeType}, null);
        return true;
    }

    /**
     * 通过应用的网络客户端下载海报到缓存目录，成功后在下载线程回调
     */
    private void downloadPoster(String url, OnPosterReady onReady) {
        // Uses OkGo's shared client, so its configured interceptors and timeouts also apply to the
        // poster download.
        Request request = new Request.Builder().url(url).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // Network failures only show a toast; `onReady` is not called.
                runOnUiThread(() -> ToastUtil.show("海报下载失败"));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                File file;
                String mimeType;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Non-2xx codes and a missing body go to the shared catch below.
                        throw new IOException("海报下载失败：" + response.code());
                    }
                    MediaType contentType = body.contentType();
                    // Uses the server's type only when it is an image. For example, "image/png"
                    // stays "image/png" with extension "png", while "text/html" or no header
                    // becomes "image/jpeg".
                    mimeType = contentType != null && "image".equals(contentType.type())
                            ? contentType.type() + "/" + contentType.subtype() : "image/jpeg";
                    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);

                    File dir = new File(getCacheDir(), "poster");
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("无法创建目录：" + dir);
                    }
                    // The name comes from the URL's hash, so downloading the same poster again
                    // overwrites the same cache file rather than adding new ones.
                    file = new File(dir, "invite_poster_" + Integer.toHexString(url.hashCode())
                            + "." + (TextUtils.isEmpty(extension) ? "jpg" : extension));
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        copy(in, out);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtil.show("海报下载失败"));
                    return;
                }
                // Called after the response body is closed and outside the catch, on the OkHttp
                // thread. Exceptions thrown by `onReady` are not handled here.
                onReady.onReady(file, mimeType);
            }
        });
    }

    /**
     * Streams in 8 KB chunks until `read` returns -1. It neither flushes nor closes; the callers'
     * try-with-resources close both streams.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * 海报已下载到本地文件
     */
    private interface OnPosterReady {
        /**
         * Invoked on the OkHttp worker thread, only after the whole file has been written.
         */
        void onReady(File file, String mimeType);
    }
}
