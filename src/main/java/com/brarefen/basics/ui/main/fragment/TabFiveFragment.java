/*
 * Shows a vertical list of outfit articles read from a bundled JSON asset, with a banner ad placed
 * in container5 and a slot ad requested on each resume. initView builds the list and its adapter,
 * then initData fills the adapter from the asset. Tapping an item hands that item's JSON text to
 * the wardrobe detail screen.
 */
package com.brarefen.basics.ui.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdSlot;
import com.brarefen.basics.adapter.RecyclerJsonarrAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.FragmentTabFiveBinding;
import com.brarefen.basics.ui.wardrobe.WardrobeNewDetailActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabFiveFragment extends BaseFragment<FragmentTabFiveBinding, BaseViewModel> implements BaseRecyclerAdapter.OnItemClickListener<JSONObject> {
    private RecyclerJsonarrAdapter recyclerJsonarrAdapter;

    /**
     * Expects the asset to hold a JSON array; anything else throws JSONException, which initView
     * catches, leaving the list empty. Must run after initView has created the adapter, since it
     * adds items to it directly.
     */
    private void initData() throws JSONException {
        String json = ResourceUtils.readAssets2String("chuanda_article.json");
        JSONArray arr = new JSONArray(json);
        recyclerJsonarrAdapter.addAllItem(arr);
    }



    public static TabFiveFragment newInstance() {
        TabFiveFragment fragment = new TabFiveFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_five;
    }

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Each item gets 18dp on both sides and 6dp above and below, so neighbouring items sit
        // 12dp apart.
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left=ConvertUtils.dp2px(18);
                outRect.right=ConvertUtils.dp2px(18);
                outRect.top=ConvertUtils.dp2px(6);
                outRect.bottom=ConvertUtils.dp2px(6);
            }
        });
        recyclerJsonarrAdapter=new RecyclerJsonarrAdapter(mContext);
        recyclerJsonarrAdapter.setViewType(111);
        recyclerJsonarrAdapter.setOnItemClickListener(this);
        binding.recyclerview.setAdapter(recyclerJsonarrAdapter);
        // Parse failures are only logged, and the fragment stays usable with an empty list.
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager.getInstance().showBanner(getActivity(),binding.container5);
    }
    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this tab requests the slot ad again; the banner is
        // requested only from initView.
        AdManager.getInstance().showAd(getActivity(), AdSlot.TAB_FIVE);
    }

    @Override
    public void onItemClick(View v, int position, JSONObject data) {
        // The whole item object is passed on as its JSON text.
        WardrobeNewDetailActivity.goWardrobeNewDetailActivity(mContext,data.toString());
    }
}
