/*
 * Small static helpers, including reading the stored language code from shared preferences under
 * ConfigValues.LANGUAGE_KEY.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.content.Context;

public class CommonUtil {

    public static String GetPackageName()
    {
        // Fixed qualified-name prefix ending in a dot, so a simple class name can be appended
        // directly.
        return "com.cydavio.home.workout.exercise.hindi.Activities.";
    }

    public static String getSelectedLangCode(Context context) {
        // Returns whatever SharedPrefManager holds under the language key, the same value
        // DatabaseAccess uses to pick localized columns.
        return SharedPrefManager.getPref(ConfigValues.LANGUAGE_KEY, context);
    }

    public static void LogException(Exception ex)
    {
    }
}
