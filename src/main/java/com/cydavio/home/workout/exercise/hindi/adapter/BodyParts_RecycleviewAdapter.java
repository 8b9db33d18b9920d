/*
 * Binds a list of BodyPartsModel items to RecyclerView rows that show a name, an exercise count
 * and a picture. onCreateViewHolder inflates the row layout, and MyViewHolder looks up its views
 * once. onBindViewHolder then fills those views for the item at each position, using getImage to
 * turn the model's image name into a drawable resource id. The constructor stores the caller's
 * list reference, so getItemCount reports that same list's current size.
 */
package com.cydavio.home.workout.exercise.hindi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.model.BodyPartsModel;

import java.util.List;

public class BodyParts_RecycleviewAdapter extends RecyclerView.Adapter<BodyParts_RecycleviewAdapter.MyViewHolder>{
Context context;
    /**
     * The list is kept as given, so rows follow later changes to it once the adapter is notified.
     */
    public BodyParts_RecycleviewAdapter(Context context, List<BodyPartsModel> bodyPartsList) {
        this.lstBodyPartsModel = bodyPartsList;
        this.context=context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bodypart_name,bodypart_name1,count;
        ImageView poster_image;


        public MyViewHolder(View view) {
            super(view);
            bodypart_name = view.findViewById(R.id.bodypartNameTextView);
            count = view.findViewById(R.id.txt_exCount);
            poster_image = view.findViewById(R.id.itemImageView);
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public BodyParts_RecycleviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_item_bodyparts, viewGroup, false);

        return new MyViewHolder(view);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(BodyParts_RecycleviewAdapter.MyViewHolder holder, int i) {
        // Resources come from the row's own context, so the count label uses that context's
        // localized strings.
        final Resources res = holder.itemView.getContext().getResources();
        BodyPartsModel model = this.lstBodyPartsModel.get(i);
        holder.bodypart_name.setText(model.getName());
        // Joins the localized AllExercises label, a space and the model's count; a count of "12"
        // ends the text with " 12".
        holder.count.setText(res.getString(R.string.AllExercises)+" "+model.getCount());
        // A null image name falls back to the bundled drawable five, so every row still gets a
        // picture.
        if (model.getImage() != null) {
            Glide.with(holder.poster_image).load(getImage(model.getImage())).into(holder.poster_image);
                   } else {
            Glide.with(holder.poster_image).load(R.drawable.five).into(holder.poster_image);
        }

    }

    /**
     * Looks up a drawable by its resource name in this app's package; Resources.getIdentifier
     * returns 0 when no drawable has that name.
     */
    public int getImage(String imageName) {

        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }
    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return lstBodyPartsModel.size();
    }
    /**
     * Backing list shared with the caller, read by index in onBindViewHolder and sized in
     * getItemCount.
     */
    private List<BodyPartsModel> lstBodyPartsModel;


}
