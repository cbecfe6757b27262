/*
 * Hosts the WebView screen. onCreateView inflates the layout, finds the four required child views,
 * builds the binding, configures the WebView, attaches BrowserWebViewClient and
 * FileChooserChromeClient, and registers the permission and image-picker launchers whose callbacks
 * open the chooser and deliver the picked files. onPause saves the current page under "USER" and
 * onResume reloads it, unless the shared AppPreferences.skipReload flag asks one resume after file
 * picking to keep the page. The clients and callbacks read and write this fragment's public fields
 * directly.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.casinoroulette.casino.roulette.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import databinding.FragHomeBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;

public final class HomeFragment extends Fragment {
    public static final int NO_FLAG = 0;
    /**
     * Set in onCreateView; the web client reads its fallback layout after a failed load.
     */
    public FragHomeBinding binding;
    public ActivityResultLauncher imagePickerLauncher;
    /**
     * Both launchers are registered in onCreateView, before the fragment starts, which
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher permissionLauncher;
    public LinearProgressIndicator progressIndicator;
    public WebView webView;
    /**
     * Pending answer for the page's file input, set by FileChooserChromeClient and called by
     * CallbackHolder.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Last URL the web client let the WebView load itself; empty until the first such navigation.
     */
    public String currentUrl = "";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.frag_home, viewGroup, false);
        // i holds the ID of the view being looked up, so the exception below names the first one
        // that is missing.
        int i = com.appsflyer.R.id.bottom;
        CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, com.appsflyer.R.id.bottom);
        if (cardView != null) {
            i = R.id.layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.layout);
            if (relativeLayout != null) {
                i = com.appsflyer.R.id.progress_circular;
                LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(inflate, com.appsflyer.R.id.progress_circular);
                if (linearProgressIndicator != null) {
                    // The inflated root itself is the ConstraintLayout that becomes the binding's
                    // root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.web_browser;
                    WebView webView2 = (WebView) ViewBindings.findChildViewById(inflate, R.id.web_browser);
                    if (webView2 != null) {
                        this.binding = new FragHomeBinding(constraintLayout, cardView, relativeLayout, linearProgressIndicator, webView2);
                        this.webView = webView2;
                        this.progressIndicator = linearProgressIndicator;
                        WebSettings settings = getWebView().getSettings();

                        settings.setJavaScriptEnabled(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setDomStorageEnabled(true);
                        settings.setUseWideViewPort(false);
                        settings.setLoadWithOverviewMode(true);
                        settings.setDatabaseEnabled(true);
                        // -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
                        settings.setCacheMode(-1);

                        // Both clients need webView and progressIndicator, which are assigned just
                        // above.
                        getWebView().setWebViewClient(new BrowserWebViewClient(this));

                        getWebView().setWebChromeClient(new FileChooserChromeClient(this));

                        // The permission answer goes to ImageChooserCallback.onActivityResult,
                        // which launches imagePickerLauncher when granted; that launcher is
                        // registered on the next line.
                        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImageChooserCallback(this, 0));

                        this.imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackHolder(this));

                        FragHomeBinding homeBinding = this.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.bottom.setOnClickListener(new RetryClickListener(this));
                        FragHomeBinding rootBinding = this.binding;
                        Intrinsics.checkNotNull(rootBinding);
                        ConstraintLayout constraintLayout2 = rootBinding.rootView;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                        return constraintLayout2;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Restores the saved page, or builds the start URL when nothing was saved yet.
    @Override
    public final void onResume() {
        // Fragment checks mCalled after onResume returns and throws if it is false; this sets it
        // directly instead of calling super.onResume().
        this.mCalled = true;
        // Choosing a file sets skipReload, so returning keeps the page. It is cleared on every
        // call, so only one onResume() is skipped.
        if (!AppPreferences.skipReload) {
            if (!Intrinsics.areEqual(String.valueOf(AppPreferences.preferences.getString("USER", "")), "")) {
                getWebView().loadUrl(String.valueOf(AppPreferences.preferences.getString("USER", "")));
            } else {
                WebView webView2 = getWebView();
                // The start URL carries three query parameters: utm_id and gaid from
                // AppPreferences and _device_id from a stored preference string, "" when unset.
                StringBuilder append = new StringBuilder().append("https://webapp.example/landing?utm_id=").append(
                        AppPreferences.getUtmId()).append("&gaid=").append(
                        AppPreferences.getGaid()).append("&_device_id=").append(String.valueOf(AppPreferences.preferences.getString("KEY_YANDEX_ID", "")));
                webView2.loadUrl(append.toString());
            }
        }
        AppPreferences.skipReload = false;
    }

    // Saves the current page so it can be restored later.
    @Override
    public final void onPause() {
        this.mCalled = true;
        // A null getUrl() (no page yet) is stored as "", which onResume() reads as never saved.
        String valueOf = Objects.toString(getWebView().getUrl(), "");
        // apply() updates the in-memory preferences at once, so the next onResume() reads this
        // value even if the disk write has not finished.
        AppPreferences.editor.putString("USER", valueOf).apply();
    }

    /**
     * Throws until onCreateView has found the WebView; both web clients call this.
     */
    public final WebView getWebView() {
        WebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("views");
        throw null;
    }

    /**
     * Throws until onCreateView has found the progress indicator.
     */
    public final LinearProgressIndicator getProgressIndicator() {
        LinearProgressIndicator linearProgressIndicator = this.progressIndicator;
        if (linearProgressIndicator != null) {
            return linearProgressIndicator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressCircular");
        throw null;
    }
}
