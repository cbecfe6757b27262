package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** Stand-in for androidx's ActivityResultLauncher (shrunk name o_2): a(input) launches through the host. */
public final class o_2 {
    final FragmentActivity host;
    final int requestCode;
    final ActivityResultContract contract;
    final ActivityResultCallback callback;

    o_2(FragmentActivity host, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.host = host;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void a(Object input) {
        host.launch(requestCode, contract.createIntent(host, input));
    }
}
