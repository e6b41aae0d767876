/*
 * Shows an article whose JSON travels as a string extra. goWardrobeNewDetailActivity puts the
 * string in the intent, and initView parses it and fills the title, content and image from the
 * "title", "content" and "banner" keys. The back button finishes the screen.
 */
package com.brarefen.basics.ui.wardrobe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.brarefen.basics.databinding.ActivityDetailBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WardrobeNewDetailActivity extends BaseActivity<ActivityDetailBinding, BaseViewModel> {
    private static final String INTENT_DATA = "INTENT_DATA";

    public static void goWardrobeNewDetailActivity(Context context, String data) {
        Intent intent = new Intent(context, WardrobeNewDetailActivity.class);
        intent.putExtra(INTENT_DATA, data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_detail);
    }

    @Override
    public void initView() {
        // Text that is not JSON throws here before any view is filled, so the screen stays open
        // with its views unset and the back button still works.
        try {
            JSONObject data = new JSONObject(getIntent().getStringExtra(INTENT_DATA));
            // optString gives an empty string for a missing key, so an absent field shows blank.
            binding.tvTitle.setText(data.optString("title"));
            binding.tvContent.setText(data.optString("content"));
            Glide.with(binding.ivImage).load(data.optString("banner")).into(binding.ivImage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
