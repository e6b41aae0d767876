/*
 * Lists a given set of wallpapers in a three-column grid. goWallpaperListActivity packs a type
 * code and an ArrayList into the intent. initView picks the title from the type, fills a
 * RecyclerModelAdapter with the list and opens the detail screen for a tapped cell, and the back
 * button finishes the screen.
 */
package com.brarefen.basics.ui.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.bean.WallpaperInfo;
import com.brarefen.basics.databinding.ActivityWallpaperListBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListActivity extends BaseActivity<ActivityWallpaperListBinding, BaseViewModel> {
    private static final String INTENT_TYPE = "INTENT_TYPE";
    private static final String INTENT_DATA = "INTENT_DATA";

    /**
     * Takes an ArrayList rather than a List because putExtra needs a Serializable value, and
     * ArrayList is one.
     */
    public static void goWallpaperListActivity(Context context, int type, ArrayList<WallpaperInfo> wallpaperInfos) {
        Intent intent = new Intent(context, WallpaperListActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra(INTENT_DATA, wallpaperInfos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_list);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // A missing type defaults to 111. Only 222 selects the wardrobe title, so 111 or any other
        // code shows the outfit title.
        int type = getIntent().getIntExtra(INTENT_TYPE, 111);
        binding.tvTitle.setText(type == 222 ? R.string.wardrobe_wallpaper : R.string.outfit_wallpaper);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        RecyclerModelAdapter<WallpaperInfo> adapter = new RecyclerModelAdapter<>(mContext);
        adapter.setOnItemClickListener((v, position, data) -> WallpaperDetailActivity.goWallpaperDetailActivity(mContext, data));
        // The cast is unchecked, hence the suppression; addAllAndClear replaces any earlier rows.
        adapter.addAllAndClear((List<WallpaperInfo>) getIntent().getSerializableExtra(INTENT_DATA));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            finish();
        }
    }
}
