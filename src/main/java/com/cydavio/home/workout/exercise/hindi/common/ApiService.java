/*
 * Declares two Retrofit GET endpoints, and each one returns a list of DailyPostModel. One fetches
 * all entries with cat_id fixed at 1 in its path. The other fetches entries whose id matches the
 * string sent as the id query parameter.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import com.cydavio.home.workout.exercise.hindi.model.DailyPostModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class ApiService {
    public interface IApiLink {

        @GET("Getallwords.php?cat_id=1")
        Call<List<DailyPostModel>> getAllWordoftheday();

        @GET("Getwordbyid.php")
        Call<List<DailyPostModel>> getWordofthedaybyid(@Query("id") String Id);
    }
}
