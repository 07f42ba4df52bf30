/*
 * Downloads a URL, passed as the first execute parameter, into a file in the given directory. It
 * reports success and the caller's modId on the main thread.
 */
package com.free.skins.operations;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.free.skins.interfaces.DownloadListener;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class DownloadTask extends AsyncTask<String, Void, Boolean> {
    DownloadListener mListener;
    File mFile;
    int mModId;

    public DownloadTask(Context pContext, DownloadListener listener, String fileName, String dirPath, int modId) {
        mListener = listener;
        mFile = new File(dirPath, fileName);
        mModId = modId;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            mFile.getParentFile().mkdirs();
            // Files.copy without REPLACE_EXISTING throws if the target already exists, so any
            // older copy is removed first.
            mFile.delete();
            Files.copy(new URL(params[0]).openStream(), mFile.toPath());
            return true;
        } catch (Exception e) {
            Log.e("DevTests", "Error downloading", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mListener.onDownloadFinished(success, mModId);
    }
}
