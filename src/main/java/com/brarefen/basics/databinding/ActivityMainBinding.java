/*
 * Finds the two tab labels under the main screen's root and sends clicks on both to one listener,
 * which tells them apart by view id.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import csjing.xiao.fashionsh.R;

public class ActivityMainBinding {
    public final TextView tvTabThree;
    public final TextView tvTabFive;

    public ActivityMainBinding(View root) {
        tvTabThree = root.findViewById(R.id.tv_tab_three);
        tvTabFive = root.findViewById(R.id.tv_tab_five);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvTabThree.setOnClickListener(listener);
        tvTabFive.setOnClickListener(listener);
    }
}
