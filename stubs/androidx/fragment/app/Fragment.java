package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in for androidx's Fragment: the lifecycle calls its host makes, and result launchers. */
public class Fragment {
    public boolean mCalled;
    FragmentActivity host;

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    /**
     * Unlike androidx, registering after onCreate is not refused, and host must already be set or
     * this throws.
     */
    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        FragmentActivity.Launcher launcher = host.new Launcher(contract, callback);
        host.launchers.add(launcher);
        return launcher;
    }
}
