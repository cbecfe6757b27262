package androidx.activity.result;

/** Stand-in for androidx's ActivityResultLauncher: launch(input) starts what its contract asks for. */
public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
