package com.calteto.pandrastations.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calteto.pandrastations.R;

/** Binding of fragment_radio.xml, as data binding generates it. */
public class FragmentRadioBinding extends ViewDataBinding {

    public final TextView radioStationName;

    public FragmentRadioBinding(View root) {
        super(root);
        radioStationName = root.findViewById(R.id.radioStationName);
    }
}
