/*
 * Checks the rules under the user jobs directly against the activities, the database and the
 * adapter. These are BMI unit conversion and band colours, validation of empty fields,
 * language-specific database rows and the font chosen at start, stopping exercise steps at both
 * ends, a post date in an unexpected pattern, and failed post loads. The BMI checks go through
 * calculate, which fills every field and clicks Calculate, and assertResult, which reads the
 * resulting dialog.
 */
package com.cydavio.home.workout.exercise.hindi;

import static com.cydavio.home.workout.exercise.hindi.AppDriver.homeIn;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.next;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.open;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.tapRow;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.items;
import static com.cydavio.home.workout.exercise.hindi.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.Activities.DailyPostDetailsActivity;
import com.cydavio.home.workout.exercise.hindi.Activities.MainActivity;
import com.cydavio.home.workout.exercise.hindi.adapter.DailypostAdapter;
import com.cydavio.home.workout.exercise.hindi.common.ConfigValues;
import com.cydavio.home.workout.exercise.hindi.common.DatabaseAccess;
import com.cydavio.home.workout.exercise.hindi.common.RetrofitClient;
import com.cydavio.home.workout.exercise.hindi.model.DailyPostModel;
import com.cydavio.home.workout.exercise.hindi.model.ProgramExerciseMapVModal;
import com.cydavio.home.workout.exercise.hindi.model.ProgramsModal;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import postserver.PostServer;

