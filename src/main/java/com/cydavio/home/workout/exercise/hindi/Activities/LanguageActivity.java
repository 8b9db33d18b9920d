/*
 * Lets the user pick the app language from a list of flags and names. A tap saves that a language
 * was chosen, along with the font path for it. It then sets the new locale through LocaleManager
 * and restarts MainActivity in a fresh task. Back closes every activity in the task.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.adapter.LanguageListAdapter;
import com.cydavio.home.workout.exercise.hindi.common.ConfigValues;
import com.cydavio.home.workout.exercise.hindi.common.LocaleManager;

public class LanguageActivity extends BaseActivity {

    ListView lView;
    ListAdapter lAdapter;
    /**
     * images, languageNames and languageCodes are parallel arrays indexed by list position, so
     * they must keep the same order and length.
     */
    int[] images = { R.drawable.flag_united_kindom,
            R.drawable.flag_india,
            R.drawable.flag_india };

    String[] languageNames={
            "English",
            "हिंदी",
            "मराठी"
    };
    String[] languageCodes={  "en",
            "hi",
            "mr"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_language);
        getSupportActionBar().setTitle("Select Language");

        // Load the ListView
        lView = findViewById(R.id.androidList);

        // set the data to be displayed
        lAdapter = new LanguageListAdapter(this, languageNames, languageCodes,images);

        // Attach the ListAdapter to the ListView
        lView.setAdapter(lAdapter);

        lView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // Uses the app-wide default preferences, taken from the application context.
                SharedPreferences sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(LanguageActivity.this.getApplicationContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putString(ConfigValues.IsLanguageSelected, "true");
                // Only the English code gets the English font; every other code, Hindi included,
                // uses MarathiFontPath.
                if (languageCodes[position].equals(ConfigValues.LangCodeenglish)) {
                    // The static ConfigValues.DefaultFontPath changes at once for this process and
                    // is also saved under DefaultFontkey below.
                    ConfigValues.DefaultFontPath = ConfigValues.EngFontPath;
                } else {
                    ConfigValues.DefaultFontPath= ConfigValues.MarathiFontPath;
                }
                editor.putString(ConfigValues.DefaultFontkey,ConfigValues.DefaultFontPath);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                changelang(languageCodes[position]);

            }
        });

    }

    public void changelang(String lan) {
        setNewLocale(this, lan);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Finishes this and every activity below it in the task, so back leaves the app rather
        // than returning to an earlier screen.
        finishAffinity();

    }

    private void setNewLocale(AppCompatActivity mContext, String language) {

        LocaleManager.setNewLocale(this, language);
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every existing activity in the task, this one included,
        // so MainActivity starts alone and is created under the new locale.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }
}
