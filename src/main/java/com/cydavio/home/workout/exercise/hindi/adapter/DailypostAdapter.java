/*
 * Binds DailyPostModel items to RecyclerView rows that show a heading, its translation and a
 * posted date. onBindViewHolder copies the two heading strings unchanged. It passes the raw post
 * date, with the input and output patterns below, to DateUtils.formatDateFromDateString before
 * showing the result. The adapter keeps the caller's list reference, and getItemCount reports that
 * list's size.
 */
package com.cydavio.home.workout.exercise.hindi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.common.DateUtils;
import com.cydavio.home.workout.exercise.hindi.model.DailyPostModel;

import java.text.ParseException;
import java.util.List;

public class DailypostAdapter extends RecyclerView.Adapter<DailypostAdapter.MyViewHolder> {
    Context context;
    /**
     * SimpleDateFormat-style pattern expected for the stored post date: a 24-hour timestamp with
     * seconds.
     */
    public static final String DATE_INPUT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Display pattern: two-digit day, abbreviated month name and four-digit year, joined by
     * dashes.
     */
    public static final String DATE_OUTPUT_FORMAT = "dd-MMM-yyyy";

    public DailypostAdapter(Context context, List<DailyPostModel> dailyPostList) {
        this.lstDailyPostModel = dailyPostList;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView WODTitle, WOTitleDesc, WODPostedDate;

        public MyViewHolder(View view) {
            super(view);
            WODTitle = view.findViewById(R.id.txtTitle);
            WOTitleDesc = view.findViewById(R.id.txttitletranslate);
            WODPostedDate = view.findViewById(R.id.txtdate);
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public DailypostAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_item_dailypost, viewGroup, false);

        return new MyViewHolder(view);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(DailypostAdapter.MyViewHolder holder, int i) {
        DailyPostModel model = this.lstDailyPostModel.get(i);
        holder.WODTitle.setText(model.getPostHeading());
        holder.WOTitleDesc.setText(model.getPostHeadingTranslate());
        // Stays null when parsing throws, so the date view gets null text for that row instead of
        // the bind failing.
        String formatedDate = null;
        try {
            // Passes both patterns and the raw date string; a ParseException is caught below and
            // only printed.
            formatedDate = DateUtils.formatDateFromDateString(DATE_INPUT_FORMAT, DATE_OUTPUT_FORMAT, model.getPostDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.WODPostedDate.setText(formatedDate);

    }


    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return lstDailyPostModel.size();
    }

    /**
     * Backing list shared with the caller, read by position in onBindViewHolder.
     */
    private List<DailyPostModel> lstDailyPostModel;
}
