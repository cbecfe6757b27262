package prefs;

import android.content.SharedPreferences;

/** The app's stored settings, one SharedPreferences file that MainActivity opens. */
public final class AppPreferences {
    public static final String FILE_NAME = "app_preferences";
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    /** Set around a file choice, so the next resume keeps the page. */
    public static boolean skipReload;

    public static String getUtmId() {
        return preferences.getString("UTM_ID", "");
    }

    public static String getGaid() {
        return preferences.getString("GAID", "");
    }
}
