package app.token;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's preferences (token, lasthome, Pos, seen, show, Actvie, Invite): the default
 * SharedPreferences, which callers read as prefs or as preferences.
 */
public final class UserToken {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public UserToken(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = prefs;
    }
}
