/*
 * Runs once per process, before any activity. It reads the saved font file name and installs a
 * Calligraphy interceptor into ViewPump, so every view inflated afterwards uses that font.
 */
package com.cydavio.home.workout.exercise.hindi;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.cydavio.home.workout.exercise.hindi.common.ConfigValues;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Sets every screen's font: the one LanguageActivity saved, from assets/fonts/.
 */
public class HomeWorkoutApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // With nothing saved, the value already in DefaultFontPath is kept. The field is
        // overwritten so that other code reads the saved choice.
        ConfigValues.DefaultFontPath = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(ConfigValues.DefaultFontkey, ConfigValues.DefaultFontPath);
        // This runs once per process, so a font saved later takes effect only after the process
        // restarts.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/" + ConfigValues.DefaultFontPath)
                        .build()))
                .build());
    }
}
