/*
 * Shows an app-update dialog for a VersionBean. On confirm it requests storage permissions, then
 * either installs an APK that Aria already marks complete or starts an Aria download into the
 * app's external Downloads folder. The constructor registers the dialog with Aria, so
 * onTaskRunning, onTaskFail and onTaskComplete receive task events through the listener proxy and
 * update the progress bar, tip text and a progress notification. setNotificationManager runs only
 * on the download branch, so these callbacks depend on a download having been created first.
 * Installation asks for the package-install permission and then opens an ACTION_VIEW intent built
 * from mApkFile.
 */
package com.galveno.xbtq.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseDialog;
import com.galveno.xbtq.bean.VersionBean;
import com.galveno.xbtq.databinding.DialogDownloadBinding;
import com.galveno.xbtq.uitls.ToastUtil;
import com.galveno.xbtq.uitls.Utils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;

public class DownloadDialog extends BaseDialog<DialogDownloadBinding> {

    private VersionBean versionBean;
    private File mApkFile;
    /**
     * Id returned by Aria's create() for the task started in download().
     */
    private long mTaskId;
    private NotificationManager notificationManager;
    /**
     * The app's uid is used as the id, so each progress update replaces the same notification.
     */
    private int notificationId;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Set to the "update" channel id on Android O and later, where notification channels exist.
     */
    private String channelId = "";

    public DownloadDialog(Activity activity, VersionBean versionBean) {
        super(activity, R.layout.dialog_download);
        this.versionBean = versionBean;
        init();
    }

    private void init() {
        // Back press and outside taps cannot close the dialog, so only the cancel controls can
        // close it.
        setCancelable(false);
        // Registers this dialog with Aria so that task events reach the callbacks below through
        // the listener proxy.
        Aria.download(this).register();
        // Type 1 hides both cancel controls, so the update cannot be skipped.
        if (versionBean.type == 1) {
            binding.tvCancel.setVisibility(View.GONE);
            binding.ivCancel.setVisibility(View.GONE);
        }
        binding.tvContent.setText(versionBean.content);
        // For example, version "2.1" is shown as "V2.1".
        binding.tvVersion.setText(String.format("V%s", versionBean.version));
        binding.tvConfirm.setOnClickListener(view -> checkPermissions());
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.ivCancel.setOnClickListener(view -> dismiss());
    }

    /**
     * 检查是否有读写文件权限
     */
    private void checkPermissions() {
        // Both storage permissions must be granted before download() runs; any denial only shows a
        // toast.
        PermissionX.init((FragmentActivity) mContext)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消"))
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Below Android M the granted branch does nothing, so no download starts
                        // there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            download();
                        }
                    } else {
                        ToastUtil.show("权限拒绝");
                    }
                });
    }

    private void download() {
        try {
            binding.llShowContent.setVisibility(View.GONE);
            binding.llDownload.setVisibility(View.VISIBLE);
            // Updates other than type 1 keep the close icon visible while downloading.
            if (versionBean.type != 1) {
                binding.ivCancel.setVisibility(View.VISIBLE);
            }
            // The file name embeds the version, so version 2.1 gives xbtq2.1.apk; setFilePath
            // below builds the same path.
            mApkFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), String.format("xbtq%s.apk", versionBean.version));
            // 只有 Aria 记为下载完成的文件才直接安装；中断留下的半截文件重新下载（续传）
            DownloadEntity entity = Aria.download(this).getFirstDownloadEntity(versionBean.downloan_url);
            if (mApkFile.exists() && entity != null && entity.isComplete()) {
                binding.tvTips.setText("新版本下载完成，点击安装");
                binding.tvTips.setOnClickListener(view -> installApk());
                binding.viewProgress.setProgress(100);
                // Installation starts at once, and the tip stays clickable so the user can start
                // it again.
                installApk();
            } else {
                HttpOption option = new HttpOption();
                // Keeps the local name from setFilePath instead of the server's file name, and
                // hands file-length handling to Utils.FileLenAdapter.
                option.useServerFileName(false).setFileLenAdapter(new Utils.FileLenAdapter());
                mTaskId = Aria.download(this)
                        .load(versionBean.downloan_url)
                        .setFilePath(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + String.format("/xbtq%s.apk", versionBean.version))
                        .option(option)
                        .ignoreCheckPermissions()
                        .create();
                setNotificationManager();
            }
        } catch (Exception e) {
            // Any failure is only logged and the dialog stays in the download view. For example, a
            // null external files directory makes getPath() throw here.
            e.printStackTrace();
        }
    }

    private void setNotificationManager() {
        notificationManager = mContext.getSystemService(NotificationManager.class);
        notificationId = getContext().getApplicationInfo().uid;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance with lights, vibration and sound off keeps the frequent progress
            // updates silent.
            NotificationChannel channel = new NotificationChannel("update", "升级通知", NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setVibrationPattern(new long[]{0});
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            channelId = channel.getId();
        }
        notificationBuilder = new NotificationCompat.Builder(getContext(), channelId)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(mContext.getString(R.string.app_name))
                .setSmallIcon(R.mipmap.logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.logo))
                .setDefaults(8)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
    }

    /**
     * Aria calls this repeatedly during the download. A percent of 42 sets the bar to 42, the
     * dialog text to "下载中42" without a percent sign, and the notification to "下载中42%" through the
     * %% escape.
     */
    public void onTaskRunning(DownloadTask task) {
        binding.viewProgress.setProgress(task.getEntity().getPercent());
        binding.tvContent.setText(String.format("下载中%s", task.getEntity().getPercent()));
        notificationManager.notify(notificationId, notificationBuilder
                .setContentText(String.format("下载中%s%%", task.getEntity().getPercent()))
                .setProgress(100, task.getEntity().getPercent(), false)
                .setAutoCancel(false)
                .setOngoing(true)
                .build());
    }

    /**
     * Removes the progress notification and shows a retry message in the tip.
     */
    public void onTaskFail(DownloadTask task, Exception e) {
        notificationManager.cancel(notificationId);
        binding.tvTips.setText("下载失败，请稍候重试");
    }

    /**
     * Fills the bar and makes the tip start installation on click. It also turns the notification
     * into a dismissible one whose tap opens the install intent, then starts installation.
     */
    public void onTaskComplete(DownloadTask task) {
        binding.tvTips.setText("新版本下载完成，点击安装");
        binding.tvTips.setOnClickListener(view -> installApk());
        binding.viewProgress.setProgress(100);
        notificationManager.notify(notificationId, notificationBuilder.setContentText("下载完成，点击安装")
                .setProgress(100, 100, false)
                .setContentIntent(PendingIntent.getActivity(getContext(), 1, getInstallIntent(), 1))
                .setAutoCancel(true)
                .setOngoing(false)
                .build());
        installApk();
    }

    /**
     * Requests REQUEST_INSTALL_PACKAGES through PermissionX and launches the installer only when
     * it is granted.
     */
    private void installApk() {
        PermissionX.init((FragmentActivity) mContext)
                .permissions(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消"))
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        getContext().startActivity(getInstallIntent());
                    } else {
                        ToastUtil.show("权限拒绝");
                    }
                });
    }

    @Nullable
    private Intent getInstallIntent() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(getContext(), "com.galveno.xbtq.provider", mApkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                fileUri = Uri.fromFile(mApkFile);
            }
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            // Lets the installer activity start in its own task from the dialog's context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
