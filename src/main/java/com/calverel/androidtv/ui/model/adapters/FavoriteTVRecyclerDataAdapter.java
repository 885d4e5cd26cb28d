/*
 * Fills the channel sections: rows use the live-TV row layout, and each item shows a channel's
 * logo and title. A click writes the whole section list into the static TVFragmentJava.channels
 * and then starts new_vlc_player_live_tv. The player can then reach any channel of the section by
 * position through get_channel_data. The static list is shared and is replaced by the next click.
 */
package com.calverel.androidtv.ui.model.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.FavoriteChannelCardLayoutBinding;
import com.calverel.androidtv.databinding.ListItemLiveTvBinding;
import com.calverel.androidtv.ui.activities.new_vlc_player_live_tv;
import com.calverel.androidtv.ui.fragment.TVFragmentJava;
import com.calverel.androidtv.ui.model.TVChannelRecycleData;
import com.calverel.androidtv.ui.model.TVSectionDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Live TV sections: each channel shows its logo and name; a click hands the section's channels to
 * TVFragmentJava and plays the channel at its position, so the player can zap through the section.
 */
public class FavoriteTVRecyclerDataAdapter extends SectionRowsAdapter<TVChannelRecycleData, FavoriteChannelCardLayoutBinding> {

    public FavoriteTVRecyclerDataAdapter(Context context, ArrayList<TVSectionDataModel> dataList) {
        super(context, dataList);
    }

    /**
     * Replaces the base row so channel sections use the live-TV row layout. That layout still
     * needs the movieCategoryName and recyclerViewList views that RowHolder holds.
     */
    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemLiveTvBinding row = ListItemLiveTvBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new RowHolder(row.getRoot(), row.movieCategoryName, row.recyclerViewList);
    }

    @Override
    protected FavoriteChannelCardLayoutBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return FavoriteChannelCardLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(FavoriteChannelCardLayoutBinding item, List<TVChannelRecycleData> items, int position) {
        TVChannelRecycleData channel = items.get(position);
        item.idTVCourse.setText(channel.getTitle());
        Glide.with(mContext).load(channel.getLogo()).into(item.idIVcourseIV);
        item.getRoot().setOnClickListener(v -> {
            // Set before startActivity so the list is in place when the player starts. It is the
            // section's own list, not a copy.
            TVFragmentJava.channels = items;
            Intent intent = new Intent(mContext, new_vlc_player_live_tv.class);
            // The index into that list: for the third of 12 channels, current_position is 2 and
            // total_channels is 12.
            intent.putExtra("current_position", position);
            intent.putExtra("total_channels", items.size());
            intent.putExtra("VideoTitle", channel.getTitle());
            intent.putExtra("fanart", channel.getLogo());
            // the player compares is_trailer with "true" once playing
            intent.putExtra("is_trailer", "false");
            mContext.startActivity(intent);
        });
    }
}
