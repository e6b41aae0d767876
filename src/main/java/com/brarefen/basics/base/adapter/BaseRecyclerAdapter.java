/*
 * Holds the rows and click wiring for list adapters. Subclasses choose a layout per view type and
 * bind an item's views, most simply through showCard, which sets tv_title and loads iv_image with
 * Glide. onCreateViewHolder inflates that layout into a bare holder. onBindViewHolder takes the
 * item at the position, lets the subclass bind it, then attaches a click listener that passes the
 * view, position and item on. addAllAndClear swaps in a new list and redraws every row.
 */
package com.brarefen.basics.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import csjing.xiao.fashionsh.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final List<T> mList = new ArrayList<>();
    /**
     * Looked up when a row is clicked rather than when it is bound, so a listener set after
     * binding still fires, and with none set a click does nothing.
     */
    private OnItemClickListener<T> onItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(View v, int position, T data);
    }

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void addAllAndClear(List<T> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract void onBindItem(View itemView, T item);

    protected void showCard(View itemView, String title, String imageUrl) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(title);
        ImageView image = itemView.findViewById(R.id.iv_image);
        Glide.with(image).load(imageUrl).into(image);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = mList.get(position);
        onBindItem(holder.itemView, item);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
