/*
 * Binds ProgramExerciseMapVModal items to RecyclerView rows showing an exercise name and an
 * animated picture. The picture comes from a GIF stored in the app's assets under exercise_gif.
 * onBindViewHolder appends the model's GIF file name to that asset URI prefix and hands it to
 * Glide, which decodes it as an animation. The adapter keeps the caller's list reference, and
 * getItemCount reports that list's size.
 */
package com.cydavio.home.workout.exercise.hindi.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydavio.home.workout.exercise.hindi.R;
import com.cydavio.home.workout.exercise.hindi.model.ProgramExerciseMapVModal;

import java.util.List;

public class ExerciseProgramsMap_RecycleviewAdapter extends RecyclerView.Adapter<ExerciseProgramsMap_RecycleviewAdapter.MyViewHolder> {
    ImageView exercise_image;
    Context context;
    private String assetgifpath = "file:///android_asset/exercise_gif/";
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView exercise_name;
        ImageView exercise_image;
        public MyViewHolder(View view) {
            super(view);
            exercise_name = view.findViewById(R.id.txt_exercise_name);
            exercise_image = view.findViewById(R.id.img_excercise);
        }
    }
    public ExerciseProgramsMap_RecycleviewAdapter(Context context, List<ProgramExerciseMapVModal> exerciseList) {
        // Stores the caller's list reference rather than a copy.
        lstProgramExerciseMapVModal = exerciseList;
        this.context=context;

    }



    // Usually involves inflating a layout from XML and returning the holder
    @Override
    public ExerciseProgramsMap_RecycleviewAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_item_excercisesitem, viewGroup, false);

        return new MyViewHolder(view);
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(ExerciseProgramsMap_RecycleviewAdapter.MyViewHolder holder, int i) {
       ProgramExerciseMapVModal exercise = this.lstProgramExerciseMapVModal.get(i);
       holder.exercise_name.setText(exercise.getExerciseName());
        // asGif makes Glide decode the file as an animated GIF. The file name from the model must
        // include its extension, because nothing is added after it.
        Glide.with(holder.exercise_image).asGif().load(Uri.parse(assetgifpath+exercise.getExercisegif())).into(holder.exercise_image);

    }




    // Returns the total count of items in the list
    @Override
    public int getItemCount() {
        return lstProgramExerciseMapVModal.size();
    }
    /**
     * Backing list read by index in onBindViewHolder and sized in getItemCount.
     */
    private List<ProgramExerciseMapVModal> lstProgramExerciseMapVModal;

}
