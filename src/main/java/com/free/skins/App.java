/*
 * Application start-up: builds a presenter, asks it to check for updates, then starts loading
 * content. The callback stores the result, so getContent stays null until that callback has run.
 */
package com.free.skins;

import android.app.Application;

import com.free.skins.models.Content;
import com.free.skins.presenters.MainPresenter;

public class App extends Application {
    Content mContent;

    @Override
    public void onCreate() {
        super.onCreate();
        MainPresenter presenter = new MainPresenter(this);
        presenter.checkUpdates();
        presenter.loadContentData(content -> mContent = content);
    }

    public Content getContent() {
        return mContent;
    }
}
