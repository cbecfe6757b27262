/*
 * Acts as one callback object for several interfaces; each method casts the shared target to the
 * type it expects, so an instance works only for the interface its target was built for, and any
 * other call ends in a ClassCastException. onActivityResult takes the image picker's result for a
 * HomeFragment, turns it into a Uri array, hands it to the fragment's pending file callback and
 * then sets skipReload. The other methods cast target and their argument to other types and pass
 * values between them.
 */
package app.webview;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.ValueCallback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import l6.j0_2;
import l6.l0_2;

import n4.i_2;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.AppPreferences;

import r2.k_2;

import r6.f4_2;

import s2.u_2;

/**
 * Shared callback whose behaviour depends on the type of the wrapped {@code target}.
 */
public final class CallbackHolder implements ActivityResultCallback, u_2.a_2, n4.f_2, n4.d, f4_2.a_2, v5.d {
  public final Object target;

  public CallbackHolder(Object target) {
    this.target = target;
  }

  @Override
  public void onActivityResult(Object result) {
        Intent data;

        HomeFragment homeFragment = (HomeFragment) target;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Uri[] results = null;
        // -1 is Activity.RESULT_OK; any other code, such as a cancelled picker, sends an empty
        // array so the page's file input is answered.
        if (activityResult.mResultCode == -1) {
            if (activityResult.mData == null) {
                data = null;
            } else {
                data = activityResult.mData;
            }
            if (data != null) {
                String dataString = data.getDataString();
                Uri[] results2 = dataString != null ? new Uri[]{Uri.parse(dataString)} : null;
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results2 = new Uri[clipData.getItemCount()];
                    int itemCount = clipData.getItemCount();
                    for (int i3 = 0; i3 < itemCount; i3++) {
                        Uri uri = clipData.getItemAt(i3).getUri();
                        Intrinsics.checkNotNullExpressionValue(uri, "dataClipData.getItemAt(i).uri");
                        results2[i3] = uri;
                    }
                }
                // A data string wins over the clip items, so the clip array is used only when
                // getDataString() is null: three picked images with no data string give three
                // elements, while a data string always gives one.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else {
                    results = results2;
                }
            }
            // If the result carried no intent, results stays null and the callback receives null
            // rather than an empty array.
            ValueCallback<Uri[]> valueCallback = homeFragment.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(results);
            }
        } else {
            ValueCallback<Uri[]> valueCallback2 = homeFragment.filePathCallback;
            if (valueCallback2 != null) {
                valueCallback2.onReceiveValue(new Uri[0]);
            }
        }
        // Set after every result, so the next onResume() keeps the current page and only clears the flag.
        AppPreferences.skipReload = true;
    }

  @Override
  public void onSuccess(Object result) {
    FirebaseMessaging messaging = (FirebaseMessaging) target;
    j0_2 syncer = (j0_2) result;
    // g(0L) runs only when messaging.g.b() is true, syncer.h.a() is non-null and syncer's g flag,
    // read while holding syncer's lock, is false.
    if (messaging.g.b() && syncer.h.a() != null) {
        boolean scheduled;
        synchronized (syncer) {
            scheduled = syncer.g;
        }
        if (!scheduled) {
            syncer.g(0L);
        }
    }
  }

  /**
   * Returns the wrapped target unchanged; container is not read.
   */
  @Override
  public Object b(v5.b_2 container) {
    return target;
  }

  @Override
  public void onComplete(i_2 task) {
    // The task is not read; only the wrapped Intent is passed on.
    Intent intent = (Intent) this.target;
    l0_2.b(intent);
  }

  @Override
  public Object apply(Object input) {
    u_2 store = (u_2) target;
    Cursor query = (Cursor) input;
    Objects.requireNonNull(store);
    // Each row gives an int from column 0 and a string from column 1, passed to store.a with
    // MESSAGE_TOO_OLD; an empty cursor makes no calls.
    while (query.moveToNext()) {
      int i2 = query.getInt(0);
      String string = query.getString(1);
      store.a(i2, o2.c_2.a_2.MESSAGE_TOO_OLD, string);
    }
    return null;
  }

  @Override
  public void a(String s) {
    f4_2 handler = (f4_2) target;
    Objects.requireNonNull(handler);
    // handler.f is called only when s parses and holds a non-empty "algs" array, with "name" (""
    // when absent) given to the k_2; parse failures are printed and swallowed.
    try {
      JSONObject jSONObject = new JSONObject(s);
      String optString = jSONObject.optString("name");
      JSONArray optJSONArray = jSONObject.optJSONArray("algs");
      if (optJSONArray != null && optJSONArray.length() > 0) {
        handler.f(optJSONArray, new k_2(handler, optString));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
