/*
 * Season rows of WatchMyShowTVShowDetailActivity (list_item_tv: header and a horizontal list), each
 * listing its episodes (list_episode_item_single: image and name).
 */
package com.tv.watchmyshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.ListEpisodeItemSingleBinding;
import com.calverel.androidtv.databinding.ListItemTvBinding;
import com.tv.watchmyshow.model.WatchMyShowTVShowEpisodeSectionDataModel;
import com.tv.watchmyshow.model.WatchMyShowTVShowEpisodeSingleItemModel;

import java.util.ArrayList;

public class WatchMyShowTVShowEpisodeRecyclerViewDataAdapter extends RecyclerView.Adapter<WatchMyShowTVShowEpisodeRecyclerViewDataAdapter.Holder<ListItemTvBinding>> {

    private final Context mContext;
    private final ArrayList<WatchMyShowTVShowEpisodeSectionDataModel> dataList;

    public WatchMyShowTVShowEpisodeRecyclerViewDataAdapter(Context context, ArrayList<WatchMyShowTVShowEpisodeSectionDataModel> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public Holder<ListItemTvBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemTvBinding binding = ListItemTvBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        binding.recyclerViewList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<ListItemTvBinding> holder, int i) {
        WatchMyShowTVShowEpisodeSectionDataModel section = dataList.get(i);
        holder.binding.movieCategoryName.setText(section.getHeaderTitle());
        holder.binding.recyclerViewList.setAdapter(new EpisodeAdapter(section.getAllItemsInSection()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class EpisodeAdapter extends RecyclerView.Adapter<Holder<ListEpisodeItemSingleBinding>> {
        private final ArrayList<WatchMyShowTVShowEpisodeSingleItemModel> episodes;

        EpisodeAdapter(ArrayList<WatchMyShowTVShowEpisodeSingleItemModel> episodes) {
            this.episodes = episodes;
        }

        @NonNull
        @Override
        public Holder<ListEpisodeItemSingleBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new Holder<>(ListEpisodeItemSingleBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<ListEpisodeItemSingleBinding> holder, int i) {
            WatchMyShowTVShowEpisodeSingleItemModel episode = episodes.get(i);
            holder.binding.tvTitle.setText(episode.getEpisodes_name());
            Glide.with(mContext).load(episode.getImage_url()).into(holder.binding.itemImage);
        }

        @Override
        public int getItemCount() {
            return episodes.size();
        }
    }

    static class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
