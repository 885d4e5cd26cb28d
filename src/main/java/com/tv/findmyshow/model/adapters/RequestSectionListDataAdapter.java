/*
 * Shows RequestActivity's results as posters (list_item_single_request), over the list the activity
 * clears and refills; each poster is labelled with its title.
 */
package com.tv.findmyshow.model.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.ListItemSingleRequestBinding;
import com.tv.findmyshow.model.RequestSingleItemModel;

import java.util.ArrayList;

public class RequestSectionListDataAdapter extends RecyclerView.Adapter<RequestSectionListDataAdapter.SingleItemRowHolder> {

    private final Context mContext;
    /**
     * The activity's own list, held by reference rather than copied: count and items are read from
     * it on each bind, so after the activity clears or refills it, the adapter has to be notified
     * before the RecyclerView binds again.
     */
    private final ArrayList<RequestSingleItemModel> itemsList;

    public RequestSectionListDataAdapter(Context context, ArrayList<RequestSingleItemModel> itemsList) {
        this.mContext = context;
        this.itemsList = itemsList;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the item layout's params are resolved against it.
        return new SingleItemRowHolder(ListItemSingleRequestBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SingleItemRowHolder holder, int i) {
        RequestSingleItemModel singleItem = itemsList.get(i);
        // The title is the poster's only text, set as its content description so accessibility
        // services read it.
        holder.binding.itemImage.setContentDescription(singleItem.getTitle());
        // Glide loads the poster asynchronously into the reused image view, replacing any earlier
        // load into that view when the holder is rebound.
        Glide.with(mContext).load(singleItem.getPoster()).into(holder.binding.itemImage);
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }

    /**
     * Keeps the row's binding so each bind reaches itemImage without a view lookup.
     */
    static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        final ListItemSingleRequestBinding binding;

        SingleItemRowHolder(ListItemSingleRequestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
