/*
 * Handles a page's file input: it stores the WebView's callback on the HomeFragment and starts the
 * storage-permission request, whose result opens the image chooser; the picked files later reach
 * the stored callback through CallbackHolder.
 */
package app.webview;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

public final class FileChooserChromeClient extends WebChromeClient {
    public final HomeFragment fragment;
    public FileChooserChromeClient(HomeFragment fragment2) {
        this.fragment = fragment2;
    }

    // Keeps the callback and asks for the storage permission before choosing a file.
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        HomeFragment homeFragment = this.fragment;
        homeFragment.filePathCallback = valueCallback;
        ActivityResultLauncher launcher = homeFragment.permissionLauncher;
        if (launcher != null) {
            launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
        // true tells the WebView that this client will answer filePathCallback itself.
        return true;
    }
}
