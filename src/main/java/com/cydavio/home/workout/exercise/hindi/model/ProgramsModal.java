/*
 * A program row, made Parcelable so it can pass from the home list to ProgramExercisesActivity and
 * on to ExerciseDetailsActivity. id and categoryid are ints; the other eight fields are strings.
 * The parcel constructor and writeToParcel must list all ten in the same order, two ints then
 * eight strings, because a mismatch shifts every field after it.
 */
package com.cydavio.home.workout.exercise.hindi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of Programs, with the name in the selected language.
 */
public class ProgramsModal implements Parcelable {
    /**
     * Becomes the key of the program's exercise query, through String.valueOf.
     */
    private int id;
    /**
     * Has a setter but no getter; it only travels in the parcel.
     */
    private int categoryid;
    /**
     * Shown as the title of ProgramExercisesActivity.
     */
    private String name;
    private String desc;
    private String type;
    private String price;
    private String weeks;
    private String image;
    /**
     * totalexercises and totaltime are text, so any sorting or arithmetic needs parsing first.
     */
    private String totalexercises;
    private String totaltime;

    public ProgramsModal() {
    }

    protected ProgramsModal(Parcel in) {
        // Two readInt calls first, matching the two writeInt calls.
        id = in.readInt();
        categoryid = in.readInt();
        name = in.readString();
        desc = in.readString();
        type = in.readString();
        price = in.readString();
        weeks = in.readString();
        image = in.readString();
        totalexercises = in.readString();
        totaltime = in.readString();
    }

    /**
     * Android finds this by its name when rebuilding the object from an intent.
     */
    public static final Creator<ProgramsModal> CREATOR = new Creator<ProgramsModal>() {
        @Override
        public ProgramsModal createFromParcel(Parcel in) {
            return new ProgramsModal(in);
        }

        @Override
        public ProgramsModal[] newArray(int size) {
            return new ProgramsModal[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryid);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(type);
        dest.writeString(price);
        dest.writeString(weeks);
        dest.writeString(image);
        dest.writeString(totalexercises);
        dest.writeString(totaltime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public void setCategoryid(int categoryid) { this.categoryid = categoryid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setType(String type) { this.type = type; }
    public void setPrice(String price) { this.price = price; }
    public void setWeeks(String weeks) { this.weeks = weeks; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getTotalexercises() { return totalexercises; }
    public void setTotalexercises(String totalexercises) { this.totalexercises = totalexercises; }
    public String getTotaltime() { return totaltime; }
    public void setTotaltime(String totaltime) { this.totaltime = totaltime; }
}
