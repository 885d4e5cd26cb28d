/*
 * Drives a two-level list. The outer adapter has one row per section, and binding a row gives its
 * inner horizontal RecyclerView a fresh ItemsAdapter over that section's items. ItemsAdapter is an
 * inner class, so it reaches the subclass's inflateItem and bindItem and the shared context
 * through the outer adapter. For example, sections of 10, 4 and 0 items give 3 outer rows whose
 * inner lists hold 10, 4 and 0 items. dataList is held, not copied, so a change to it needs the
 * usual notify calls.
 */
package com.calverel.androidtv.ui.model.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calverel.androidtv.databinding.ListItemTvBinding;
import com.calverel.androidtv.ui.model.SectionModel;

import java.util.List;

/**
 * One row per section: its header title over a horizontal list of its items. Subclasses inflate and
 * fill an item through its binding B.
 */
public abstract class SectionRowsAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<SectionRowsAdapter.RowHolder> {

    protected final Context mContext;
    /**
     * The sections in row order: row n of the outer list shows dataList.get(n).
     */
    private final List<? extends SectionModel<T>> dataList;

    protected SectionRowsAdapter(Context context, List<? extends SectionModel<T>> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    protected abstract B inflateItem(LayoutInflater inflater, ViewGroup parent);

    /** Fills the item at position of its section's items and sets its click. */
    protected abstract void bindItem(B item, List<T> items, int position);

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTvBinding row = ListItemTvBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new RowHolder(row.getRoot(), row.movieCategoryName, row.recyclerViewList);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        SectionModel<T> section = dataList.get(position);
        holder.title.setText(section.getHeaderTitle());
        // Each bind sets a new layout manager and a new item adapter, so a reused row never keeps
        // the items of the section it showed before.
        holder.list.setHasFixedSize(true);
        holder.list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.list.setAdapter(new ItemsAdapter(section.getAllItemsInSection()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static because it only holds views, which lets a subclass with another row layout build it,
     * as FavoriteTVRecyclerDataAdapter does.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView list;

        RowHolder(View root, TextView title, RecyclerView list) {
            super(root);
            this.title = title;
            this.list = list;
        }
    }

    /**
     * Non-static so it can hold the enclosing adapter's binding type B.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        final B binding;

        ItemHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ItemsAdapter extends RecyclerView.Adapter<ItemHolder> {
        private final List<T> items;

        ItemsAdapter(List<T> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(inflateItem(LayoutInflater.from(mContext), parent));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            // Passes the whole list along with the position, so bindItem can hand the list on, as
            // the channel click does.
            bindItem(holder.binding, items, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
