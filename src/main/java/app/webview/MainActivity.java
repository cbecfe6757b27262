package app.webview;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import prefs.AppPreferences;

/** The start: opens the app's preferences and shows the home screen. */
public final class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences.preferences = getSharedPreferences(AppPreferences.FILE_NAME, MODE_PRIVATE);
        AppPreferences.editor = AppPreferences.preferences.edit();
        addFragment(new HomeFragment(), savedInstanceState);
    }
}
