/*
 * Shows station cards in the RecyclerView and forwards taps to MainViewModel.transfer with the
 * tapped position. The displayed items come from setData, while the FireBaseModel list given to
 * the constructor is what transfer receives. Each bound holder observes the view model's
 * colorize-frame LiveData, recolours the items so only the playing position is black, and paints
 * its own frame from its item.
 */
package com.calteto.pandrastations.presentation.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.pandrastations.R;
import com.calteto.pandrastations.databinding.StationsCardViewBinding;
import com.calteto.pandrastations.domain.difutil.DiffUtil;
import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.calteto.pandrastations.domain.entities.RecyclerViewModel;
import com.calteto.pandrastations.presentation.viewmodels.MainViewModel;

import java.util.ArrayList;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {

    /**
     * Keeps the card binding plus the one colour observer it currently has registered, so a rebind
     * can remove it before adding another.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        private StationsCardViewBinding binding;

        private Observer<Integer> observer;

        public RecyclerViewHolder(@NonNull StationsCardViewBinding binding) {
            super(binding.getRoot());
            this.binding =binding;

        }

    }

    private MainViewModel viewModel;
    private FragmentManager fragmentManager;
    private Activity activity;
    private ArrayList<FireBaseModel> fireBaseModels;
    /**
     * Lifecycle the colour observers follow; RecyclerViewFragment passes its activity, so they
     * live as long as the activity rather than the fragment's view.
     */
    private LifecycleOwner owner;

    /**
     * Display models read by onBindViewHolder and getItemCount; setData replaces this reference
     * instead of copying into it.
     */
    private ArrayList<RecyclerViewModel> arrayList = new ArrayList<>();

    public RecyclerViewAdapter(MainViewModel viewModel, FragmentManager fragmentManager, Activity activity, ArrayList<FireBaseModel> fireBaseModels, LifecycleOwner owner) {
        this.viewModel = viewModel;
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.fireBaseModels = fireBaseModels;
        this.owner = owner;
    }

    @NonNull
    @Override
    public RecyclerViewAdapter.RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StationsCardViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.stations_card_view, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewAdapter.RecyclerViewHolder holder, int position) {
        RecyclerViewModel recyclerViewModel = arrayList.get(position);
        holder.binding.stationImageView.setImageResource(recyclerViewModel.getImage());
        holder.binding.stationName.setText(recyclerViewModel.getText());
        // Highlight the currently playing station, reset all others
        viewModel.getMColorizeFrame().removeObserver(holder.observer);
        viewModel.getMColorizeFrame().observe(owner, holder.observer = new Observer<Integer>() {
            @Override
            public void onChanged(Integer playingPosition) {
                // Example: with four items and playingPosition 2, item 2 turns black and items 0,
                // 1 and 3 white, then this holder paints its frame with its own item's colour.
                for(int x = 0; x < arrayList.size(); x++){
                    if(x == playingPosition){
                        arrayList.get(playingPosition).setColor(Color.BLACK);
                    }else{
                        arrayList.get(x).setColor(Color.WHITE);
                    }
                }
                holder.binding.frame.setBackgroundColor(recyclerViewModel.getColor());
            }
        });
        // position is captured at bind time and sent with the full FireBaseModel list, so transfer
        // gets an index into that list, which the fragment built in the same order.
        holder.binding.stationCard.setOnClickListener(view->    viewModel.transfer(fragmentManager, recyclerViewModel.getUrl(), activity, fireBaseModels, position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void setData(ArrayList<RecyclerViewModel> arrayList){

        // On the first load the list is adopted and everything redraws. Later calls diff the held
        // list against the new one, adopt it and dispatch the changes.
        if(this.arrayList.isEmpty()){
            this.arrayList = arrayList;
            notifyDataSetChanged();
        }else{
            // The project's DiffUtil class serves as the callback comparing the held list with the
            // incoming one; the diff is computed before arrayList is swapped, because dispatching
            // the updates expects the adapter to already hold the new list.
            DiffUtil diffUtil = new DiffUtil(this.arrayList, arrayList);
            androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(diffUtil);
            this.arrayList = arrayList;
            diffResult.dispatchUpdatesTo(this);
        }
    }
}
