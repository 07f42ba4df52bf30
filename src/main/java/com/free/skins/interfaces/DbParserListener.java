/*
 * Callback that receives a parsed database plist and whether it came from the bundled resource.
 */
package com.free.skins.interfaces;

import com.free.skins.models.PlistDb;

public interface DbParserListener {
    void onDbParsed(PlistDb db, boolean fromResource);
}
