/*
 * Wraps one private SharedPreferences file behind a string load and save. The file is opened once
 * in the constructor, and every key lives in it.
 */
package com.dravino.moneynote.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes strings in the app's private SharedPreferences file.
 */
public class SharedPreferencesRepository {

    private static final String PREF_NAME = "MoneyNotePrefs";

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesRepository(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String loadString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a following
        // loadString sees the value but no write error is reported.
        sharedPreferences.edit().putString(key, value).apply();
    }
}
