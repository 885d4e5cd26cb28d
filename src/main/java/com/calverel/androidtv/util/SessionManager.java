package com.calverel.androidtv.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session, read from the "shared_prefs" preferences that the splash and request
 * screens read too. Nothing in this app signs in (that is the account service's part), so a
 * session is whatever those preferences hold.
 */
public class SessionManager {
    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        return !getKeyToken().isEmpty();
    }

    public String getKeyToken() {
        return prefs.getString("token_key", "");
    }

    public String getEmail() {
        return prefs.getString("email", "");
    }

    public String getPassword() {
        return prefs.getString("password", "");
    }
}
