/*
 * Builds a Retrofit client for the post server. Gson maps JSON bodies onto model fields by name,
 * and callbacks are posted to the main looper. A new instance is built on every call, so the
 * system property is read each time.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    /**
     * The post server's address is a setting: the system property "postserver.url", this machine
     * when it is not set.
     */
    public static final String BASE_URL_PROPERTY = "postserver.url";

    public static Retrofit getRetrofitInstance() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Answers land on the main thread, where the screens fill their views; Retrofit does
                // that by itself only on Dalvik.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
