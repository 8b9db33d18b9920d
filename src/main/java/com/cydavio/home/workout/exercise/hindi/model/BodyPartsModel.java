/*
 * A body part row made Parcelable so it can travel in an intent extra. The parcel constructor must
 * read the fields in the order writeToParcel writes them: id, name, image, count. Adding a field
 * means changing both in step; otherwise every later field is read into the wrong place.
 */
package com.cydavio.home.workout.exercise.hindi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of BodyParts, passed to BodyPartsExercisesActivity as a parcel.
 */
public class BodyPartsModel implements Parcelable {
    private int id;
    private String name;
    private String image;
    /**
     * Held as text, as read, not as a number.
     */
    private String count;

    /**
     * Left empty; the fields are filled through the setters.
     */
    public BodyPartsModel() {
    }

    protected BodyPartsModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        image = in.readString();
        count = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when rebuilding the object for
     * getParcelableExtra.
     */
    public static final Creator<BodyPartsModel> CREATOR = new Creator<BodyPartsModel>() {
        @Override
        public BodyPartsModel createFromParcel(Parcel in) {
            return new BodyPartsModel(in);
        }

        @Override
        public BodyPartsModel[] newArray(int size) {
            return new BodyPartsModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
}
