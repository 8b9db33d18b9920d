/*
 * One exercise entry as listed for a program or a body part. It is Parcelable so
 * ProgramExercisesActivity can pass the whole list to the detail screen. Every field except the id
 * is a string. The parcel constructor reads in exactly the order writeToParcel writes, and
 * changing one without the other shifts every later field.
 */
package com.cydavio.home.workout.exercise.hindi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An exercise as a program or a body part lists it. Rows of a body part have no sets, reps or time.
 */
public class ProgramExerciseMapVModal implements Parcelable {
    /**
     * Has a setter but no getter; it travels only in the parcel.
     */
    private int exerciseid;
    private String exerciseName;
    private String exerciseimage;
    private String exerciseurl;
    private String exercisegif;
    /**
     * Kept as one string, as loaded.
     */
    private String exercisestep;
    /**
     * sets, reps and time hold text as loaded, not numbers; for body-part rows they stay null.
     */
    private String sets;
    private String reps;
    private String time;

    public ProgramExerciseMapVModal() {
    }

    protected ProgramExerciseMapVModal(Parcel in) {
        // Read with readInt to match writeInt. The remaining eight are strings, read in write
        // order.
        exerciseid = in.readInt();
        exerciseName = in.readString();
        exerciseimage = in.readString();
        exerciseurl = in.readString();
        exercisegif = in.readString();
        exercisestep = in.readString();
        sets = in.readString();
        reps = in.readString();
        time = in.readString();
    }

    /**
     * getParcelableArrayListExtra also uses this to rebuild each element of the list passed to
     * ExerciseDetailsActivity.
     */
    public static final Creator<ProgramExerciseMapVModal> CREATOR = new Creator<ProgramExerciseMapVModal>() {
        @Override
        public ProgramExerciseMapVModal createFromParcel(Parcel in) {
            return new ProgramExerciseMapVModal(in);
        }

        @Override
        public ProgramExerciseMapVModal[] newArray(int size) {
            return new ProgramExerciseMapVModal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString carries nulls through, so body-part rows come back with null sets, reps and
        // time.
        dest.writeInt(exerciseid);
        dest.writeString(exerciseName);
        dest.writeString(exerciseimage);
        dest.writeString(exerciseurl);
        dest.writeString(exercisegif);
        dest.writeString(exercisestep);
        dest.writeString(sets);
        dest.writeString(reps);
        dest.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setExerciseid(int exerciseid) { this.exerciseid = exerciseid; }
    public String getExerciseName() { return exerciseName; }
    public void setExerciseName(String exerciseName) { this.exerciseName = exerciseName; }
    public void setExerciseimage(String exerciseimage) { this.exerciseimage = exerciseimage; }
    public String getExerciseurl() { return exerciseurl; }
    public void setExerciseurl(String exerciseurl) { this.exerciseurl = exerciseurl; }
    public String getExercisegif() { return exercisegif; }
    public void setExercisegif(String exercisegif) { this.exercisegif = exercisegif; }
    public String getExercisestep() { return exercisestep; }
    public void setExercisestep(String exercisestep) { this.exercisestep = exercisestep; }
    public String getSets() { return sets; }
    public void setSets(String sets) { this.sets = sets; }
    public String getReps() { return reps; }
    public void setReps(String reps) { this.reps = reps; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
