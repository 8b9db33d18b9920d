/*
 * Steps through the exercises of one program, one at a time, from a list passed in the intent.
 * current_step is 1-based and indexes the list as current_step - 1. onCreate seeds it from the
 * tapped position, and nextStep and backStep move it within 1..MAX_STEP before ChangeViewDetails
 * redraws the name, sets, reps or time, numbered instructions, GIF and step counter. The YouTube
 * icon opens a dialog that plays the current exercise's video. When the screen opens, an
 * interstitial ad held by AdManager is shown if it has loaded.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.common.AdManager;
import com.cydavio.home.workout.exercise.hindi.model.BodyPartsModel;
import com.cydavio.home.workout.exercise.hindi.model.ProgramExerciseMapVModal;
import com.cydavio.home.workout.exercise.hindi.model.ProgramsModal;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class ExerciseDetailsActivity extends BaseActivity {

    TextView txt_workoutname,txt_workoutsets,txt_workouttime,txt_workoutreps;
    TextView SETTextView ,textViewsteps;
    LinearLayout linearLayoutback,linearLayoutnext;

    /**
     * Reused: first the raw segments of the step text, then the display lines handed to the
     * adapter.
     */
    String[] listItemsteps = {};
    ListView listViewsteps;
    ImageView SetImageView ,TimeImageView ,imageViewGif;

    public YouTubePlayerView youTubePlayerView;
    /**
     * 1-based position in ProgramExercisesArrayList; 1 is the first exercise.
     */
    private int current_step = 1;
    BodyPartsModel objBodyPartsModel;
    private ProgramExerciseMapVModal objProgramExerciseMapVModal;
    ProgramsModal objProgramsModal;

    private ProgressBar progress_bar;
    private TextView status;
    private ArrayList<ProgramExerciseMapVModal> ProgramExercisesArrayList ;
    /**
     * Static, so the count set by the latest onCreate holds for every instance. It equals the list
     * size and is the last valid step.
     */
    private static int MAX_STEP = 20;
    /**
     * Prefix for GIF names, pointing into the app's exercise_gif assets folder.
     */
    private String assetgifpath="file:///android_asset/exercise_gif/";

    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_exercise_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageViewGif = findViewById(R.id.GIF_ExerciseImageview);
        TimeImageView = findViewById(R.id.TimeImageView);

        txt_workoutname= findViewById(R.id.txt_workoutname);
        // txt_workoutsets and SETTextView both refer to the same view.
        txt_workoutsets= findViewById(R.id.SETTextView);
        txt_workoutreps= findViewById(R.id.RepsTextView);
        txt_workouttime= findViewById(R.id.TimeTextView);
        SETTextView= findViewById(R.id.SETTextView);
        SetImageView = findViewById(R.id.SetImageView);

        Bundle b = getIntent().getExtras();
        objProgramsModal = b.getParcelable("ProgramsModalparse");
        getSupportActionBar().setTitle(objProgramsModal.getName());
        // The extras "ProgramsModalparse" and "ProgramExerciseMapVMParse" are required, since
        // onCreate dereferences both.
        ProgramExercisesArrayList = getIntent().getParcelableArrayListExtra( "ProgramExerciseMapVMParse");

        MAX_STEP=ProgramExercisesArrayList.size();
        // "selectedposition" is a 0-based list position, so position 0 becomes step 1.
        current_step = getIntent().getExtras().getInt("selectedposition") + 1;

        //step details code start here
        initComponent();
        // initComponent must run first because it looks up status and progress_bar, which
        // ChangeViewDetails writes.
        ChangeViewDetails();

        // Shows the ad AdManager already holds, if it has loaded, then asks AdManager to create
        // one.
        LoadInterstitialAd();
        CreateInterstitialAd();


        ImageView YoutubeImageView = findViewById(R.id.YoutubeImageView);

        YoutubeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reads the current exercise at click time, since the step may have changed
                    // after the listener was set.
                    objProgramExerciseMapVModal = ProgramExercisesArrayList.get(current_step-1);
                    showCustomDialog(objProgramExerciseMapVModal.getExerciseurl(),objProgramExerciseMapVModal.getExerciseName());
                } catch (Exception e) {
                    // Any failure while opening the video is reported as the exception's text in a
                    // toast.
                    Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Keeps the screen on while this window is visible, so it does not dim during an exercise.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
    private void CreateInterstitialAd() {
        AdManager.getInstance().createAd(ExerciseDetailsActivity.this);

    }
    private void LoadInterstitialAd() {

        InterstitialAd ad = AdManager.getInstance().getAd();
        // Only an ad that has finished loading is shown; otherwise nothing happens.
        if (ad!=null && ad.isLoaded()) {
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdOpened();
                }
                @Override
                public void onAdClosed() {

                }
                @Override
                public void onAdFailedToLoad(int i) {
                }
            });

            ad.show();
        }
    }
    private void initComponent() {

        status = findViewById(R.id.status);
        progress_bar = findViewById(R.id.progress);

        // The bar's scale is the exercise count, so step 3 of 10 fills three tenths.
        progress_bar.setMax(MAX_STEP);
        progress_bar.setProgress(current_step);
        progress_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.md_light_blue_800), PorterDuff.Mode.SRC_IN);

        findViewById(R.id.lyt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backStep(current_step);
            }
        });

        findViewById(R.id.lyt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextStep(current_step);
            }
        });

        ChangeViewDetails();

    }


    /**
     * At the last step the index stays put, but the view is redrawn either way.
     */
    private void nextStep(int step) {
        if (step < MAX_STEP) {
            current_step = step + 1;
        }
        ChangeViewDetails();
        progress_bar.setProgress(current_step);
    }



    private void ChangeViewDetails() {
        linearLayoutback = findViewById(R.id.lyt_back);
        linearLayoutnext = findViewById(R.id.lyt_next);
        linearLayoutback.setVisibility(View.VISIBLE);
        linearLayoutnext.setVisibility(View.VISIBLE);

        // Back is hidden on the first step and Next on the last, so the buttons keep the step
        // within 1..MAX_STEP. Both are reset to visible first because the same views serve every
        // step.
        if (current_step==1) {
            linearLayoutback.setVisibility(View.INVISIBLE);
        }
        else if (current_step==MAX_STEP) {
            linearLayoutnext.setVisibility(View.INVISIBLE);
        }

        objProgramExerciseMapVModal = ProgramExercisesArrayList.get(current_step - 1);
        bindlistview(objProgramExerciseMapVModal.getExercisestep());

        txt_workoutname.setText(objProgramExerciseMapVModal.getExerciseName());
        txt_workoutsets.setText(getString(R.string.Set) + "- " + objProgramExerciseMapVModal.getSets());

        // A reps value of exactly "0" marks a timed exercise. For example, time "30" shows the
        // Time label, "- 30" and the Second string with the clock icon, while reps "12" shows the
        // Reps label and "- 12x".
        if (objProgramExerciseMapVModal.getReps().equals("0")) {
            txt_workouttime.setText(getString(R.string.Time) + "- " + objProgramExerciseMapVModal.getTime() +getString( R.string.Second));
            TimeImageView.setImageResource(R.drawable.time1);
        } else {
            txt_workouttime.setText(getString(R.string.Reps) + "- " + objProgramExerciseMapVModal.getReps() + "x");
            TimeImageView.setImageResource(R.drawable.refresh);
        }

        // Fills the step_of format with the two numbers, e.g. 3 and 10.
        status.setText(String.format(getString(R.string.step_of), current_step, MAX_STEP));

        SetGif(objProgramExerciseMapVModal.getExercisegif());

    }


    /**
     * The step text is '|'-separated: the first segment is an optional tip, and the rest are the
     * numbered steps.
     */
    private void bindlistview(String Exercisestep) {
        try {

            ArrayList<String> arrlistSteps = new ArrayList<>();

            // Removes line separators, then splits on a literal '|', escaped because split takes a
            // regex.
            listItemsteps = Exercisestep.replaceAll(System.getProperty("line.separator"), "").split("\\|");
            for (int i = 0; i < listItemsteps.length; i++) {

                // For example, "Keep back straight|Lie down|Lift legs" gives the tip line, the
                // steps heading, "1.  Lie down" and "2.  Lift legs". An empty first segment drops
                // only the tip line.
                if (i==0){
                    if (!listItemsteps[0].equals("") ) {
                        arrlistSteps.add(getString(R.string.tip)+" - " + listItemsteps[i]);
                    }
                    arrlistSteps.add(getString(R.string.steps)+" - ");
                }
                else {
                    arrlistSteps.add(i+".  " + listItemsteps[i]);
                }
            }
            listItemsteps = arrlistSteps.toArray(new String[arrlistSteps.size()]);

            listViewsteps = findViewById(R.id.lsttviewsteps);
            textViewsteps = findViewById(R.id.textViewsteps);

            // Each string is shown in the textViewsteps TextView of the list_item_steps row
            // layout.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.list_item_steps, R.id.textViewsteps, listItemsteps);

            listViewsteps.setAdapter(adapter);
        } catch (Exception e) {
            // Missing step text leaves no steps shown, not the previous exercise's.
            ((ListView) findViewById(R.id.lsttviewsteps)).setAdapter(null);
        }
    }

    private void backStep(int step) {
        // Stops at step 1, but the view is redrawn either way.
        if (step > 1) {
            current_step = step - 1;
        }
        ChangeViewDetails();
        progress_bar.setProgress(current_step);

    }
    private void SetGif(String ImagePath) {
        Glide.with(this)
                .asGif()
                .load(Uri.parse(assetgifpath+ImagePath))
                .into(imageViewGif);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }




    /**
     * urlid is the YouTube video id handed to loadVideo, and strtitle is shown above the player.
     */
    private void showCustomDialog(String urlid,String strtitle) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.youtubewebview);
        dialog.setCancelable(true);

        // Copies the dialog window's attributes so that only width and height change. They are
        // applied after show().
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView txt_youtubetitle = dialog.findViewById(R.id.txtyoutubetitle);
        txt_youtubetitle.setText(strtitle);

        YouTubePlayerView youTubePlayerView = dialog.findViewById(R.id.youtube_player_view);
        // Registered with the activity lifecycle so the player follows the activity's pause and
        // destroy while the dialog is open; closing the dialog unregisters and releases it.
        getLifecycle().addObserver(youTubePlayerView);
        // Each opening inflates a new player view, so dismissing the dialog, by the close button
        // or back, releases that one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                getLifecycle().removeObserver(youTubePlayerView);
                youTubePlayerView.release();
            }
        });
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {

                // Starts playback of urlid from 0 seconds once the player is ready.
                youTubePlayer.loadVideo(urlid, 0 );
            }
        });



        ImageButton close = dialog.findViewById(R.id.bt_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setAttributes(lp);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (youTubePlayerView != null)
            youTubePlayerView.release();
    }

    private void LoadBannerAD() {
    }
}
