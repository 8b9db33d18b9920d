/*
 * Walks through each user job from a real start: either the launcher or AppDriver.homeIn with a
 * language. It then checks what the screens show through their texts, list items, dialogs, toasts
 * and started intents. Each test starts its own PostServer and writes that server's URL into the
 * RetrofitClient system property first, so daily posts arrive over HTTP from the stubs data. One
 * test rewrites that property in the middle to force a failed load. The language saved by homeIn
 * lasts across later launches within the same test.
 */
package com.cydavio.home.workout.exercise.hindi;

import static com.cydavio.home.workout.exercise.hindi.AppDriver.homeIn;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.items;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.next;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.open;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.tapRow;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.text;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.Activities.AllBodyPartsActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.BMICalcActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.BodyPartsExercisesActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.DailyPostActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.DailyPostDetailsActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.ExerciseDetailsActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.LanguageActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.MainActivity;
import com.cydavio.home.workout.exercise.hindi.common.ConfigValues;
import com.cydavio.home.workout.exercise.hindi.common.DatabaseAccess;
import com.cydavio.home.workout.exercise.hindi.common.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import postserver.PostServer;

/**
 * One test for each job of the app, each started from the launcher as its user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Set fresh by startPostServer before every test and stopped after it.
     */
    private PostServer server;

    @Before
    public void startPostServer() throws Exception {
        // The property is overwritten before every test, so the bad URL that
        // dailyPostListOpensThePost sets does not leak into the next test.
        server = new PostServer(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.start());
    }

    @After
    public void stopPostServer() {
        server.stop();
    }

    @Test
    public void startOpensTheLanguagePickerUntilALanguageIsChosen() {
        Activity first = AppDriver.launch();
        assertTrue(first instanceof LanguageActivity);
        // This compares as an ordered list, so the layout's order of language names, their codes
        // and the heading is part of what is checked.
        assertEquals(Arrays.asList("English", "Code: en", "हिंदी", "Code: hi", "मराठी", "Code: mr", "Select Language"),
                texts(first.getWindow().getDecorView()));

        Activity home = homeIn("en");
        assertTrue(home instanceof MainActivity);
        // A second launch, after homeIn("en") has saved a choice, skips the picker. This shows the
        // choice outlives the activity that made it.
        assertTrue(AppDriver.launch() instanceof MainActivity);
        // containsAll ignores order and any extra texts, so only the presence of these home labels
        // is checked.
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Body parts", "BMI calculator", "Daily posts", "Language", "Beginner full body", "Fat burner")));
    }

    @Test
    public void pickedLanguageRestartsTheHomeInIt() {
        Activity home = homeIn("mr");
        assertTrue(home instanceof MainActivity);
        // The same home screen renders entirely in Marathi, including the program's duration and
        // exercise count.
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList(
                "होम वर्कआउट", "शरीराचे अवयव", "नवशिक्यांसाठी संपूर्ण शरीर", "20 मिनिटे", "4 व्यायाम")));

        Activity picker = open(home, "LanguageActivity");
        // Only the finishing of the picker is checked, not which screen comes back.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void bodyPartGridOpensTheBodyPartsExercises() {
        Activity grid = open(homeIn("en"), "AllBodyPartsActivity");
        assertTrue(grid instanceof AllBodyPartsActivity);
        RecyclerView parts = grid.findViewById(R.id.BodyPartsRecyclerView);
        assertEquals(4, parts.getAdapter().getItemCount());
        // Each grid row reads the part's name and then its exercise count. "Chest" with 1 matches
        // the single exercise that RulesTest finds for body part 1.
        assertEquals(Arrays.asList("Chest", "All exercises 1"), texts(parts.getChildAt(0)));

        // Row 2 is Legs, as the action bar title below shows, and its list starts with Squats and
        // then Jumping jacks.
        tapRow(parts, 2);
        Activity exercises = next(grid);
        assertTrue(exercises instanceof BodyPartsExercisesActivity);
        RecyclerView list = exercises.findViewById(R.id.ExercisesRecyclerView);
        assertEquals(Arrays.asList("Squats"), texts(list.getChildAt(0)));
        assertEquals(Arrays.asList("Jumping jacks"), texts(list.getChildAt(1)));
        assertEquals("Legs", ((AppCompatActivity) exercises).getSupportActionBar().getTitle());
    }

    @Test
    public void programOpensItsExercisesAndTheirDetails() {
        Activity home = homeIn("en");
        tapRow(home.findViewById(R.id.SpecialProgramsRecyclerView), 0);
        Activity program = next(home);
        RecyclerView exercises = program.findViewById(R.id.ExercisesRecyclerView);
        // The first special program shows 4 exercises. This agrees with the status filter that
        // RulesTest checks, which leaves Burpees out.
        assertEquals(4, exercises.getAdapter().getItemCount());

        // Positions count from 0 but the status line counts from 1, so tapping row 1 shows "Step 2
        // of 4".
        tapRow(exercises, 1);
        Activity details = next(program);
        assertTrue(details instanceof ExerciseDetailsActivity);
        assertEquals("Step 2 of 4", text(details, R.id.status));
        assertEquals("Plank", text(details, R.id.txt_workoutname));
        assertEquals("Sets- 3", text(details, R.id.SETTextView));
        // TimeTextView holds either a time ("Time- 30 sec" for Plank) or a rep count ("Reps- 15x"
        // for Squats), depending on the exercise.
        assertEquals("Time- 30 sec", text(details, R.id.TimeTextView));
        // Plank has no tip, so the list starts at the "Steps - " header. Each step is numbered
        // with two spaces after the dot.
        assertEquals(Arrays.asList("Steps - ", "1.  Rest on your forearms and toes", "2.  Hold your body in a straight line"),
                items(details.findViewById(R.id.lsttviewsteps)));

        // Next changes the same activity in place to step 3, Squats; no new activity is started.
        details.findViewById(R.id.lyt_next).performClick();
        assertEquals("Squats", text(details, R.id.txt_workoutname));
        assertEquals("Reps- 15x", text(details, R.id.TimeTextView));

        LifecycleRegistry lifecycle = (LifecycleRegistry) ((AppCompatActivity) details).getLifecycle();
        // Whatever the video dialog attaches to the activity's lifecycle must be gone once the
        // dialog is closed and the main thread has idled. Comparing the observer counts before and
        // after checks this.
        int observers = lifecycle.getObserverCount();
        details.findViewById(R.id.YoutubeImageView).performClick();
        TextView videoTitle = ShadowDialog.getLatestDialog().findViewById(R.id.txtyoutubetitle);
        assertEquals("Squats", videoTitle.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_close).performClick();
        AppDriver.idle();
        assertEquals(observers, lifecycle.getObserverCount());
    }

    @Test
    public void bmiCalculatorShowsTheResultDialog() {
        Activity bmi = open(homeIn("en"), "BMICalcActivity");
        assertTrue(bmi instanceof BMICalcActivity);
        TextView age = bmi.findViewById(R.id.editAge);
        // The weight is left at the spinner's first unit, and height unit 1 is cm. So 70 / 1.75² =
        // 70 / 3.0625 = 22.857142…, which prints as the float 22.857143.
        age.setText("30");
        ((TextView) bmi.findViewById(R.id.editWidth)).setText("70");
        ((TextView) bmi.findViewById(R.id.editHeight)).setText("175");
        ((Spinner) bmi.findViewById(R.id.editHeight_unit)).setSelection(1);
        bmi.findViewById(R.id.editCalculate).performClick();

        TextView value = ShadowDialog.getLatestDialog().findViewById(R.id.titlebmiresult);
        TextView words = ShadowDialog.getLatestDialog().findViewById(R.id.titlebmiresult1);
        assertEquals("BMI - 22.857143", value.getText().toString());
        assertEquals("Your BMI is Normal", words.getText().toString());
        // This is the green used for the Normal band.
        assertEquals(Color.rgb(0, 174, 74), words.getCurrentTextColor());

        // Cancel starts a new BMICalcActivity rather than clearing the fields in place, so the
        // empty field is checked on the next activity.
        bmi.findViewById(R.id.editCancel).performClick();
        Activity empty = next(bmi);
        assertTrue(empty instanceof BMICalcActivity);
        assertEquals("", text(empty, R.id.editAge));
    }

    @Test
    public void dailyPostListOpensThePost() throws Exception {
        Activity posts = open(homeIn("en"), "DailyPostActivity");
        // The progress bar stops being visible whether the load succeeds or fails, so this wait
        // alone does not prove that posts arrived.
        AppDriver.await(() -> posts.findViewById(R.id.progress_bar_posts).getVisibility() != ProgressBar.VISIBLE);
        RecyclerView list = posts.findViewById(R.id.DailyPostRecyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // A row shows the heading, its translation and then the post date as formatted by the
        // list.
        assertEquals(Arrays.asList("Drink water", "पानी पिएं", "14-Dec-2026"), texts(list.getChildAt(0)));

        tapRow(list, 1);
        Activity post = next(posts);
        assertTrue(post instanceof DailyPostDetailsActivity);
        assertEquals("Warm up first", text(post, R.id.txtWordTitle));
        assertEquals("पहले वार्म-अप करें", text(post, R.id.txtWordTitleTranslate));

        // With "missing/" appended, requests go to /missing/Getallwords.php. None of PostServer's
        // contexts match that path, so the JDK HttpServer answers 404 and the activity takes its
        // failure path.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "missing/");
        // This starts the activity directly from an intent instead of through home, so it reads
        // the changed property afresh.
        Activity failed = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DailyPostActivity.class));
        AppDriver.await(() -> failed.findViewById(R.id.progress_bar_posts).getVisibility() != ProgressBar.VISIBLE);
        assertEquals("Unable to load data.Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postFetchedByIdIsShownAndShared() throws Exception {
        // The id travels as a string extra, and the server compares it as a string against each
        // post's id.
        Activity post = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DailyPostDetailsActivity.class).putExtra("id", "3"));
        AppDriver.await(() -> post.findViewById(R.id.progress_bar_details).getVisibility() != ProgressBar.VISIBLE);
        assertEquals("Sleep well", text(post, R.id.txtWordTitle));
        // The description is loaded into the WebView as data. Only its presence is checked, not
        // its content.
        assertTrue(shadowOf((android.webkit.WebView) post.findViewById(R.id.desc)).getLastLoadData().data.length() > 0);

        post.findViewById(R.id.btnimageShare).performClick();
        // Share starts an ACTION_CHOOSER whose wrapped intent carries the text: "heading -
        // translation" followed by a store query that names the app's own package.
        Intent chooser = shadowOf(post).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Sleep well - अच्छी नींद लें"));
        assertTrue(shared, shared.contains("details?id=" + post.getPackageName()));

        // No post has id 99, so the server answers with an empty list and the title stays empty.
        Activity missing = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DailyPostDetailsActivity.class).putExtra("id", "99"));
        AppDriver.await(() -> missing.findViewById(R.id.progress_bar_details).getVisibility() != ProgressBar.VISIBLE);
        assertEquals("", text(missing, R.id.txtWordTitle));
    }
}
