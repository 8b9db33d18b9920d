/*
 * A daily post as received from the post server and handed to the detail screen inside an intent.
 * Gson matches JSON keys to these field names, so renaming a field changes which key fills it.
 * Parcel reading and writing both go id, catId, heading, translated heading, description, date,
 * and must keep that order.
 */
package com.cydavio.home.workout.exercise.hindi.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A daily post as the post server sends it; Gson fills the fields by their names.
 */
public class DailyPostModel implements Parcelable {
    private String id;
    private String catId;
    private String postHeading;
    private String postHeadingTranslate;
    private String postDescription;
    private String postDate;

    /**
     * This parcel constructor is the only one, so other code cannot create an empty instance with
     * new. Gson builds instances without it.
     */
    protected DailyPostModel(Parcel in) {
        id = in.readString();
        catId = in.readString();
        postHeading = in.readString();
        postHeadingTranslate = in.readString();
        postDescription = in.readString();
        postDate = in.readString();
    }

    public static final Creator<DailyPostModel> CREATOR = new Creator<DailyPostModel>() {
        @Override
        public DailyPostModel createFromParcel(Parcel in) {
            return new DailyPostModel(in);
        }

        @Override
        public DailyPostModel[] newArray(int size) {
            return new DailyPostModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields go through writeString and come back as null.
        dest.writeString(id);
        dest.writeString(catId);
        dest.writeString(postHeading);
        dest.writeString(postHeadingTranslate);
        dest.writeString(postDescription);
        dest.writeString(postDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the displayed fields have getters. id and catId travel in the parcel but are never
     * read.
     */
    public String getPostHeading() { return postHeading; }
    public String getPostHeadingTranslate() { return postHeadingTranslate; }
    public String getPostDescription() { return postDescription; }
    public String getPostDate() { return postDate; }
}
