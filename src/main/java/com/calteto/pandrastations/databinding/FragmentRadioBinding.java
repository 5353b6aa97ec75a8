/*
 * Gives RadioFragment the text view for the station name, found by id in the inflated radio
 * layout's root.
 */
package com.calteto.pandrastations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calteto.pandrastations.R;

public class FragmentRadioBinding extends ViewDataBinding {

    public final TextView radioStationName;

    public FragmentRadioBinding(View root) {
        super(root);
        radioStationName = root.findViewById(R.id.radioStationName);
    }
}
