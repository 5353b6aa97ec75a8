/*
 * Holds the station strip and banner of the recycler layout; inflate builds the layout through
 * DataBindingUtil, which maps it back to this class, and the constructor then finds both views by
 * id.
 */
package com.calteto.pandrastations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calteto.pandrastations.R;
import com.google.android.gms.ads.AdView;

public class FragmentRecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AdView adView;

    public FragmentRecyclerViewBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
        adView = root.findViewById(R.id.adView);
    }

    /**
     * With attachToParent false, getRoot is the inflated layout itself.
     */
    public static FragmentRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, parent, attachToParent);
    }
}
