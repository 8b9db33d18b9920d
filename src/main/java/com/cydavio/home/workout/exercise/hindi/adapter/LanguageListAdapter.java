/*
 * Feeds a ListView or Spinner with language rows, each showing a name, a "Code:" label and an
 * icon. The rows come from three parallel arrays indexed by the same position. getView reuses
 * recycled rows by keeping a ViewHolder in each row's tag, so findViewById runs only when a row is
 * first inflated.
 */
package com.cydavio.home.workout.exercise.hindi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydavio.home.workout.exercise.hindi.R;

public class LanguageListAdapter extends BaseAdapter{
    Context context;
    private final String[] values;
    private final String[] codes;
    private final int[] images;


    /**
     * codes and images must be at least as long as values, because getCount uses values alone
     * and getView indexes all three.
     */
    public LanguageListAdapter(Context context, String[] values, String[] codes, int[] images) {
        this.context = context;
        this.values = values;
        this.codes = codes;
        this.images = images;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    /**
     * Returns the position itself, not the language string, so callers must index values or codes
     * themselves.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills the row for this position from the three arrays; convertView is a recycled row or
     * null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View row = convertView;
        // A new row is inflated and its views are cached in a ViewHolder stored as the tag.
        // Recycled rows reuse that tag, so every row must come from this branch first.
        if (row == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            row = inflater.inflate(R.layout.list_item_language, parent, false);
            holder.txtName = row.findViewById(R.id.aNametxt);
            holder.txtCode = row.findViewById(R.id.aVersiontxt);
            holder.icon = row.findViewById(R.id.appIconIV);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        holder.txtName.setText(values[position]);
        // A code of "hi" is shown as "Code: hi".
        holder.txtCode.setText("Code: " + codes[position]);
        holder.icon.setImageResource(images[position]);
        return row;
    }

    /**
     * Holds a row's three views so rebinding skips findViewById.
     */
    private static class ViewHolder {
        TextView txtName;
        TextView txtCode;
        ImageView icon;
    }
}
