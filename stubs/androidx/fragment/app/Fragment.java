package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in for androidx's Fragment, under the shrunk build's names: B = onCreate, J = onResume, I = onPause. */
public class Fragment {
    public boolean mCalled;
    FragmentActivity host;

    public void B(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void J() {
        mCalled = true;
    }

    public void I() {
        mCalled = true;
    }

    public final o_2 registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        o_2 launcher = new o_2(host, host.launchers.size(), contract, callback);
        host.launchers.add(launcher);
        return launcher;
    }
}
