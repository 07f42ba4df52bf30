/*
 * Robolectric test that checks the presenter reports a plist table once the application has
 * started.
 */
package com.free.skins;

import static org.junit.Assert.assertTrue;

import com.free.skins.presenters.MainPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startLoadsTableContent() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Polls up to 100 times at 50 ms, about five seconds. It idles the main looper each time
        // so posted onPostExecute callbacks can run.
        for (int i = 0; i < 100 && app.getContent() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(new MainPresenter(app).isPlistTable());
    }
}
