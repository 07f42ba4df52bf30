/*
 * Base class that holds the Context a presenter is built with.
 */
package com.free.skins.presenters;

import android.content.Context;

public class BasePresenter {
    Context mContext;

    public BasePresenter(Context pContext) {
        mContext = pContext;
    }
}
