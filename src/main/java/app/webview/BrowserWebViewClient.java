/*
 * Drives the home screen's WebView feedback: it shows the fragment's progress bar when a
 * navigation or page load starts and hides it when a page finishes, a store link is handed off, or
 * a main-frame load fails. Navigation that stays in the WebView records its URL in the fragment's
 * currentUrl, which the retry button reads. The fragment's views must already be set, since
 * getProgressIndicator() and getWebView() throw while unset. After a failed host lookup or
 * connection the WebView is hidden and the fallback layout shown; onPageStarted makes the WebView
 * visible again.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import databinding.FragHomeBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Owning fragment; every callback reads its views or writes its currentUrl through this
     * reference.
     */
    public final HomeFragment fragment;
    public BrowserWebViewClient(HomeFragment fragment2) {
        this.fragment = fragment2;
    }

    // Store links are handed to an external app; everything else stays in the WebView.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Context context;
        // Shown for every navigation; the store branch hides it again, as no page load follows.
        this.fragment.getProgressIndicator().setVisibility(View.VISIBLE);
        if (String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null).startsWith("market://") || String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null).startsWith("https://play.google.com")) {
            if (webView != null) {
                context = webView.getContext();
            } else {
                context = null;
            }
            // A null WebView leaves context null, and this check throws before any intent is sent.
            Intrinsics.checkNotNull(context);
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null))));
            } catch (ActivityNotFoundException e) {
                // No app takes the link; the page stays as it is.
            }
            this.fragment.getProgressIndicator().setVisibility(View.GONE);
            // true tells the WebView not to load this URL itself.
            return true;
        }
        HomeFragment homeFragment = this.fragment;
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        Objects.requireNonNull(homeFragment);
        // Recorded before the page loads, so a retry after a failed load reloads the page that
        // failed, not the last one that succeeded.
        homeFragment.currentUrl = valueOf;
        // false lets the WebView load the URL itself, which leads to onPageStarted and later
        // onPageFinished or onReceivedError.
        return false;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.fragment.getProgressIndicator().setVisibility(View.GONE);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        this.fragment.getProgressIndicator().setVisibility(View.VISIBLE);
        // Undoes the hiding done by onReceivedError, so a retried load shows the page again.
        this.fragment.getWebView().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // A null request throws here instead of reaching isForMainFrame().
        Intrinsics.checkNotNull(webResourceRequest);
        // Failures of subresources such as images or scripts are ignored; only a failure of the
        // main document changes the screen.
        if (webResourceRequest.isForMainFrame()) {
            this.fragment.getProgressIndicator().setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT < 23) {
                return;
            }
            // Host lookup or connection failure: hide the page and show the fallback layout.
            if ((webResourceError != null && webResourceError.getErrorCode() == ERROR_HOST_LOOKUP) || (webResourceError != null && webResourceError.getErrorCode() == ERROR_CONNECT)) {
                this.fragment.getWebView().setVisibility(View.GONE);
                // binding is set in onCreateView together with the views this client uses, so it
                // is non-null whenever this callback runs.
                FragHomeBinding homeBinding = this.fragment.binding;
                Intrinsics.checkNotNull(homeBinding);
                homeBinding.layout.setVisibility(View.VISIBLE);
            }
        }
    }
}
