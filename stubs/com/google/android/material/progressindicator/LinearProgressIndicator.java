package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for Material's LinearProgressIndicator: a horizontal ProgressBar. */
public class LinearProgressIndicator extends ProgressBar {
    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        // Uses the platform horizontal bar style, not Material's own indicator style.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
