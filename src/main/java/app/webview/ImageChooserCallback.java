/*
 * Acts as one callback object for three interfaces, casting target to whatever each method needs.
 * With a HomeFragment target, onActivityResult receives the storage-permission answer and, when it
 * is granted, starts the image chooser through the fragment's picker launcher, whose result
 * CallbackHolder handles. d() chooses its action by kind, and apply() walks a cursor like
 * CallbackHolder's apply() but passes MAX_RETRIES_REACHED.
 */
package app.webview;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;

import r2.q;

import s2.u_2;

/**
 * Shared callback whose behaviour depends on {@code kind} and the type of the wrapped {@code target}.
 */
public final class ImageChooserCallback implements ActivityResultCallback, t2.b_2.a_2, u_2.a_2 {
  public final Object target;
  public final int kind;

  public ImageChooserCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  // Opens the image chooser once the storage permission has been granted.
  @Override
  public void onActivityResult(Object result){
      HomeFragment homeFragment = (HomeFragment) target;
      Boolean bool = (Boolean) result;
      Intrinsics.checkNotNullParameter(homeFragment, "this$0");
      // Below API 23 the answer is ignored and no chooser opens; from 23 on only a true answer
      // opens one.
      if (Build.VERSION.SDK_INT >= 23) {
          Intrinsics.checkNotNullExpressionValue(bool, "it");
          if (bool.booleanValue()) {
              Intent intent = new Intent("android.intent.action.GET_CONTENT");
              intent.addCategory("android.intent.category.OPENABLE");
              String[] strArr = {"image/jpeg", "image/png"};
              intent.setType("image/*");
              intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
              // Set before launching, so the next onResume() leaves the page as it is.
              AppPreferences.skipReload = true;
              ActivityResultLauncher launcher = homeFragment.imagePickerLauncher;
              if (launcher != null) {
                  launcher.launch(Intent.createChooser(intent, "Image Chooser"));
              }
          }
      }
  }

  @Override
  public Object d(){
      // Any kind other than 1 or 2, including the 0 that HomeFragment passes, takes the default
      // branch and casts target to q.
      switch (kind) {
          default : {
              q scheduler = (q)target;
              // c.b is called with 1 for each item that b.S() returns.
              for (k2.q item : scheduler.b.S()) {
                  scheduler.c.b(item, 1);
              }
              return null;
          }
          case 1 : {
              return ((s2.d)target).h();
          }
          case 2: {
              r2.o_2 runner = (r2.o_2) target;
              runner.i.b();
              return null;
          }
      }
  }

  @Override
  public Object apply(Object input) {
    u_2 store = (u_2) target;
    Cursor query = (Cursor) input;
    Objects.requireNonNull(store);
    // An empty cursor makes no calls; each row passes column 0 as an int and column 1 as a string
    // to store.a.
    while (query.moveToNext()) {
      int i2 = query.getInt(0);
      String string = query.getString(1);
      store.a(i2, o2.c_2.a_2.MAX_RETRIES_REACHED, string);
    }
    return null;
  }
}
