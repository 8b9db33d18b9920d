/*
 * String get and put over the default shared preferences, the same store HomeWorkoutApplication
 * reads the font name from.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads and writes strings in the default shared preferences, where LanguageActivity keeps its
 * choices too.
 */
public class SharedPrefManager {

    /**
     * Returns null when nothing was saved under the key.
     */
    public static String getPref(String key, Context context) {
        // Going through the application context gives the same preferences store whichever screen
        // calls.
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(key, null);
    }

    public static void setPref(String key, String value, Context context) {
        // apply commits to memory at once and writes to disk in the background, so a following
        // getPref already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit().putString(key, value).apply();
    }
}
