package app.webview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public RetryClickListener(HomeFragment fragment2) {
        this.fragment = fragment2;
    }

    // Reloads the last visited page, or falls back to the start page.
    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        int length = homeFragment.currentUrl.length();
        // currentUrl starts empty and is set only by in-WebView navigation. Two characters or
        // fewer falls back to onResume(), which loads nothing while skipReload is set.
        if (length > 2) {
            homeFragment.getWebView().loadUrl(homeFragment.currentUrl);
        } else {
            homeFragment.onResume();
        }
    }
}
