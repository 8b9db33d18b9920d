/*
 * Lists one body part's exercises. The body part arrives as a parcel, its id keys a single
 * database query, and the rows go to the same adapter ProgramExercisesActivity uses. The database
 * is opened only around that query and closed before the list is shown, so the adapter holds only
 * the loaded rows.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.adapter.ExerciseProgramsMap_RecycleviewAdapter;
import com.cydavio.home.workout.exercise.hindi.common.DatabaseAccess;
import com.cydavio.home.workout.exercise.hindi.model.BodyPartsModel;

/**
 * The exercises of the body part that AllBodyPartsActivity passes as "BodyPartsModelparse".
 */
public class BodyPartsExercisesActivity extends BaseActivity {
    RecyclerView Exercises_recycleview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title line dereferences this at once, so the screen can be started only with a
        // BodyPartsModel under this key.
        BodyPartsModel objBodyPartsModel = getIntent().getParcelableExtra("BodyPartsModelparse");
        getSupportActionBar().setTitle(objBodyPartsModel.getName());

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        Exercises_recycleview = findViewById(R.id.ExercisesRecyclerView);
        Exercises_recycleview.setLayoutManager(new LinearLayoutManager(this));
        // No touch listener is added here, so tapping these rows opens nothing.
        Exercises_recycleview.setAdapter(new ExerciseProgramsMap_RecycleviewAdapter(this,
                databaseAccess.getBodyPartExercises(String.valueOf(objBodyPartsModel.getId()), getApplicationContext())));
        databaseAccess.close();
    }
}
