/*
 * The home screen. Until the language flag is saved as "true", it hands over to LanguageActivity
 * and finishes before inflating any layout. Otherwise it reads the special programs from the local
 * database, lists them, and opens ProgramExercisesActivity with the tapped program. Every other
 * home button goes through openScreen, which finds the target activity from the tapped view's tag
 * rather than from code.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.adapter.SpecialPrograms_RecycleviewAdapter;
import com.cydavio.home.workout.exercise.hindi.common.CommonUtil;
import com.cydavio.home.workout.exercise.hindi.common.ConfigValues;
import com.cydavio.home.workout.exercise.hindi.common.DatabaseAccess;
import com.cydavio.home.workout.exercise.hindi.common.RecyclerItemClickListener;
import com.cydavio.home.workout.exercise.hindi.common.SharedPrefManager;
import com.cydavio.home.workout.exercise.hindi.model.ProgramsModal;

import java.util.ArrayList;

/**
 * Home: the special programs, and a button for each of the other screens. Until a language has
 * been chosen it opens LanguageActivity instead.
 */
public class MainActivity extends BaseActivity {
    /**
     * The category whose programs the home list shows, handed to the query as text.
     */
    private static final String SPECIAL_PROGRAMS_CATEGORY = "1";
    RecyclerView SpecialPrograms_recycleview;
    private ArrayList<ProgramsModal> ProgramsModalList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is stored as a string, so anything other than exactly "true" counts as not
        // chosen, including null when nothing was ever saved. Calling equals on the literal keeps
        // a null from throwing.
        if (!"true".equals(SharedPrefManager.getPref(ConfigValues.IsLanguageSelected, this))) {
            startActivity(new Intent(getApplicationContext(), LanguageActivity.class));
            finish();
            // Returning here skips setContentView, so nothing after a redirect may touch this
            // activity's views.
            return;
        }
        setContentView(R.layout.activity_main);
        setSpecialProgramsrecycleview();
    }

    private void setSpecialProgramsrecycleview() {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(MainActivity.this);
        databaseAccess.open();
        // Kept in a field because the tap handler below indexes this same list by adapter
        // position.
        ProgramsModalList = databaseAccess.getSpecialPrograms(SPECIAL_PROGRAMS_CATEGORY, getApplicationContext());
        databaseAccess.close();
        SpecialPrograms_recycleview = findViewById(R.id.SpecialProgramsRecyclerView);
        SpecialPrograms_recycleview.setLayoutManager(new LinearLayoutManager(this));
        SpecialPrograms_recycleview.setAdapter(new SpecialPrograms_RecycleviewAdapter(this, ProgramsModalList));
        SpecialPrograms_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(this, SpecialPrograms_recycleview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), ProgramExercisesActivity.class);
                intent.putExtra("ProgramsModalparse", ProgramsModalList.get(position));
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    /**
     * The home buttons name the screen they open, by its simple class name, in their tag.
     */
    public void openScreen(View view) {
        // The tag is appended directly to what CommonUtil.GetPackageName returns, so that prefix
        // must supply everything before the simple class name. A tag that names no activity makes
        // startActivity throw.
        startActivity(new Intent().setClassName(this, CommonUtil.GetPackageName() + view.getTag()));
    }
}
