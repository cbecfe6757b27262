package com.google.firebase.messaging;

/** Stand-in for the messaging library's entry point: only its auto-init setting, g. */
public final class FirebaseMessaging {
    public final AutoInit g = new AutoInit();

    /** The auto-init setting; b() tells whether it is on. */
    public static final class AutoInit {
        public boolean enabled;

        public boolean b() {
            return enabled;
        }
    }
}
