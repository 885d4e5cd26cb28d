/*
 * Fills the TV-show sections. Each item binding gets the show's title and poster, and a click
 * copies every field of the TVShowSingleItemModel into the TVShowDetailActivity intent.
 */
package com.calverel.androidtv.ui.model.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.ListItemSingleTvBinding;
import com.calverel.androidtv.ui.activities.TVShowDetailActivity;
import com.calverel.androidtv.ui.model.TVShowSectionDataModel;
import com.calverel.androidtv.ui.model.TVShowSingleItemModel;

import java.util.ArrayList;
import java.util.List;

/** TV-show sections: each show shows its poster and title, and opens TVShowDetailActivity. */
public class FavoriteTVShowRecyclerViewDataAdapter extends SectionRowsAdapter<TVShowSingleItemModel, ListItemSingleTvBinding> {

    public FavoriteTVShowRecyclerViewDataAdapter(Context context, ArrayList<TVShowSectionDataModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected ListItemSingleTvBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return ListItemSingleTvBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ListItemSingleTvBinding item, List<TVShowSingleItemModel> items, int position) {
        TVShowSingleItemModel show = items.get(position);
        item.tvTitle.setText(show.getTitle());
        // Glide loads the poster into the reused ImageView, and each bind requests the current
        // show's poster again.
        Glide.with(mContext).load(show.getPoster()).into(item.itemImage);
        // The listener captures this show, and rebinding a reused item replaces it, so a click
        // opens the show the item now shows.
        item.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, TVShowDetailActivity.class);
            intent.putExtra("movie_id", show.getMovie_id());
            intent.putExtra("title", show.getTitle());
            intent.putExtra("plot", show.getPlot());
            intent.putExtra("poster", show.getPoster());
            intent.putExtra("backdrop", show.getBackdrop());
            intent.putExtra("year", show.getYear());
            // rank travels as a double extra and seasons_count as an int extra, so the receiver
            // has to read each with the matching type.
            intent.putExtra("rank", show.getRank());
            intent.putExtra("genres", show.getGenres());
            intent.putExtra("seasons_count", show.getSeasons_count());
            intent.putExtra("is_favorite", show.isIs_favorite());
            // A JSONArray cannot go into an Intent, so it is sent as its JSON text. A null array
            // throws here and the screen does not open.
            intent.putExtra("meta_episodes", show.getMeta_episodes().toString());
            mContext.startActivity(intent);
        });
    }
}
