/*
 * Background parser that reads a plist from a raw app resource or from a file path passed to
 * execute. On the main thread it turns the root dictionary's type entry into Content for the
 * listener. Subclasses change mResource and override onPostExecute to reuse the parsing.
 */
package com.free.skins.operations;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dd.plist.NSDictionary;
import com.dd.plist.PropertyListParser;
import com.free.skins.R;
import com.free.skins.interfaces.ParserListener;
import com.free.skins.models.Content;

import java.io.FileInputStream;

public class PlistParser extends AsyncTask<String, Void, NSDictionary> {
    Context mContext;
    ParserListener mListener;
    boolean mFromResource;
    int mResource = R.raw.first_view;

    public PlistParser(Context pContext, ParserListener listener, boolean fromResource) {
        mContext = pContext;
        mListener = listener;
        mFromResource = fromResource;
    }

    @Override
    protected NSDictionary doInBackground(String... params) {
        try {
            // The cast assumes the root is a dictionary. A ClassCastException lands in the catch
            // like any read or parse error, and the result is null.
            return (NSDictionary) PropertyListParser.parse(mFromResource
                    ? mContext.getResources().openRawResource(mResource) : new FileInputStream(params[0]));
        } catch (Exception e) {
            Log.e("DevTests", "Error parsing plist", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(NSDictionary result) {
        mListener.onContentParsed(new Content(result.objectForKey("type").toString()));
    }
}
