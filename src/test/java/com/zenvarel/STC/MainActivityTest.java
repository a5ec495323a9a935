/*
 * Checks MainActivity, the WebView screen that both sign-in screens open. The extra it is started
 * with picks the page URL, and the page's AndroidApp bridge must expose only annotated methods.
 * Orientation changes must toast, and the WebView's history must survive a save and restore.
 * Everything is observed through ShadowWebView, which records loaded URLs and data instead of
 * fetching pages.
 */
package com.zenvarel.STC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The PAN_USER value 9876543210$KL01 must appear unchanged after mymac=, with the dollar sign
     * not escaped.
     */
    private static final String USER_PAGE = "https://app-server.example/Login?mymac=9876543210$KL01";

    /**
     * Builds the start intent with a single extra, PAN_USER or PAN_DLR, which selects the user or
     * the dealer page.
     */
    private static Intent with(String extra, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(extra, name);
    }

    private static ShadowWebView webOf(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.WebView));
    }

    /** Calls the bridge as a page does: only methods marked with @JavascriptInterface are reachable. */
    private static void callFromPage(Object bridge, String name, Object... args) throws Exception {
        // Searches public methods, inherited ones included, and invokes every overload with the
        // given name; a name with no public method makes no call and no assertion.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name)) {
                assertTrue(name + " is hidden from the page", method.isAnnotationPresent(JavascriptInterface.class));
                method.invoke(bridge, args);
            }
        }
    }

    @Test
    public void userPageLoadsAndGivesTheTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, with("PAN_USER", "9876543210$KL01")).setup().get();
        WebView web = activity.findViewById(R.id.WebView);

        assertEquals(USER_PAGE, shadowOf(web).getLastLoadedUrl());
        // Robolectric runs no page, so the test calls onPageFinished itself and expects the
        // activity to copy the WebView's title into its own.
        shadowOf(web).getWebViewClient().onPageFinished(web, USER_PAGE);
        assertEquals(web.getTitle(), String.valueOf(activity.getTitle()));
    }

    @Test
    public void dealerPageLoads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, with("PAN_DLR", "9000000002")).setup().get();
        assertEquals("https://app-server.example/DLRLogin?mymac=9000000002", webOf(activity).getLastLoadedUrl());
    }

    @Test
    public void bridgeStartsVideoAndLoadsPdf() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, with("PAN_USER", "9876543210$KL01")).setup().get();
        Object bridge = webOf(activity).getJavascriptInterface("AndroidApp");

        callFromPage(bridge, "startVideo");
        assertEquals("javascript:playVideo()", webOf(activity).getLastLoadedUrl());
        callFromPage(bridge, "LoadPDF", "<h1>Invoice</h1>");
        assertEquals("<h1>Invoice</h1>", webOf(activity).getLastLoadData().data);
        assertEquals("text/html", webOf(activity).getLastLoadData().mimeType);
    }

    @Test
    public void rotationToastsOrientation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, with("PAN_USER", "1$KL01")).setup();
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        assertEquals("landscape", ShadowToast.getTextOfLatestToast());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        assertEquals("portrait", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webStateIsSavedAndRestored() {
        Intent intent = with("PAN_USER", "9876543210$KL01");
        Bundle state = new Bundle();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Pushes the loaded URL into the shadow's history so that the saved state carries a page
        // to restore.
        webOf(first.get()).pushEntryToHistory(webOf(first.get()).getLastLoadedUrl());
        first.saveInstanceState(state);

        // Stops after start, before onRestoreInstanceState, so the null URL shows the page is not
        // loaded from the intent when saved state exists and comes back only through
        // restoreInstanceState.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, intent).create(state).start();
        WebView web = again.get().findViewById(R.id.WebView);
        assertNull(web.getUrl());
        again.restoreInstanceState(state);
        assertEquals(USER_PAGE, web.getUrl());
    }
}
