/*
 * Single access point to the bundled SQLite database, opened through DatabaseOpenHelper. Callers
 * get the shared instance with getInstance and must call open before any query, because every
 * query reads the database field that open sets. Each query builds SQL with localized column names
 * from the stored language code, binds ids as parameters and copies cursor rows, in cursor order,
 * into new model objects. getSpecialPrograms catches any exception, while the other three queries
 * let exceptions reach the caller.
 */
package com.cydavio.home.workout.exercise.hindi.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydavio.home.workout.exercise.hindi.model.BodyPartsModel;
import com.cydavio.home.workout.exercise.hindi.model.ProgramExerciseMapVModal;
import com.cydavio.home.workout.exercise.hindi.model.ProgramsModal;

import java.util.ArrayList;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * Created on the first getInstance call. The context from that first call builds the helper,
     * and contexts passed later are ignored.
     */
    private static DatabaseAccess instance;
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }
    /**
     * Open the database connection.
     */
    public void open() {
        // Sets the connection shared by all query methods; calling open again reassigns it.
        this.database = openHelper.getWritableDatabase();
    }
    /**
     * Close the database connection.
     */
    public void close() {
        // Makes close harmless if open was never called.
        if (database != null) {
            this.database.close();
        }
    }
    public  ArrayList<ProgramsModal> getSpecialPrograms(String categoryid,Context context) {
        ArrayList<ProgramsModal> programList = new ArrayList<>();
        try {
            // The name column is chosen by language suffix, as in name_hi. desc is bracketed
            // because DESC is an SQL keyword. The category id is bound as a parameter.
            String getData = "SELECT id,categoryid,name"+getSelectedLangCode(context)+",[desc],type,price,weeks,programimage,totalexercises,totaltime FROM " + "Programs" + " where categoryid = ?";
            Cursor c = database.rawQuery(getData, new String[]{categoryid});
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            c.moveToFirst();
            while (!c.isAfterLast())  {
                ProgramsModal program = new ProgramsModal();
                // Column indexes follow the SELECT order: id, categoryid, localized name, desc,
                // type, price, weeks, programimage, totalexercises, totaltime.
                program.setId(c.getInt(0));
                program.setCategoryid(c.getInt(1));
                program.setName(c.getString(2));
                program.setDesc(c.getString(3));
                program.setType(c.getString(4));
                program.setPrice(c.getString(5));
                program.setWeeks(c.getString(6));
                program.setImage(c.getString(7));
                program.setTotalexercises(c.getString(8));
                program.setTotaltime(c.getString(9));

                programList.add(program);
                c.moveToNext();
            }
            c.close();
        } catch (Exception ex) {

        }
        return programList;
    }

    // Column suffix for the localized columns, e.g. "_hi"
    private  String getSelectedLangCode(Context context) {
        return "_" + SharedPrefManager.getPref(ConfigValues.LANGUAGE_KEY, context);
    }

    public  ArrayList<ProgramExerciseMapVModal> getProgramExercises(String programId, Context context) {
        ArrayList<ProgramExerciseMapVModal> programList = new ArrayList<>();
        // Maps each program row to its exercise, keeps only exercises with status 1, and orders
        // rows by map id so program order follows the map table. The loop copies only columns 0
        // through 8.
        String getData = "select e.id as Exerciseid,e.name"+getSelectedLangCode(context)+",e.exerciseimage AS Exerciseimage,e.url as Exerciseurl,e.gif as Exercisegif,e.steps"+getSelectedLangCode(context)+" as Exercisestep,epmap.sets, epmap.reps ,epmap.time,epmap.calories,epmap.week,epmap.day,epmap.rest from " + "ProgramExerciseMap epmap " +
                " join Exercises e on epmap.exerciseid = e.id" +
                " where epmap.programid = ?" + " and e.status = 1" +
                " order by epmap.id ";
        // This method has no try block, so a bad column name or an unopened database throws to the
        // caller.
        Cursor c = database.rawQuery(getData, new String[]{programId});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ProgramExerciseMapVModal program = new ProgramExerciseMapVModal();
            program.setExerciseid(c.getInt(0));
            program.setExerciseName(c.getString(1));
            program.setExerciseimage(c.getString(2));
            program.setExerciseurl(c.getString(3));
            program.setExercisegif(c.getString(4));
            program.setExercisestep(c.getString(5));
            program.setSets(c.getString(6));
            program.setReps(c.getString(7));
            program.setTime(c.getString(8));
            programList.add(program);
            c.moveToNext();
        }
        c.close();
        return programList;
    }

    public  ArrayList<BodyPartsModel> getAllbodyparts(Context context) {
        ArrayList<BodyPartsModel> lstbodyparts = new ArrayList<>();
        // Reads every BodyParts row; no placeholders are used, so the selection arguments are
        // null.
        String getData = "select id,name"+getSelectedLangCode(context)+",bodypartimage,count from " + "BodyParts ";
        Cursor c = database.rawQuery(getData, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            BodyPartsModel bodyparts = new BodyPartsModel();
            bodyparts.setId(c.getInt(0));
            bodyparts.setName(c.getString(1));
            bodyparts.setImage(c.getString(2));
            bodyparts.setCount(c.getString(3));

            lstbodyparts.add(bodyparts);
            c.moveToNext();
        }
        c.close();
        return lstbodyparts;
    }

    public  ArrayList<ProgramExerciseMapVModal> getBodyPartExercises(String bodyPartId, Context context) {
        ArrayList<ProgramExerciseMapVModal> programList = new ArrayList<>();
        // Although both joins are left joins, the e.status = 1 condition drops map rows with no
        // matching exercise, so only active exercises for the body part are returned.
        String getData = " select bpm.exerciseid,e.name"+getSelectedLangCode(context)+",e.exerciseimage,e.steps"+getSelectedLangCode(context)+",e.gif,e.url " +
                " from BodyPartExerciseMap bpm" +
                " left join Exercises e" +
                " on e.id = bpm.exerciseid" +
                " left join BodyParts bp" +
                " on bp.id = bpm.bodypartid" +
                " where bpm.bodypartid = ?" + " and e.status = 1";

        Cursor c = database.rawQuery(getData, new String[]{bodyPartId});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            ProgramExerciseMapVModal program = new ProgramExerciseMapVModal();
            // Column order differs from getProgramExercises: here steps is index 3, gif is 4 and
            // url is 5.
            program.setExerciseid(c.getInt(0));
            program.setExerciseName(c.getString(1));
            program.setExerciseimage(c.getString(2));
            program.setExercisestep(c.getString(3));
            program.setExercisegif(c.getString(4));
            program.setExerciseurl(c.getString(5));
            programList.add(program);
            c.moveToNext();
        }
        c.close();
        return programList;
    }
}
