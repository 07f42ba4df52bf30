/*
 * Parses the database plist with the inherited background parse, then reports its version to a
 * DbParserListener instead of building Content.
 */
package com.free.skins.operations;

import android.content.Context;

import com.dd.plist.NSDictionary;
import com.free.skins.R;
import com.free.skins.interfaces.DbParserListener;
import com.free.skins.models.PlistDb;

public class DatabasePlistParser extends PlistParser {
    DbParserListener mDbListener;

    public DatabasePlistParser(Context pContext, DbParserListener listener, boolean fromResource) {
        super(pContext, null, fromResource);
        mDbListener = listener;
        // Set after super() so it replaces the default first_view resource when reading from
        // resources.
        mResource = R.raw.database;
    }

    @Override
    protected void onPostExecute(NSDictionary result) {
        mDbListener.onDbParsed(new PlistDb(result.objectForKey("version").toString()), mFromResource);
    }
}
