/*
 * Keeps one interstitial ad in a static field. createAd builds a new ad for the given context,
 * sets its unit id and starts loading a request. getAd returns that ad, or null until createAd has
 * run. getInstance lazily creates a shared AdManager object, but the ad methods are static and do
 * not touch it.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    private static AdManager singleton;

    public static AdManager getInstance() {
        if (singleton == null) {
            singleton = new AdManager();
        }
        return singleton;

    }
    static InterstitialAd interstitialAd;
    public static void createAd(Context context)
    {
        // Each call replaces the ad held before it, so getAd always returns the most recently
        // created one.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static InterstitialAd getAd()
    { return interstitialAd; }
}
