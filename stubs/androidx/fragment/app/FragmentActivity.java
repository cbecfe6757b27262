package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's FragmentActivity: hosts one fragment in its content, runs its lifecycle
 * and hands permission and activity results back to the launcher that asked, by request code.
 */
public class FragmentActivity extends Activity {
    final List<Launcher> launchers = new ArrayList<>();
    private Fragment fragment;

    public final void addFragment(Fragment fragment, Bundle savedInstanceState) {
        this.fragment = fragment;
        fragment.host = this;
        fragment.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(fragment.onCreateView(getLayoutInflater(), content, savedInstanceState));
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragment.onResume();
    }

    @Override
    protected void onPause() {
        fragment.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onActivityResult(requestCode, RESULT_OK, new Intent().putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike androidx, an unknown request code is not passed on to the superclass; it throws
        // IndexOutOfBoundsException instead.
        Launcher launcher = launchers.get(requestCode);
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
    }

    /** A launcher that the fragment registered; its place in launchers is its request code. */
    final class Launcher extends ActivityResultLauncher {
        final int requestCode = launchers.size();
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Launcher(ActivityResultContract contract, ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(Object input) {
            Intent intent = contract.createIntent(FragmentActivity.this, input);
            // This always asks the system, whereas androidx first checks whether the permission is
            // already granted and, if so, answers at once.
            if (RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    }
}
