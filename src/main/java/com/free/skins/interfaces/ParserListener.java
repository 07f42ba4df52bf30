/*
 * Callback that delivers the Content built from a parsed plist.
 */
package com.free.skins.interfaces;

import com.free.skins.models.Content;

public interface ParserListener {
    void onContentParsed(Content content);
}
