/*
 * Binds ProgramsModal items to RecyclerView cards showing a poster, a program name, a total time
 * and an exercise count. onBindViewHolder loads the poster with Glide at a fixed 340 by 450 pixel
 * size. It resolves the model's image name to a drawable id through getImage, or uses the bundled
 * drawable five when the name is null. The time and count fields are shown as stored, each
 * followed by a localized unit word. The adapter keeps the caller's list reference, and
 * getItemCount reports its size.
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
import com.cydavio.home.workout.exercise.hindi.model.ProgramsModal;

import java.util.List;

public class SpecialPrograms_RecycleviewAdapter extends RecyclerView.Adapter<SpecialPrograms_RecycleviewAdapter.MyViewHolder> {
    Context context;
     public class MyViewHolder extends RecyclerView.ViewHolder {
         TextView poster_name,totalex, tot_time;
         ImageView poster_image;
         public MyViewHolder(View view) {
           super(view);
           poster_name = view.findViewById(R.id.txt_title);
           tot_time = view.findViewById(R.id.txt_time);
           totalex = view.findViewById(R.id.txt_ex);
           poster_image = view.findViewById(R.id.poster1);
        }
     }
    public SpecialPrograms_RecycleviewAdapter(Context context, List<ProgramsModal> programList) {
        // Stores the caller's list reference, so later changes to that list show up after the
        // adapter is notified.
        SpecialProgramsClasses = programList;
        this.context=context;

    }



    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public SpecialPrograms_RecycleviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_item_specialprograms, viewGroup, false);

        return new MyViewHolder(view);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(SpecialPrograms_RecycleviewAdapter.MyViewHolder holder, int i) {
        // Uses the row's context resources, so the unit words follow that context's locale.
        final Resources res = holder.itemView.getContext().getResources();

        ProgramsModal program = this.SpecialProgramsClasses.get(i);
        if (program.getImage() != null) {
            // override(340,450) makes Glide decode the image at 340 by 450 pixels whatever the
            // view's measured size, which keeps memory per card fixed.
            Glide.with(holder.poster_image).load(getImage(program.getImage())).override(340,450).into(holder.poster_image);
        } else {
            Glide.with(holder.poster_image).load(R.drawable.five).override(340,450).into(holder.poster_image);
        }
        holder.poster_name.setText(program.getName());
        // A total time of "20" shows as "20" plus a space and the localized minutes word.
        holder.tot_time.setText(program.getTotaltime()+" "+res.getString(R.string.minutes));
        // The exercise total is shown as text followed by a space and the localized exercises
        // word.
        holder.totalex.setText(program.getTotalexercises() + " "+res.getString(R.string.exercises));

    }

    /**
     * Finds a drawable by resource name in this app's package; Resources.getIdentifier gives 0
     * when no such drawable exists.
     */
    public int getImage(String imageName) {

        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return SpecialProgramsClasses.size();
    }
    /**
     * Backing list shared with the caller.
     */
    private List<ProgramsModal> SpecialProgramsClasses;



}
