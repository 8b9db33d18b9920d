/*
 * Robolectric helpers that play the user. They build each activity from the intent the app itself
 * issued, tap views and rows, and drain the main looper after every step so posted work has run
 * before a test checks. A test walks the app by chaining launch, homeIn, open and next, each step
 * building the screen its predecessor asked for last. Post-server answers land on the main looper
 * from another thread, so await keeps draining it while polling a condition.
 */
package com.cydavio.home.workout.exercise.hindi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as its user does: the launcher, the screens that each screen starts, and taps.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the app as the launcher does and returns the screen that stays in front. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // When the launched screen finishes right away and hands over, the screen it started is
        // returned instead.
        return activity.isFinishing() ? next(activity) : activity;
    }

    /** Starts the app for the first time and taps a language (en, hi or mr) in its picker; returns the home. */
    public static Activity homeIn(String language) {
        Activity picker = launch();
        ListView languages = picker.findViewById(R.id.androidList);
        // The index must match the picker's row order. For an unknown code indexOf gives -1, which
        // is no valid row.
        int row = Arrays.asList("en", "hi", "mr").indexOf(language);
        languages.performItemClick(languages.getChildAt(row), row, row);
        return next(picker);
    }

    /** Taps the button whose tag names a screen, and returns that screen. */
    public static Activity open(Activity from, String screen) {
        // findViewWithTag searches the whole window, so the tag must be unique. It must also be
        // the simple class name that MainActivity.openScreen resolves.
        from.getWindow().getDecorView().findViewWithTag(screen).performClick();
        return next(from);
    }

    /** Starts the activity that the intent names, as Android would. */
    public static Activity start(Intent intent) {
        try {
            // Only explicit intents work here, since the class is taken from the intent's
            // component.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs the create, start, resume and visible steps, like a real start.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Drains whatever the new screen posted while starting.
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the given one asked for last; null when it asked for none. */
    public static Activity next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started intent is followed
        // at most once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Taps a row of a list through its touch listeners, as a finger does. */
    public static void tapRow(RecyclerView list, int position) {
        // Only laid-out rows have a view. A position off screen gives null, and the next line then
        // throws.
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the row's centre count as a tap, not a long press, so
        // RecyclerItemClickListener fires onItemClick on the up.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as answers from the post server land on it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 250 rounds of 20 ms, about five seconds, without failing, so the caller
        // must check the condition again afterwards.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The texts that a screen shows, in the order of its views. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view is skipped together with all its children, so a progress bar set to GONE
        // adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The items of a list, also those that are not on screen. */
    public static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<>();
        // Reads through the adapter rather than the child views, so rows scrolled out of sight are
        // included.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
