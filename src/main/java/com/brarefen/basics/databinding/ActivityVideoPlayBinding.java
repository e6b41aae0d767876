/*
 * Holds the video screen's back button, title, JzvdStd player and list, all found under a root
 * view; only the back button gets the click listener.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import csjing.xiao.fashionsh.R;

import org.json.JSONObject;

public class ActivityVideoPlayBinding {
    public final View ivLeftBack;
    public final TextView tvTitle;
    public final JzvdStd videoJz;
    public final RecyclerView recyclerview;

    public ActivityVideoPlayBinding(View root) {
        ivLeftBack = root.findViewById(R.id.iv_left_back);
        tvTitle = root.findViewById(R.id.tv_title);
        videoJz = root.findViewById(R.id.video_jz);
        recyclerview = root.findViewById(R.id.recyclerview);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        ivLeftBack.setOnClickListener(listener);
    }

    /**
     * optString gives an empty string when "title" is absent, so the title then shows blank.
     */
    public void setJsonObject(JSONObject jsonObject) {
        tvTitle.setText(jsonObject.optString("title"));
    }
}
