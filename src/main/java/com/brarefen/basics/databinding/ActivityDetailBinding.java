/*
 * Looks up the detail screen's back button, title, image and content views under a root view once,
 * so activities reach them as fields. setOnClickListener sends only the back button's clicks to
 * the given listener.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import csjing.xiao.fashionsh.R;

public class ActivityDetailBinding {
    public final View ivLeftBack;
    public final TextView tvTitle;
    public final ImageView ivImage;
    public final TextView tvContent;

    public ActivityDetailBinding(View root) {
        ivLeftBack = root.findViewById(R.id.iv_left_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivImage = root.findViewById(R.id.iv_image);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        ivLeftBack.setOnClickListener(listener);
    }
}
