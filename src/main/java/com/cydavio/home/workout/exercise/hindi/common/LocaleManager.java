/*
 * Two entry points share updateResources: setLocale reapplies the saved language, and setNewLocale
 * saves a new one first. Both change the JVM default locale and the passed context's resource
 * configuration in place, then return that same context.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the saved language to a context's resources. The language is saved under
 * ConfigValues.LANGUAGE_KEY, the key DatabaseAccess and CommonUtil read.
 */
public class LocaleManager {

    public static Context setLocale(Context context) {
        String language = SharedPrefManager.getPref(ConfigValues.LANGUAGE_KEY, context);
        // With nothing saved, English is applied but not written back.
        return updateResources(context, language != null ? language : ConfigValues.LangCodeenglish);
    }

    public static Context setNewLocale(Context context, String language) {
        SharedPrefManager.setPref(ConfigValues.LANGUAGE_KEY, language, context);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changing the process-wide default makes formatters that use Locale.getDefault(), such as
        // the output side of DateUtils, follow the chosen language too.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // The configuration is copied, then changed and applied through updateConfiguration.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context;
    }
}
