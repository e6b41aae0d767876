/*
 * Turns a JSONArray into card rows: addAllItem appends each element, the caller's chosen view type
 * applies to every row, the base adapter inflates the layout picked for it, and each object's
 * "title" and "banner" strings fill the shared card.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;

import csjing.xiao.fashionsh.R;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON objects as cards: view type 111 is an article card, 444 a video card.
 */
public class RecyclerJsonarrAdapter extends BaseRecyclerAdapter<JSONObject> {
    /**
     * Stays 0 until setViewType runs, and getLayoutId maps 0 to the card layout.
     */
    private int viewType;

    public RecyclerJsonarrAdapter(Context context) {
        super(context);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void addAllItem(JSONArray arr) {
        for (int i = 0; i < arr.length(); i++) {
            mList.add(arr.optJSONObject(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return viewType == 444 ? R.layout.item_video : R.layout.item_card;
    }

    @Override
    protected void onBindItem(View itemView, JSONObject item) {
        showCard(itemView, item.optString("title"), item.optString("banner"));
    }
}
