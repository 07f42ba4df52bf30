/*
 * Holder for the type string read from a parsed plist.
 */
package com.free.skins.models;

public class Content {
    String mType;

    public Content(String pType) {
        mType = pType;
    }

    public String getType() {
        return mType;
    }
}
