/*
 * Shows two three-column wallpaper previews, outfit and wardrobe, each capped at six items and
 * read from a bundled JSON asset. initView sets up both grids and adapters before initData parses
 * the asset into WallpaperInfo objects and sorts them into two lists by their classes value. The
 * full lists stay in fields so the two more buttons can open the complete list screen, and tapping
 * any preview opens its detail screen. A feed ad is placed in the layout container, and a slot ad
 * is requested on each resume.
 */
package com.brarefen.basics.ui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdSlot;
import com.brarefen.basics.adapter.RecyclerModelAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.bean.WallpaperInfo;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperListActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BaseViewModel> implements BaseRecyclerAdapter.OnItemClickListener<WallpaperInfo> {
    private RecyclerModelAdapter<WallpaperInfo> cdbzAdapter, ycbzAdapter;//穿搭壁纸，衣橱壁纸适配器
    /**
     * These hold every parsed entry of each class, not just the six shown; the more buttons pass
     * these full lists.
     */
    private ArrayList<WallpaperInfo> wallpaperCdInfos, wallpaperYcInfos;//穿搭壁纸，衣橱壁纸实体类

    /**
     * Both lists are rebuilt on each call, so a repeated call starts from empty lists.
     */
    private void initData() {
        wallpaperCdInfos = new ArrayList<>();
        wallpaperYcInfos = new ArrayList<>();
        String json = ResourceUtils.readAssets2String("chuanda_wallpaper_data.json");
        try {
            JSONArray arr = new JSONArray(json);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                // getString throws when a key is missing, which aborts the loop; entries parsed
                // before that point are kept.
                String kind = obj.getString("kind");
                String url = obj.getString("url");
                String name = obj.getString("name");
                String classes = obj.getString("classes");
                WallpaperInfo wallpaperInfo = new WallpaperInfo();
                wallpaperInfo.setKind(kind);
                wallpaperInfo.setUrl(url);
                wallpaperInfo.setName(name);
                wallpaperInfo.setClasses(classes);
                // Entries whose classes is neither outfit nor cloakroom are parsed but dropped.
                if (StringUtils.equals(classes, "outfit"))
                    wallpaperCdInfos.add(wallpaperInfo);
                else if (StringUtils.equals(classes, "cloakroom")) {
                    wallpaperYcInfos.add(wallpaperInfo);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //穿搭 6 条，衣橱6条
        cdbzAdapter.addAllAndClear(wallpaperCdInfos.subList(0, 6));
        ycbzAdapter.addAllAndClear(wallpaperYcInfos.subList(0, 6));
    }

    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {
        /**
         * 穿搭壁纸
         */
        binding.rvCdbz.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        // Every cell gets 5dp on all sides, so neighbouring cells are 10dp apart and edge cells
        // sit 5dp from the grid border.
        binding.rvCdbz.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top=ConvertUtils.dp2px(5);
                outRect.bottom=ConvertUtils.dp2px(5);
                outRect.left=ConvertUtils.dp2px(5);
                outRect.right=ConvertUtils.dp2px(5);
            }
        });
        cdbzAdapter =new RecyclerModelAdapter<>(mContext);
        cdbzAdapter.setOnItemClickListener(this);
        binding.rvCdbz.setAdapter(cdbzAdapter);

        /**
         * 衣橱壁纸
         */
        binding.rvYcbz.setLayoutManager(new GridLayoutManager(mContext,3,RecyclerView.VERTICAL,false));
        binding.rvYcbz.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top=ConvertUtils.dp2px(5);
                outRect.bottom=ConvertUtils.dp2px(5);
                outRect.left=ConvertUtils.dp2px(5);
                outRect.right=ConvertUtils.dp2px(5);
            }
        });
        ycbzAdapter =new RecyclerModelAdapter<>(mContext);
        ycbzAdapter.setOnItemClickListener(this);
        binding.rvYcbz.setAdapter(ycbzAdapter);

        // Both adapters must exist before this call, because initData writes into them.
        initData();
        AdManager.getInstance().showFeed(getActivity(),binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // Both more buttons reach here through the layout's click listener set in bindEvent; other
        // IDs are ignored.
        switch (view.getId()) {
            /**
             * 跳转穿搭壁纸列表
             */
            case R.id.tv_cd_more:
                // Passes the full outfit list with code 111; the wardrobe branch passes its own
                // list with 222.
                WallpaperListActivity.goWallpaperListActivity(mContext, 111, wallpaperCdInfos);
                break;
            /**
             * 跳转衣橱壁纸列表
             */
            case R.id.tv_yc_more:
                WallpaperListActivity.goWallpaperListActivity(mContext, 222, wallpaperYcInfos);
                break;
            default: {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showAd(getActivity(), AdSlot.TAB_THREE);
    }

    @Override
    public void onItemClick(View v, int position, WallpaperInfo data) {
        // Both adapters share this listener, so a tap in either grid opens the detail screen for
        // that item.
        WallpaperDetailActivity.goWallpaperDetailActivity(mContext, data);
    }
}
