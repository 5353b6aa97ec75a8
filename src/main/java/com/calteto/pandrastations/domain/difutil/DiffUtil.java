/*
 * Lets DiffUtil.calculateDiff compare two lists of station cards. Items match by url, and a
 * matched pair counts as unchanged only if text, image and colour are all equal, so a card whose
 * highlight colour changes is rebound while its identity is kept.
 */
package com.calteto.pandrastations.domain.difutil;

import com.calteto.pandrastations.domain.entities.RecyclerViewModel;

import java.util.ArrayList;
import java.util.Objects;

/** Station cards with the same url are the same station. */
public class DiffUtil extends androidx.recyclerview.widget.DiffUtil.Callback {

    private ArrayList<RecyclerViewModel> oldList;
    private ArrayList<RecyclerViewModel> newList;

    public DiffUtil(ArrayList<RecyclerViewModel> oldList, ArrayList<RecyclerViewModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals treats two null urls as the same station instead of throwing.
        return Objects.equals(oldList.get(oldItemPosition).getUrl(), newList.get(newItemPosition).getUrl());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        RecyclerViewModel oldItem = oldList.get(oldItemPosition);
        RecyclerViewModel newItem = newList.get(newItemPosition);
        return Objects.equals(oldItem.getText(), newItem.getText()) && oldItem.getImage() == newItem.getImage()
                && oldItem.getColor() == newItem.getColor();
    }
}
