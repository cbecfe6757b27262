package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's FragmentActivity: hosts one fragment in its content, runs its lifecycle
 * and hands permission and activity results back to the launcher that asked, by request code.
 */
public class FragmentActivity extends Activity {
    final List<o_2> launchers = new ArrayList<>();
    private Fragment fragment;

    public final void addFragment(Fragment fragment, Bundle savedInstanceState) {
        this.fragment = fragment;
        fragment.host = this;
        fragment.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(fragment.onCreateView(getLayoutInflater(), content, savedInstanceState));
    }

    void launch(int requestCode, Intent intent) {
        if (c.c_2.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(c.c_2.EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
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
        onActivityResult(requestCode, RESULT_OK, new Intent().putExtra(c.c_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        o_2 launcher = launchers.get(requestCode);
        launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
    }
}
