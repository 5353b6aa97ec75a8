/*
 * Builds the horizontal station list and a banner ad inside the activity's container. onCreateView
 * creates the adapter first, then turns each FireBaseModel into a RecyclerViewModel and hands them
 * to setData, then loads the banner; setDataToRecyclerView relies on the adapter that
 * setRecyclerView made.
 */
package com.calteto.pandrastations.presentation.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.calteto.pandrastations.R;
import com.calteto.pandrastations.databinding.FragmentRecyclerViewBinding;
import com.calteto.pandrastations.domain.entities.FireBaseModel;
import com.calteto.pandrastations.domain.entities.RecyclerViewModel;
import com.calteto.pandrastations.presentation.adapter.RecyclerViewAdapter;
import com.calteto.pandrastations.presentation.viewmodels.MainViewModel;

import java.util.ArrayList;

public class RecyclerViewFragment extends Fragment {

    private FragmentRecyclerViewBinding binding;

    private ArrayList<FireBaseModel> dataList;

    private RecyclerViewAdapter adapter;

    private MainViewModel viewModel;

    /**
     * The framework recreates fragments through this no-argument constructor, which yields an
     * empty list, so a recreated instance shows no stations.
     */
    public RecyclerViewFragment() {
        this(new ArrayList<>());
    }

    public RecyclerViewFragment(ArrayList<FireBaseModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false);
        // Using getActivity() as the store makes this the same MainViewModel that MainActivity
        // holds.
        viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);

        setRecyclerView();
        setDataToRecyclerView();
        setBannerAds();

        return binding.getRoot();
    }

    private void setBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    private void setRecyclerView(){
        // The activity serves both as the Activity for transfer and as the LifecycleOwner for the
        // adapter's observers.
        adapter = new RecyclerViewAdapter(viewModel, getFragmentManager(), getActivity(), dataList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setDataToRecyclerView(){
        int[] icons = {R.drawable.ic_group_12, R.drawable.ic_group_13, R.drawable.ic_group_14, R.drawable.ic_group_15, R.drawable.ic_group_16};
        int x = 0;
        ArrayList<RecyclerViewModel> models = new ArrayList<>();
        // Station icons are cycled through the five available drawables
        for(int y = 0; y < dataList.size(); y++){
            models.add(new RecyclerViewModel(dataList.get(y).getStationName(), icons[x], dataList.get(y).getUrl(), Color.BLACK));
            x++;
            if(x == 5){
                x = 0;
            }
        }
        adapter.setData(models);
    }

}
