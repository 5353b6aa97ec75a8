/*
 * Holds one station card's views: the card, the frame whose background colour the tests read to
 * spot the highlighted card (black), the icon and the name, all found by id in the constructor
 * from the inflated card's root.
 */
package com.calteto.pandrastations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calteto.pandrastations.R;

public class StationsCardViewBinding extends ViewDataBinding {

    public final LinearLayout stationCard;
    public final FrameLayout frame;
    public final ImageView stationImageView;
    public final TextView stationName;

    public StationsCardViewBinding(View root) {
        super(root);
        stationCard = root.findViewById(R.id.stationCard);
        frame = root.findViewById(R.id.frame);
        stationImageView = root.findViewById(R.id.stationImageView);
        stationName = root.findViewById(R.id.stationName);
    }
}
