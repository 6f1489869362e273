/*
 * Lists scenic spots in a RecyclerView, one item_scenic_spot row each showing the title; a tap
 * passes the spot to the Consumer given at construction. setList swaps the whole list and redraws
 * every row.
 */
package com.galnevel.xfcjj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnevel.data.common.vo.ScenicSpot;
import com.qiuhuadaohang.ditu.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Global scenic spots, each a picture and its title; a tap hands the spot to the listener.
 */
public class AdapterVista extends RecyclerView.Adapter<AdapterVista.SpotHolder> {

    private final Consumer<ScenicSpot> listener;
    /**
     * Starts empty, so getItemCount is 0 before setList. setList keeps the caller's list by
     * reference.
     */
    private List<ScenicSpot> list = new ArrayList<>();

    public AdapterVista(Consumer<ScenicSpot> listener) {
        this.listener = listener;
    }

    public void setList(List<ScenicSpot> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_spot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpotHolder holder, int position) {
        ScenicSpot spot = list.get(position);
        holder.title.setText(spot.getTitle());
        // Set again on every bind, so a recycled row reports the spot it now shows.
        holder.itemView.setOnClickListener(v -> listener.accept(spot));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class SpotHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SpotHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding needs no findViewById.
            title = itemView.findViewById(R.id.tvSpotTitle);
        }
    }
}
