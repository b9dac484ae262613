/*
 * Binds a list of wallpaper items to a RecyclerView grid. onCreateViewHolder inflates one
 * custom_items cell per holder, and onBindViewHolder passes the image string at that position to
 * Glide for the holder's ImageView. The list is kept by reference, so getItemCount and binding see
 * its current size and contents.
 */
package com.my.my.lalakerswallpapers4k2022;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Fills each grid cell with its own wallpaper; the placeholder stays while the image loads or
 * when it cannot be loaded.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself; passing
        // the parent still applies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide ties the load to context, and binding a recycled holder replaces that ImageView's
        // earlier request, so a reused cell does not keep the previous wallpaper.
        Glide.with(context).load(list.get(position).getImage()).placeholder(R.drawable.placeholder).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
