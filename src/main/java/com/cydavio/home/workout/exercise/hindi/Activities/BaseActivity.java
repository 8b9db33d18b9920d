/*
 * Base class for the app's screens. Before onCreate, attachBaseContext applies the stored locale
 * through LocaleManager and then lets ViewPump wrap the result. onCreate installs MultiDex and
 * resets the title from the activity's manifest label. A subclass that sets its own title after
 * super.onCreate overrides that label.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.multidex.MultiDex;

import com.cydavio.home.workout.exercise.hindi.common.LocaleManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MultiDex.install(this);
        resetTitles();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleManager.setLocale(base)));
    }

    protected void resetTitles() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(this.getComponentName(), PackageManager.GET_META_DATA);
            // A labelRes of 0 means the manifest gives no label resource, so the current title is
            // left as it is.
            if (info.labelRes != 0) {
                setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The up arrow goes back, on every screen that shows it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
