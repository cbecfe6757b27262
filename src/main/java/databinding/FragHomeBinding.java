/*
 * Holds the views of the home screen layout as final fields, from the root down to the web view,
 * so other code can use them directly. The constructor stores its arguments as given and checks
 * none of them for null.
 */
package databinding;

import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** View binding of res/layout/frag_home.xml. */
public final class FragHomeBinding {
    public final ConstraintLayout rootView;
    public final CardView bottom;
    public final RelativeLayout layout;
    public final LinearProgressIndicator progressCircular;
    public final WebView webBrowser;

    public FragHomeBinding(ConstraintLayout rootView, CardView bottom, RelativeLayout layout,
            LinearProgressIndicator progressCircular, WebView webBrowser) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.layout = layout;
        this.progressCircular = progressCircular;
        this.webBrowser = webBrowser;
    }
}
