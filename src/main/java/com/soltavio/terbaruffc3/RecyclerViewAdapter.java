/*
 * Binds favorites to rows of the item_favorite layout. onCreateViewHolder inflates a row, and its
 * ViewHolder looks up the title and duration views once. onBindViewHolder fills them from the
 * DataAdapter at that position. The adapter reads whatever list it currently holds, so a list
 * swapped in by setFilter sets both the count and the rows.
 */
package com.soltavio.terbaruffc3;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each favorite as a row with its title and duration.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private List<DataAdapter> dataAdapters;
    private Context context;

    public RecyclerViewAdapter(List<DataAdapter> dataAdapters, Context context) {
        this.dataAdapters = dataAdapters;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_favorite, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataAdapter dataAdapter = dataAdapters.get(position);
        holder.textViewJudul.setText(dataAdapter.getJudul());
        holder.textViewDurasi.setText(dataAdapter.getDuration());
    }

    @Override
    public int getItemCount() {
        return dataAdapters.size();
    }

    // Shows the given rows. The list handed to the constructor is left as it is, because the
    // fragment filters from it again at the next key.
    public void setFilter(List<DataAdapter> newList) {
        dataAdapters = newList;
        // Redraws every row, since the new list may differ at any position.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewJudul;
        TextView textViewDurasi;

        ViewHolder(View itemView) {
            super(itemView);
            textViewJudul = itemView.findViewById(R.id.textViewJudul);
            textViewDurasi = itemView.findViewById(R.id.textViewDurasi);
        }
    }
}
