/*
 * Plays one video described by a JSON object passed in the launch intent, and lists further videos
 * from a bundled JSON asset in a two-column grid. goVideoPlayActivity packs the JSON text into the
 * intent; initView builds the grid and adapter, then initData binds the object to the layout, sets
 * up the player and loads its poster before filling the list. Tapping a list item starts another
 * instance with that item's JSON. Pausing releases all players, and back presses go to the player
 * first.
 */
package com.brarefen.basics.ui.videolearn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.basecore.AdManager;
import com.brarefen.basics.adapter.RecyclerJsonarrAdapter;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.databinding.ActivityVideoPlayBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频播放页
 */
public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BaseViewModel> implements BaseRecyclerAdapter.OnItemClickListener<JSONObject> {
    private static final String INTENT_DATA = "INTENT_DATA";
    private RecyclerJsonarrAdapter recyclerJsonarrAdapter;

    /**
     * data should be the JSON text of one object; initData reads it back under INTENT_DATA.
     */
    public static void goVideoPlayActivity(Context context, String data) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(INTENT_DATA, data);
        context.startActivity(intent);
    }

    private void initData() throws JSONException {

        // A malformed string throws here, before the player is set up or the list is filled, so a
        // bad launch leaves both empty.
        String datastr = getIntent().getStringExtra(INTENT_DATA);
        JSONObject data = new JSONObject(datastr);
        binding.setJsonObject(data);
        // Missing keys give empty strings through optString rather than throwing.
        binding.videoJz.setUp(data.optString("video"), data.optString("title"));
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(binding.videoJz.posterImageView).load(data.optString("banner")).apply(requestOptions).into(binding.videoJz.posterImageView);

        String json = ResourceUtils.readAssets2String("chuanda_video.json");
        JSONArray arr = new JSONArray(json);
        recyclerJsonarrAdapter.addAllItem(arr);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.recyclerview.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Even positions form the left column, with an 18dp outer and a 6dp inner margin;
                // odd positions mirror this, so the columns sit 12dp apart. Position 3, for
                // example, gets 6dp left and 18dp right.
                if ((position % 2) == 0) {
                    outRect.left = ConvertUtils.dp2px(18);
                    outRect.right = ConvertUtils.dp2px(6);
                } else {
                    outRect.left = ConvertUtils.dp2px(6);
                    outRect.right = ConvertUtils.dp2px(18);
                }
                outRect.top = ConvertUtils.dp2px(6);
                outRect.bottom = ConvertUtils.dp2px(6);
            }
        });
        recyclerJsonarrAdapter = new RecyclerJsonarrAdapter(mContext);
        recyclerJsonarrAdapter.setViewType(444);
        recyclerJsonarrAdapter.setOnItemClickListener(this);
        binding.recyclerview.setAdapter(recyclerJsonarrAdapter);
        try {
            initData();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdManager.getInstance().showInterstitial(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground, including when an item opens
        // another instance on top.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, and in that case the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View v, int position, JSONObject data) {
        // Each tap stacks a new instance on top instead of reusing this one.
        VideoPlayActivity.goVideoPlayActivity(mContext, data.toString());
    }
}
