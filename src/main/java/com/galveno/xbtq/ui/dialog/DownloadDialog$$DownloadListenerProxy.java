/*
 * Forwards Aria's running, completed and failed task events to the DownloadDialog stored by
 * setListener, which must be called before any event arrives.
 */
package com.galveno.xbtq.ui.dialog;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria生成的函数，请不要直接调用
 */
@SuppressWarnings("ALL")
public final class DownloadDialog$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private DownloadDialog obj;

  public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(task,e);
  }

  /**
   * Casts the registered object, so passing anything other than a DownloadDialog throws
   * ClassCastException.
   */
  public void setListener(Object obj) {
    this.obj = (DownloadDialog) obj;
  }
}
