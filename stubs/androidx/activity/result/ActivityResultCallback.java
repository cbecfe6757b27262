package androidx.activity.result;

/** Stand-in for androidx's ActivityResultCallback: receives a launcher's parsed result. */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
