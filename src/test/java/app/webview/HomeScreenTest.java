/*
 * Builds MainActivity with Robolectric and checks the home screen from outside, through its views,
 * the WebView's shadow and the shared preferences file. The tests cover which URL loads at start
 * and on resume, and how a file choice makes one resume keep the page. They also cover where links
 * and load errors send the user, what the retry view reloads, and how the page's file input gets
 * storage permission before images are picked. start() puts a fully set-up activity in controller,
 * the helpers read views from it, and the Uri arrays the file chooser hands back collect in
 * received.
 */
package app.webview;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.casinoroulette.casino.roulette.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The landing URL expected while USER holds nothing; its query carries the three ids that
     * storeIds saves (u1, g1, y1), so changing either side breaks the first test.
     */
    private static final String START = "https://webapp.example/landing?utm_id=u1&gaid=g1&_device_id=y1";
    private static final String NEXT = "https://webapp.example/next";
    private static final String ELSEWHERE = "https://webapp.example/elsewhere";
    /**
     * Set by start(); the view helpers read the activity from it, so they throw if start() has not
     * run.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Every Uri[] the file-chooser callback receives, in order; a cancelled choice shows up as an
     * empty array, and a denied permission adds nothing.
     */
    private final List<Uri[]> received = new ArrayList<>();

    @Before
    public void storeIds() {
        // AppPreferences fields are static, so they are not tied to any one activity; skipReload
        // is cleared so that a file choice in one test cannot make a later test's first resume
        // keep its page.
        AppPreferences.skipReload = false;
        prefs().edit().putString("UTM_ID", "u1").putString("GAID", "g1").putString("KEY_YANDEX_ID", "y1").commit();
    }

    @Test
    public void startLoadsLandingOrSavedUrl() {
        // This first activity stops at pause before any page is loaded; whatever that pause stores
        // must still let the next start() load START.
        Robolectric.buildActivity(MainActivity.class).create().start().pause(); // paused with no page yet
        start();
        assertEquals(START, web().getLastLoadedUrl());
        // Once USER holds a URL, a new activity loads it instead of the landing URL.
        prefs().edit().putString("USER", "https://webapp.example/saved").commit();
        start();
        assertEquals("https://webapp.example/saved", web().getLastLoadedUrl());
    }

    @Test
    public void pauseSavesUrlAndResumeAfterFileChoiceKeepsPage() {
        start();
        webView().loadUrl("https://webapp.example/page");
        // Pausing stores the page's current URL under USER.
        controller.pause();
        assertEquals("https://webapp.example/page", prefs().getString("USER", ""));
        // USER is rewritten to NEXT between pause and resume, and resume then loads NEXT, so
        // resume reads USER again instead of keeping the page.
        prefs().edit().putString("USER", NEXT).commit();
        controller.resume();
        assertEquals(NEXT, web().getLastLoadedUrl());

        // A granted file choice sets up the one resume that must keep the page.
        Intent chooser = chooseFile(PERMISSION_GRANTED);
        controller.pause();
        // Written after pause, so pause's own save of the page URL cannot replace it.
        prefs().edit().putString("USER", ELSEWHERE).commit();
        shadowOf(controller.get()).receiveResult(chooser, RESULT_OK, new Intent().setData(Uri.parse("content://img/1")));
        controller.resume();
        // This is still NEXT although USER says ELSEWHERE, because the resume right after a file
        // result keeps the page.
        assertEquals(NEXT, web().getLastLoadedUrl());
        controller.pause();
        prefs().edit().putString("USER", ELSEWHERE).commit();
        controller.resume();
        // The skip covers one resume only; the next pause and resume load ELSEWHERE from USER
        // again.
        assertEquals(ELSEWHERE, web().getLastLoadedUrl());
    }

    @Test
    public void storeLinksLeaveTheAppOtherLinksStay() {
        start();
        // The client is the app's own class, and the test reads its fragment's currentUrl
        // directly.
        BrowserWebViewClient client = (BrowserWebViewClient) web().getWebViewClient();
        // Both the market: scheme and an https link to the store's web host are taken over (true)
        // and passed on as an ACTION_VIEW intent for the same URL.
        for (String url : new String[] {"market://details?id=x", "https://play.google.com/store/apps"}) {
            assertTrue(client.shouldOverrideUrlLoading(webView(), request(url, true)));
            Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
        // With intent resolution checked, a store link is still taken over but starts nothing. An
        // ordinary https link returns false, so the WebView loads it itself. Neither call leaves a
        // started activity, and the ordinary link is recorded as currentUrl.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app takes store links
        assertTrue(client.shouldOverrideUrlLoading(webView(), request("market://details?id=x", true)));
        assertFalse(client.shouldOverrideUrlLoading(webView(), request(NEXT, true)));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(NEXT, client.fragment.currentUrl);

        View progress = controller.get().findViewById(R.id.progress_circular);
        // Page finished hides the progress bar, and page started shows it again.
        client.onPageFinished(webView(), NEXT);
        assertEquals(View.GONE, progress.getVisibility());
        client.onPageStarted(webView(), NEXT, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void connectionErrorShowsFallback() {
        start();
        WebViewClient client = web().getWebViewClient();
        View fallback = controller.get().findViewById(R.id.layout);
        // A host-lookup error on a subframe and a timeout on the main frame both leave the web
        // view shown and the fallback hidden.
        client.onReceivedError(webView(), request(START, false), error(WebViewClient.ERROR_HOST_LOOKUP));
        client.onReceivedError(webView(), request(START, true), error(WebViewClient.ERROR_TIMEOUT));
        assertEquals(View.VISIBLE, webView().getVisibility());
        assertEquals(View.GONE, fallback.getVisibility());

        // A host-lookup error on the main frame swaps them: the web view becomes GONE and the
        // fallback VISIBLE.
        client.onReceivedError(webView(), request(START, true), error(WebViewClient.ERROR_HOST_LOOKUP));
        assertEquals(View.GONE, webView().getVisibility());
        assertEquals(View.VISIBLE, fallback.getVisibility());
        // A new page start shows the web view again, and a main-frame connect error hides it
        // again, so connect errors count as well as host lookups.
        client.onPageStarted(webView(), START, null);
        assertEquals(View.VISIBLE, webView().getVisibility());
        client.onReceivedError(webView(), request(START, true), error(WebViewClient.ERROR_CONNECT));
        assertEquals(View.GONE, webView().getVisibility());
    }

    @Test
    public void retryReloadsCurrentUrlOrStartsAgain() {
        start();
        // The view with id bottom acts as the retry button.
        View retry = controller.get().findViewById(R.id.bottom);
        // about:blank goes straight through loadUrl and not through shouldOverrideUrlLoading, and
        // retry still loads START, so a direct load does not change what retry reloads.
        webView().loadUrl("about:blank");
        retry.performClick();
        assertEquals(START, web().getLastLoadedUrl());
        // A link followed through the client records NEXT, and retry then reloads NEXT.
        web().getWebViewClient().shouldOverrideUrlLoading(webView(), request(NEXT, true));
        retry.performClick();
        assertEquals(NEXT, web().getLastLoadedUrl());
    }

    @Test
    public void fileInputPicksImagesAfterPermission() {
        start();
        // With permission granted, a chooser starts that wraps ACTION_GET_CONTENT limited to JPEG
        // and PNG.
        Intent chooser = chooseFile(PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertArrayEquals(new String[] {"image/jpeg", "image/png"}, pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        // A result with one data Uri reaches the callback as a one-element array.
        shadowOf(controller.get()).receiveResult(chooser, RESULT_OK, new Intent().setData(Uri.parse("content://img/1")));

        // A ClipData result with two items hands back both Uris, in order.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://img/2"));
        clip.addItem(new ClipData.Item(Uri.parse("content://img/3")));
        Intent clipResult = new Intent();
        clipResult.setClipData(clip);
        shadowOf(controller.get()).receiveResult(chooseFile(PERMISSION_GRANTED), RESULT_OK, clipResult);
        // A cancel gives an empty array, and a denied permission starts no chooser and calls back
        // nothing: four requests, three arrays in received.
        shadowOf(controller.get()).receiveResult(chooseFile(PERMISSION_GRANTED), RESULT_CANCELED, null);
        assertNull(chooseFile(PERMISSION_DENIED));

        assertEquals(3, received.size());
        assertArrayEquals(new Uri[] {Uri.parse("content://img/1")}, received.get(0));
        assertArrayEquals(new Uri[] {Uri.parse("content://img/2"), Uri.parse("content://img/3")}, received.get(1));
        assertArrayEquals(new Uri[0], received.get(2));
    }

    /**
     * setup() runs create, start and resume, so the fragment's view and WebView exist when this
     * returns.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static SharedPreferences prefs() {
        // Opens the same file MainActivity opens, in private mode (0), so the test reads and
        // writes what the app sees.
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppPreferences.FILE_NAME, 0);
    }

    private WebView webView() {
        return controller.get().findViewById(R.id.web_browser);
    }

    private ShadowWebView web() {
        // The shadow records the last URL loaded and the clients set on the WebView.
        return shadowOf(webView());
    }

    /** The page's file input asks for a file; the permission request gets grant. Gives the chooser started, or null. */
    private Intent chooseFile(int grant) {
        // Calls the chrome client the way the page's file input would, with received::add as the
        // value callback and null params; the client must return true to keep the callback.
        assertTrue(web().getWebChromeClient().onShowFileChooser(webView(), received::add, null));
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // The fragment asks for READ_EXTERNAL_STORAGE alone.
        assertArrayEquals(new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, request.requestedPermissions);
        // Removed from the queue so that the read below finds the chooser and not this dialog.
        shadowOf(controller.get()).getNextStartedActivityForResult(); // Robolectric's own permission dialog
        // Answers with the recorded request code, which the host activity hands to the launcher
        // that made the request.
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {grant});
        ShadowActivity.IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        // This is null when permission was denied and no chooser started.
        return started == null ? null : started.intent;
    }

    private static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag vary; the rest is fixed as a GET with a gesture and
        // no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static WebResourceError error(int code) {
        // Carries only the given code; the description just repeats it after "error ".
        return new WebResourceError() {
            public int getErrorCode() { return code; }
            public CharSequence getDescription() { return "error " + code; }
        };
    }
}
