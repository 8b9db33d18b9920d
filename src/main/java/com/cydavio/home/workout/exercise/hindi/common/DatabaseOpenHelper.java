/*
 * Opens the database file hmwork.db, which SQLiteAssetHelper copies from the app's assets on first
 * use. setForcedUpgrade makes a raised DATABASE_VERSION replace the existing copy with the bundled
 * one, so data written locally is lost on that upgrade.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "hmwork.db";
    private static final int DATABASE_VERSION = 1;
    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgrade();
    }
}
