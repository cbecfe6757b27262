package androidx.activity.result;

import android.content.Intent;

/** Stand-in for androidx's ActivityResult: the result code and data an activity sent back. */
public final class ActivityResult {
    public final int mResultCode;
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }
}
