/*
 * Finds the wallpaper list screen's back button, title and RecyclerView under its root view, and
 * sends back-button clicks to the listener the activity passes in.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import csjing.xiao.fashionsh.R;

public class ActivityWallpaperListBinding {
    public final View ivLeftBack;
    public final TextView tvTitle;
    public final RecyclerView recyclerview;

    public ActivityWallpaperListBinding(View root) {
        ivLeftBack = root.findViewById(R.id.iv_left_back);
        tvTitle = root.findViewById(R.id.tv_title);
        recyclerview = root.findViewById(R.id.recyclerview);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        ivLeftBack.setOnClickListener(listener);
    }
}
