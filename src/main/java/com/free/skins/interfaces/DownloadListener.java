/*
 * Callback that reports whether a download succeeded, along with the modId given to the task.
 */
package com.free.skins.interfaces;

public interface DownloadListener {
    void onDownloadFinished(boolean success, int modId);
}
