/*
 * Shows WallpaperInfo items, or items of a subtype, as cards in a single layout, with each item's
 * name as the card title and its url as the image source.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;

import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.bean.WallpaperInfo;

import csjing.xiao.fashionsh.R;

public class RecyclerModelAdapter<T extends WallpaperInfo> extends BaseRecyclerAdapter<T> {

    public RecyclerModelAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_card;
    }

    @Override
    protected void onBindItem(View itemView, T item) {
        showCard(itemView, item.getName(), item.getUrl());
    }
}