/**
 * The rules that the jobs rest on: BMI units and bands, the database's language and filters, the
 * exercise steps, post dates, a post server that is down, and the saved language.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void bmiConvertsEachPairOfUnitsAndColoursEachBand() {
        Activity bmi = open(homeIn("en"), "BMICalcActivity");
        // Weight unit 1 is lb and height unit 1 is cm, so 100 lb, about 45.359 kg, over 1 m² gives
        // 45.359. Unit 0 pairs kg with feet plus inches: 70 kg at 5 ft 10 in (1.778 m) gives 70 /
        // 3.1613 ≈ 22.143.
        assertResult(calculate(bmi, "100", 1, "100", "", 1), 45.359f, null, 0);
        assertResult(calculate(bmi, "70", 0, "5", "10", 0), 22.143f, null, 0);
        assertResult(calculate(bmi, "154", 1, "5", "10", 0), 22.094f, null, 0);

        // With a height of 100 cm, the BMI equals the weight in kg. Each value then sits exactly
        // on a band edge and shows that the lower bounds (18.5, 25, 30) belong to the higher band.
        assertResult(calculate(bmi, "18.4", 0, "100", "", 1), 18.4f, "Underweight", Color.rgb(0, 153, 232));
        assertResult(calculate(bmi, "18.5", 0, "100", "", 1), 18.5f, "Normal", Color.rgb(0, 174, 74));
        assertResult(calculate(bmi, "25", 0, "100", "", 1), 25f, "Overweight", Color.rgb(255, 198, 0));
        assertResult(calculate(bmi, "30", 0, "100", "", 1), 30f, "Obese", Color.rgb(224, 25, 43));
    }

    @Test
    public void bmiNamesTheFirstEmptyFieldAndShowsNoDialog() {
        Activity bmi = open(homeIn("en"), "BMICalcActivity");
        int[] fields = {R.id.editAge, R.id.editWidth, R.id.editHeight};
        String[] errors = {"enter age", "enter weight", "enter height"};
        for (int empty = 0; empty < fields.length; empty++) {
            for (int field : fields) {
                ((TextView) bmi.findViewById(field)).setText(field == fields[empty] ? "" : "50");
            }
            // Clearing the latest dialog first is what lets assertNull prove that this click
            // showed none.
            ShadowDialog.reset();
            bmi.findViewById(R.id.editCalculate).performClick();
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(errors[empty], ((TextView) bmi.findViewById(fields[empty])).getError().toString());
        }
    }

    @Test
    public void theChosenLanguageIsWhatTheDatabaseAndTheNextStartRead() {
        homeIn("hi");
        Application app = RuntimeEnvironment.getApplication();
        DatabaseAccess database = DatabaseAccess.getInstance(app);
        database.open();
        // No language is passed in; the rows come back in Hindi because homeIn("hi") saved that
        // choice before the query.
        List<ProgramExerciseMapVModal> exercises = database.getProgramExercises("1", app);
        List<String> names = new ArrayList<>();
        for (ProgramExerciseMapVModal exercise : exercises) {
            names.add(exercise.getExerciseName());
        }
        // Burpees (status 0) are left out
        assertEquals(Arrays.asList("पुश-अप", "प्लैंक", "स्क्वैट्स", "क्रंचेस"), names);
        // Steps are stored as one string split by "|". The details screen turns it into the
        // numbered items that the other tests check.
        assertTrue(exercises.get(0).getExercisestep().startsWith("शरीर सीधा रखें|"));
        // Body part 1 has one exercise, matching the count of 1 on the Chest row in JobsTest.
        assertEquals(1, database.getBodyPartExercises("1", app).size());
        List<ProgramsModal> otherCategory = database.getSpecialPrograms("2", app);
        database.close();
        assertEquals(1, otherCategory.size());
        assertEquals("सुबह की स्ट्रेचिंग", otherCategory.get(0).getName());

        // Setting the English path first ensures that the assertion sees what onCreate writes, not
        // a value left over from earlier. With Hindi saved, onCreate picks MarathiFontPath.
        ConfigValues.DefaultFontPath = ConfigValues.EngFontPath;
        app.onCreate();
        assertEquals(ConfigValues.MarathiFontPath, ConfigValues.DefaultFontPath);
        // A launch after the saved choice goes straight to home, titled in the saved language.
        Activity home = AppDriver.launch();
        assertTrue(home instanceof MainActivity);
        assertEquals("होम वर्कआउट", home.getTitle().toString());
    }

    @Test
    public void exerciseStepsShowTheTipAndBackAndNextStopAtBothEnds() {
        Activity home = homeIn("en");
        tapRow(home.findViewById(R.id.SpecialProgramsRecyclerView), 0);
        Activity program = next(home);
        tapRow(program.findViewById(R.id.ExercisesRecyclerView), 0);
        Activity details = next(program);
        // Push-ups has a tip, and the tip comes first, ahead of the "Steps - " header.
        assertEquals(Arrays.asList("Tip - Keep your body straight", "Steps - ", "1.  Lie face down with hands under your shoulders",
                "2.  Push your body up", "3.  Lower it back slowly"), items(details.findViewById(R.id.lsttviewsteps)));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.lyt_back).getVisibility());
        // performClick still calls the listener on an INVISIBLE view. So the handler itself must
        // refuse to go below step 1, which the unchanged status shows.
        details.findViewById(R.id.lyt_back).performClick();
        assertEquals("Step 1 of 4", text(details, R.id.status));

        // Four clicks from step 1 would reach step 5. Staying at step 4 shows that next stops at
        // the last exercise and then hides itself.
        for (int i = 0; i < 4; i++) {
            details.findViewById(R.id.lyt_next).performClick();
        }
        assertEquals("Step 4 of 4", text(details, R.id.status));
        assertEquals("Crunches", text(details, R.id.txt_workoutname));
        assertEquals(View.INVISIBLE, details.findViewById(R.id.lyt_next).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.lyt_back).getVisibility());
    }

    @Test
    public void aPostDateInAnotherPatternIsLeftEmpty() {
        Activity home = homeIn("en");
        // Gson fills only the heading and a postDate in a pattern other than the one the list
        // displays. The translation stays unset.
        DailyPostModel post = new Gson().fromJson("{\"postHeading\":\"Walk\",\"postDate\":\"14/12/2026\"}", DailyPostModel.class);
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        // The adapter is driven by hand: a bare RecyclerView with a layout manager serves as the
        // parent, and the holder is created and bound directly.
        DailypostAdapter adapter = new DailypostAdapter(home, Arrays.asList(post));
        DailypostAdapter.MyViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // Only the heading comes back, so neither the missing translation nor the unparsed date
        // put any text in the row.
        assertEquals(Arrays.asList("Walk"), AppDriver.texts(row.itemView));
    }

    @Test
    public void postsSayThatLoadingFailedWhenTheServerIsDown() throws Exception {
        PostServer server = new PostServer(0);
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.start());
        // Stopping the server right after starting it leaves a URL with nothing listening on it.
        // The connection is then refused, a different failure from the 404 that JobsTest uses.
        server.stop();
        String failed = "Unable to load data.Please check your internet connection";

        Activity posts = open(homeIn("en"), "DailyPostActivity");
        AppDriver.await(() -> posts.findViewById(R.id.progress_bar_posts).getVisibility() == View.GONE);
        assertEquals(View.GONE, posts.findViewById(R.id.progress_bar_posts).getVisibility());
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        // Resetting the toasts keeps the second check from passing on the toast left by the posts
        // list.
        ShadowToast.reset();
        Activity post = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), DailyPostDetailsActivity.class).putExtra("id", "1"));
        AppDriver.await(() -> post.findViewById(R.id.progress_bar_details).getVisibility() == View.GONE);
        assertEquals(failed, ShadowToast.getTextOfLatestToast());
        assertEquals("", text(post, R.id.txtWordTitle));
    }

    /**
     * Age is fixed at 30 and the inch field is always set, empty when the height is in cm. Spinner
     * positions select the units, as traced in the first test. The return value is the latest
     * dialog after the click.
     */
    private static Dialog calculate(Activity bmi, String weight, int weightUnit, String height, String inch, int heightUnit) {
        ((TextView) bmi.findViewById(R.id.editAge)).setText("30");
        ((TextView) bmi.findViewById(R.id.editWidth)).setText(weight);
        ((Spinner) bmi.findViewById(R.id.editWeight_unit)).setSelection(weightUnit);
        ((TextView) bmi.findViewById(R.id.editHeight)).setText(height);
        ((TextView) bmi.findViewById(R.id.editHeightInch)).setText(inch);
        ((Spinner) bmi.findViewById(R.id.editHeight_unit)).setSelection(heightUnit);
        bmi.findViewById(R.id.editCalculate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void assertResult(Dialog dialog, float bmi, String words, int colour) {
        String value = ((TextView) dialog.findViewById(R.id.titlebmiresult)).getText().toString();
        // The number after "BMI - " is parsed and compared within 0.001. When words is null, the
        // band text and colour are not checked.
        assertEquals(bmi, Float.parseFloat(value.substring("BMI - ".length())), 0.001f);
        TextView classification = dialog.findViewById(R.id.titlebmiresult1);
        if (words != null) {
            assertEquals("Your BMI is " + words, classification.getText().toString());
            assertEquals(colour, classification.getCurrentTextColor());
        }
    }
}
