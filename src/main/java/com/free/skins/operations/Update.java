/*
 * Installs a newly parsed database plist when its version differs from the stored one, by renaming
 * the file and saving its path and version.
 */
package com.free.skins.operations;

import android.content.Context;

import com.dd.plist.NSDictionary;
import com.free.skins.utils.Preferences;

import java.io.File;

public class Update {
    Preferences mPreferences;

    public Update(Context pContext) {
        mPreferences = Preferences.getInstance(pContext);
    }

    public void makeUpdates(String path) {
        // Calls doInBackground directly, so parsing runs on this thread and no listener fires. The
        // null context is never read because fromResource is false.
        NSDictionary db = new PlistParser(null, null, false).doInBackground(path);
        if (db == null)
            return;
        String version = db.objectForKey("version").toString();
        if (!version.equals(mPreferences.getString("db_version"))) {
            // For example, files/database_temp.plist becomes files/database.plist.
            String db_path = path.replace("database_temp", "database");
            new File(path).renameTo(new File(db_path));
            mPreferences.saveString("db_plist_path", db_path);
            mPreferences.saveString("db_version", version);
        }
    }
}
