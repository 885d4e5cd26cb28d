/*
 * Season rows of WatchMyShowTVShowDetailActivity (header and a horizontal list), each listing its
 * episodes (list_episode_item_single: image and name).
 */
package com.tv.watchmyshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.ListEpisodeItemSingleBinding;
import com.calverel.androidtv.ui.model.adapters.SectionRowsAdapter;
import com.tv.watchmyshow.model.WatchMyShowTVShowEpisodeSectionDataModel;
import com.tv.watchmyshow.model.WatchMyShowTVShowEpisodeSingleItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the episode card is defined here, through the two overrides below; the season rows, their
 * headers and the shared mContext come from SectionRowsAdapter.
 */
public class WatchMyShowTVShowEpisodeRecyclerViewDataAdapter extends SectionRowsAdapter<WatchMyShowTVShowEpisodeSingleItemModel, ListEpisodeItemSingleBinding> {

    public WatchMyShowTVShowEpisodeRecyclerViewDataAdapter(Context context, ArrayList<WatchMyShowTVShowEpisodeSectionDataModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected ListEpisodeItemSingleBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, leaving the row's list to attach the card; the parent still gives
        // it layout params.
        return ListEpisodeItemSingleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ListEpisodeItemSingleBinding item, List<WatchMyShowTVShowEpisodeSingleItemModel> items, int position) {
        // items is the episode list of one season row and position is an index into that list, not
        // into the rows.
        WatchMyShowTVShowEpisodeSingleItemModel episode = items.get(position);
        item.tvTitle.setText(episode.getEpisodes_name());
        // Glide loads the episode image asynchronously into the card's image view.
        Glide.with(mContext).load(episode.getImage_url()).into(item.itemImage);
    }
}
