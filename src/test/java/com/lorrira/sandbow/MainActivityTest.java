/*
 * Robolectric check that the package's launcher intent resolves to MainActivity, starting it loads
 * the local origin into the bridge's WebView, and the bundled index page exists.
 */
package com.lorrira.sandbow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartLoadsServedPage() throws Exception {
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.lorrira.sandbow");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the initial page load has happened before
        // the URL is read.
        var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // open() throws if the asset is missing, failing the test.
        activity.getAssets().open("public/index.html").close();
    }
}
