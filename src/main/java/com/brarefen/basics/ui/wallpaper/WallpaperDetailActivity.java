/*
 * Shows one wallpaper full size. A caller starts it through goWallpaperDetailActivity with a
 * WallpaperInfo serialized into the intent. initView reads the record back, sets the title and
 * loads the url into the image with Glide, and the back button finishes the screen.
 */
package com.brarefen.basics.ui.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.brarefen.basics.bean.WallpaperInfo;
import com.brarefen.basics.databinding.ActivityDetailBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

public class WallpaperDetailActivity extends BaseActivity<ActivityDetailBinding, BaseViewModel> {
    private static final String INTENT_DATA = "INTENT_DATA";

    public static void goWallpaperDetailActivity(Context context, WallpaperInfo wallpaperInfo) {
        Intent intent = new Intent(context, WallpaperDetailActivity.class);
        intent.putExtra(INTENT_DATA, wallpaperInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detail);
    }

    @Override
    public void initView() {
        // initView runs inside setDataBindingLayout after the binding is built, so its fields are
        // ready here.
        WallpaperInfo wallpaperInfo = (WallpaperInfo) getIntent().getSerializableExtra(INTENT_DATA);
        binding.tvTitle.setText(wallpaperInfo.getName());
        Glide.with(binding.ivImage).load(wallpaperInfo.getUrl()).into(binding.ivImage);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the back button is wired to this callback.
        if (view.getId() == R.id.iv_left_back) {
            finish();
        }
    }
}
