package androidx.lifecycle;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the view binding helper (shrunk name f0_2) that finds a view below a layout's root. */
public final class f0_2 {
    public static View n(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
