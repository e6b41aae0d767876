/*
 * Finds the wallpaper tab's two lists, their two "more" labels and a container group under the
 * fragment root. Both labels share one click listener, which has to tell them apart by view id.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import csjing.xiao.fashionsh.R;

public class FragmentTabThreeBinding {
    public final TextView tvCdMore;
    public final RecyclerView rvCdbz;
    public final TextView tvYcMore;
    public final RecyclerView rvYcbz;
    public final ViewGroup container;

    public FragmentTabThreeBinding(View root) {
        tvCdMore = root.findViewById(R.id.tv_cd_more);
        rvCdbz = root.findViewById(R.id.rv_cdbz);
        tvYcMore = root.findViewById(R.id.tv_yc_more);
        rvYcbz = root.findViewById(R.id.rv_ycbz);
        container = root.findViewById(R.id.container);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvCdMore.setOnClickListener(listener);
        tvYcMore.setOnClickListener(listener);
    }
}
