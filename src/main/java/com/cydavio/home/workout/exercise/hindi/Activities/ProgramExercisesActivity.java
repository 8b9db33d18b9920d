/*
 * Lists the exercises of one program and opens ExerciseDetailsActivity at the tapped one. The
 * program comes in as a parcel, its id keys one database query, and the database is closed once
 * the list is loaded. Both the program and the loaded list are kept in fields because the tap
 * handler passes them on. The detail screen therefore receives the whole list plus the tapped
 * index, not a single exercise.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.adapter.ExerciseProgramsMap_RecycleviewAdapter;
import com.cydavio.home.workout.exercise.hindi.common.DatabaseAccess;
import com.cydavio.home.workout.exercise.hindi.common.RecyclerItemClickListener;
import com.cydavio.home.workout.exercise.hindi.model.ProgramExerciseMapVModal;
import com.cydavio.home.workout.exercise.hindi.model.ProgramsModal;

import java.util.ArrayList;

/**
 * The exercises of the program passed as "ProgramsModalparse"; a tap opens that exercise's details.
 */
public class ProgramExercisesActivity extends BaseActivity {
    RecyclerView Exercises_recycleview;
    ProgramsModal objProgramsModal;
    private ArrayList<ProgramExerciseMapVModal> ProgramExercisesArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_list);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must be present: the next line dereferences it at once.
        objProgramsModal = getIntent().getParcelableExtra("ProgramsModalparse");
        getSupportActionBar().setTitle(objProgramsModal.getName());

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // The id is converted with String.valueOf because the query takes its key as text.
        ProgramExercisesArrayList = databaseAccess.getProgramExercises(String.valueOf(objProgramsModal.getId()), getApplicationContext());
        databaseAccess.close();
        Exercises_recycleview = findViewById(R.id.ExercisesRecyclerView);
        Exercises_recycleview.setLayoutManager(new LinearLayoutManager(this));
        Exercises_recycleview.setAdapter(new ExerciseProgramsMap_RecycleviewAdapter(this, ProgramExercisesArrayList));
        Exercises_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(this, Exercises_recycleview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), ExerciseDetailsActivity.class);
                intent.putExtra("ProgramsModalparse", objProgramsModal);
                // The detail screen gets the full list together with the index, so
                // "selectedposition" is only meaningful against this list's order.
                intent.putParcelableArrayListExtra("ProgramExerciseMapVMParse", ProgramExercisesArrayList);
                // This is the adapter position from RecyclerItemClickListener. It matches the list
                // index because the adapter was built from ProgramExercisesArrayList itself.
                intent.putExtra("selectedposition", position);
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }
}
