/*
 * Loads the daily posts from the post server, lists them, and opens a tapped post in
 * DailyPostDetailsActivity. onCreate first sets up the list and its tap listener, then queues the
 * request. The callback runs on the main thread, stores the result in lstDailypost, and only then
 * sets the adapter, so rows (and taps on them) exist only once that field holds the list the tap
 * handler indexes. The progress bar is hidden on success and on failure alike.
 */
package com.cydavio.home.workout.exercise.hindi.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.adapter.DailypostAdapter;
import com.cydavio.home.workout.exercise.hindi.common.ApiService;
import com.cydavio.home.workout.exercise.hindi.common.RecyclerItemClickListener;
import com.cydavio.home.workout.exercise.hindi.common.RetrofitClient;
import com.cydavio.home.workout.exercise.hindi.model.DailyPostModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The daily posts from the post server; a tap opens the post in DailyPostDetailsActivity.
 */
public class DailyPostActivity extends BaseActivity {
    RecyclerView Dailypost_recycleview;
    /**
     * Stays null until a response with a body arrives.
     */
    List<DailyPostModel> lstDailypost;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_post);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressBar = findViewById(R.id.progress_bar_posts);
        Dailypost_recycleview = findViewById(R.id.DailyPostRecyclerView);
        Dailypost_recycleview.setLayoutManager(new LinearLayoutManager(this));
        Dailypost_recycleview.addOnItemTouchListener(new RecyclerItemClickListener(this, Dailypost_recycleview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), DailyPostDetailsActivity.class);
                // The position indexes lstDailypost directly, because the adapter was built from
                // this same list. The post travels as a parcel under "DailyPostModel".
                intent.putExtra("DailyPostModel", lstDailypost.get(position));
                startActivity(intent);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        // A new Retrofit instance is built for each call. RetrofitClient supplies the base address
        // and the main-thread callback executor.
        ApiService.IApiLink service = RetrofitClient.getRetrofitInstance().create(ApiService.IApiLink.class);
        service.getAllWordoftheday().enqueue(new Callback<List<DailyPostModel>>() {
            @Override
            public void onResponse(Call<List<DailyPostModel>> call, Response<List<DailyPostModel>> response) {
                lstDailypost = response.body();
                // An error status has no body and is shown as a failed load.
                if (lstDailypost == null) {
                    // Calling onFailure directly reuses its handling: the bar is hidden and the
                    // same toast is shown. For example, a 404 or 500 status looks to the user
                    // exactly like a lost connection.
                    onFailure(call, new IllegalStateException("Status " + response.code()));
                    return;
                }
                Dailypost_recycleview.setAdapter(new DailypostAdapter(DailyPostActivity.this, lstDailypost));
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<DailyPostModel>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Shown for every failure, both network errors and error statuses routed here from
                // onResponse.
                Toast.makeText(DailyPostActivity.this, "Unable to load data.Please check your internet connection", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
