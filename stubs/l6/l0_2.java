package l6;

import android.content.Intent;

/** Stand-in for the messaging library's wake lock holder: b(intent) releases what is held for a delivered intent. */
public final class l0_2 {
    public static final String EXTRA_WAKE_LOCK_HELD = "wake_lock_held";

    public static void b(Intent intent) {
        intent.removeExtra(EXTRA_WAKE_LOCK_HELD);
    }
}
