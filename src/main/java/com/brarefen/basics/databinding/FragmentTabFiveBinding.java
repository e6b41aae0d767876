/*
 * Finds the article tab's list and the view group container5 under the fragment's root view; it
 * attaches no listeners.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import csjing.xiao.fashionsh.R;

public class FragmentTabFiveBinding {
    public final RecyclerView recyclerview;
    public final ViewGroup container5;

    public FragmentTabFiveBinding(View root) {
        recyclerview = root.findViewById(R.id.recyclerview);
        container5 = root.findViewById(R.id.container5);
    }
}
