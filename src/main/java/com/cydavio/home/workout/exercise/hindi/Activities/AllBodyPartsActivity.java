/*
 * Shows every body part as a two-column grid of cards and opens that body part's exercise list
 * when a card is tapped. The list is read once from the database in onCreate. The same list feeds
 * the adapter and the tap handler, so a tapped position indexes the model that was drawn at that
 * spot. Back navigation comes from the up arrow or the system back action.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.adapter.BodyParts_RecycleviewAdapter;
import com.cydavio.home.workout.exercise.hindi.common.DatabaseAccess;
import com.cydavio.home.workout.exercise.hindi.common.RecyclerItemClickListener;
import com.cydavio.home.workout.exercise.hindi.model.BodyPartsModel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class AllBodyPartsActivity extends BaseActivity {
    RecyclerView Bodyparts_recycleview;
    BodyParts_RecycleviewAdapter bodyparts_recycleviewadapter;
    private ArrayList<BodyPartsModel> BodyPartsModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_body_parts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setAllBodyPartsrecycleview();
    }

    private void setAllBodyPartsrecycleview() {
        // The database is opened only for the single getAllbodyparts query and closed straight
        // after, so nothing stays open while the screen is shown.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(AllBodyPartsActivity.this);
        databaseAccess.open();
        BodyPartsModelList = databaseAccess.getAllbodyparts(getApplicationContext());
        databaseAccess.close();
        Bodyparts_recycleview = findViewById(R.id.BodyPartsRecyclerView);
        bodyparts_recycleviewadapter = new BodyParts_RecycleviewAdapter(this, BodyPartsModelList);
        // The 2 is the span count: cards fill two columns, row by row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        Bodyparts_recycleview.setLayoutManager(mLayoutManager);
        Bodyparts_recycleview.setAdapter(bodyparts_recycleviewadapter);
        // The listener turns a touch into an adapter position. That position is read from
        // BodyPartsModelList, the list the adapter was built from, so the two must not diverge.
        Bodyparts_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(this, Bodyparts_recycleview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AllBodyPartsActivity.this.getApplicationContext(), BodyPartsExercisesActivity.class);
                // The receiving activity must read this same extra key.
                intent.putExtra("BodyPartsModelparse", BodyPartsModelList.get(position));
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This overrides BaseActivity's version, so this context is wrapped by ViewPump alone and
        // does not pass through LocaleManager.setLocale.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home (up arrow) item goes back and is consumed. Every other item falls through to
        // BaseActivity, which handles it the same way.
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }
}
