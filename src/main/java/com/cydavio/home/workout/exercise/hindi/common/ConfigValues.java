/*
 * Shared constants and mutable global strings: preference keys, font asset file names, language
 * codes and fields such as id, title and image. None are final, so any code can reassign them and
 * every reader sees the change.
 */
package com.cydavio.home.workout.exercise.hindi.common;

public class ConfigValues {

    public static String AnotherActivity = "";
    public static String message = "";

    public static String TAGHomeWorkoutLog = "TAGHomeWorkoutLog";
    public static String DefaultFontkey = "Locale.Helper.default.font";
    public static String DefaultFontPath = "Anton-Regular.ttf";

    public static String EngFontPath = "Anton-Regular.ttf";

    public static String MarathiFontPath = "Poppins-ExtraBold.ttf";


    public static String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    public static String IsLanguageSelected = "Locale.Helper.isLanguageSelected";

    /**
     * Two-letter language codes; a stored code picks the matching name_xx and steps_xx database
     * columns.
     */
    public static String LangCodeenglish = "en";
    public static String LangCodehindi = "hi";
    public static String LangCodemarathi = "mr";
    /**
     * Preference key for the chosen language code, read by CommonUtil and DatabaseAccess.
     */
    public static String LANGUAGE_KEY = "language_key";

    /**
     * Process-wide mutable values that start empty and hold whatever was last assigned to them.
     */
    public static String id = "";
    public static String title = "";
    public static String image = "";

    public static String HtmlPath = "";
}
