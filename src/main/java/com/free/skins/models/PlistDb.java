/*
 * Holder for the version string read from a database plist.
 */
package com.free.skins.models;

public class PlistDb {
    String mVersion;

    public PlistDb(String pVersion) {
        mVersion = pVersion;
    }

    public String getVersion() {
        return mVersion;
    }
}
