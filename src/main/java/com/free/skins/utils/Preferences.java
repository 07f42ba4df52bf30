/*
 * Thin wrapper that reads and writes strings in the private "preferences" SharedPreferences file.
 */
package com.free.skins.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    SharedPreferences mPreferences;

    Preferences(Context pContext) {
        mPreferences = pContext.getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on each call, but every instance uses the same underlying file.
     */
    public static Preferences getInstance(Context pContext) {
        return new Preferences(pContext);
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        // apply changes memory at once and writes to disk asynchronously.
        mPreferences.edit().putString(key, value).apply();
    }
}
