/*
 * Gives the main activity its splash text and two frame containers, each found by id once from the
 * given root; an id absent from the layout leaves its field null.
 */
package com.calteto.pandrastations.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calteto.pandrastations.R;

public class ActivityMainBinding extends ViewDataBinding {

    public final TextView splash;
    public final FrameLayout recyclerViewContainer;
    public final FrameLayout container;

    public ActivityMainBinding(View root) {
        super(root);
        splash = root.findViewById(R.id.splash);
        recyclerViewContainer = root.findViewById(R.id.recyclerViewContainer);
        container = root.findViewById(R.id.container);
    }
}
