/*
 * Parses the view plist and the database plist, choosing between the parser's resource mode and a
 * file saved under dataPath. After each database parse, it checks whether the internet is
 * reachable. If it is, it downloads a new database to a temporary file and applies updates from
 * that file. The presenter acts as the listener for both parsing and downloading, so results come
 * back to onDbParsed and onDownloadFinished. checkUpdates starts that chain, and every step of it
 * uses the same dataPath.
 */
package com.free.skins.presenters;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.free.skins.App;
import com.free.skins.R;
import com.free.skins.interfaces.DbParserListener;
import com.free.skins.interfaces.DownloadListener;
import com.free.skins.interfaces.ParserListener;
import com.free.skins.models.Content;
import com.free.skins.models.PlistDb;
import com.free.skins.operations.DatabasePlistParser;
import com.free.skins.operations.DownloadTask;
import com.free.skins.operations.PlistParser;
import com.free.skins.operations.Update;
import com.free.skins.utils.Preferences;
import com.free.skins.utils.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainPresenter extends BasePresenter implements DbParserListener, DownloadListener{
    Preferences mPreferences;
    DownloadListener mListener;
    /**
     * The constructor appends the package name, giving for example external storage plus
     * "Android/data/com.free.skins", with no trailing separator.
     */
    String dataPath = Environment.getExternalStorageDirectory() + File.separator + "Android/data/";

    public MainPresenter(Context pContext) {
        super(pContext);
        mPreferences = Preferences.getInstance(mContext);
        dataPath += mContext.getApplicationContext().getPackageName();
        // The inner TestConnection task uses this field to pass the presenter to DownloadTask as
        // its listener.
        mListener = this;
    }

    public void loadContentData(ParserListener listener)
    {
        PlistParser parser;
        String fv_plist_path = mPreferences.getString("view_plist_path");
        File fv_plist = new File(fv_plist_path);
        // An empty stored path or a missing file selects resource mode with no argument. Otherwise
        // the parser gets dataPath plus "first_view.plist", not the stored path itself.
        if (fv_plist_path.equals("") || !fv_plist.exists())
        {
            parser = new PlistParser(mContext, listener, true);
            TaskExecutor.execute(parser);
        }else {
            parser = new PlistParser(mContext, listener, false);
            TaskExecutor.execute(parser, dataPath + File.separator + "first_view.plist");
        }
    }

    public void checkUpdates() {
        DatabasePlistParser db_parser;
        String db_plist_path = mPreferences.getString("db_plist_path");
        File db_plist_file = new File(db_plist_path);
        System.out.println(db_plist_file.exists());
        // Same choice as in loadContentData: resource mode when nothing is saved, otherwise
        // dataPath plus "database.plist".
        if (db_plist_path.equals("") || !db_plist_file.exists()) {
            db_parser = new DatabasePlistParser(mContext, this, true);
            TaskExecutor.execute(db_parser);
            Log.i("DevTests", "START PARSER RESOURCE");
        }
        else {
            db_parser = new DatabasePlistParser(mContext, this, false);
            TaskExecutor.execute(db_parser, dataPath + File.separator + "database.plist");
            Log.i("DevTests", "START PARSER FILE");
        }
    }

    public boolean isPlistTable() {
        Content content = ((App) mContext.getApplicationContext()).getContent();
        return content.getType().equals("table");
    }

    @Override
    public void onDbParsed(PlistDb db, boolean fromResource) {
        // The version is stored only when the database came from resource mode. A parse of the
        // saved file leaves "db_version" unchanged.
        if (fromResource)
            mPreferences.saveString("db_version", db.getVersion());

        Log.i("DevTests", "DATABASE PARSED");
        // The connectivity check runs after every parse, whichever mode was used, so every
        // checkUpdates call can lead to a download.
        TaskExecutor.execute(new TestConnection());
    }

    // Checks internet reachability, then downloads the database if online
    private class TestConnection extends AsyncTask<Void, Void, Boolean>{
        @Override
        protected Boolean doInBackground(Void... params) {
            boolean hasConnection;
            HttpURLConnection urlc = null;
            try {
                urlc = (HttpURLConnection)
                        (new URL("http://www.google.com").openConnection());
                urlc.setRequestProperty("User-Agent", "Test");
                urlc.setRequestProperty("Connection", "close");
                // Only the connect timeout is set, at 1500 ms. A slow response after connecting is
                // not limited here.
                urlc.setConnectTimeout(1500);
                urlc.connect();
                // Only HTTP 200 counts as online. Any other code, or an IOException, gives false.
                hasConnection = (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);
            } catch (IOException e) {
                Log.e("DevTests", "Error checking internet connection", e);
                hasConnection = false;
            }
            // Disconnecting runs after either the success path or the caught exception.
            if (urlc != null)
                urlc.disconnect();
            return hasConnection;
        }

        @Override
        protected void onPostExecute(Boolean has_connection) {
            super.onPostExecute(has_connection);
            if(has_connection) {
                // The download writes "database_temp.plist" into dataPath, which is the file
                // onDownloadFinished later hands to Update.
                DownloadTask task = new DownloadTask(mContext, mListener, "database_temp.plist", dataPath, -1);
                TaskExecutor.execute(task, mContext.getString(R.string.database_url));
            }
        }
    }

    @Override
    public void onDownloadFinished(boolean success, int modId) {
        if (success) {
            Log.i("DevTests", "DOWNLOAD DATABASE SUCCESS");
            Update update = new Update(mContext);
            // A failed download does nothing, so no update happens until checkUpdates is called
            // again.
            update.makeUpdates(dataPath + File.separator + "database_temp.plist");
        }
    }
}
