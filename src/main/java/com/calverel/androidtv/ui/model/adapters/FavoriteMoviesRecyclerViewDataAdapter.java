/*
 * Fills SectionRowsAdapter's item hooks for movies. Each item binding gets the movie's title,
 * progress, favourite mark and poster. A click builds the intent for
 * WatchMyShowMovieDetailActivity from the same SingleItemModel.
 */
package com.calverel.androidtv.ui.model.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.ListItemSingleBinding;
import com.calverel.androidtv.ui.model.SectionDataModel;
import com.calverel.androidtv.ui.model.SingleItemModel;
import com.tv.watchmyshow.WatchMyShowMovieDetailActivity;

import java.util.ArrayList;
import java.util.List;

/** Movie sections: each movie shows its poster, title, progress and favourite mark, and opens its detail screen. */
public class FavoriteMoviesRecyclerViewDataAdapter extends SectionRowsAdapter<SingleItemModel, ListItemSingleBinding> {

    public FavoriteMoviesRecyclerViewDataAdapter(Context context, ArrayList<SectionDataModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected ListItemSingleBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        // The view is not attached to the parent here, because the inner RecyclerView adds it
        // itself.
        return ListItemSingleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ListItemSingleBinding item, List<SingleItemModel> items, int position) {
        SingleItemModel movie = items.get(position);
        item.tvTitle.setText(movie.getTitle());
        item.movieProgress.setProgress(movie.getProgress());
        // GONE rather than INVISIBLE, so a non-favourite takes no room for the mark. The
        // visibility is set both ways because the list reuses bindings.
        item.isFavoriteLayout.setVisibility(movie.isIs_favorite() ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(movie.getPoster()).into(item.itemImage);
        // The listener captures this movie. Rebinding a reused item replaces the listener, so a
        // click always opens the movie the item now shows.
        item.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, WatchMyShowMovieDetailActivity.class);
            intent.putExtra("movie_id", movie.getMovie_id());
            intent.putExtra("title", movie.getTitle());
            intent.putExtra("plot", movie.getPlot());
            intent.putExtra("poster", movie.getPoster());
            intent.putExtra("backdrop", movie.getBackdrop());
            intent.putExtra("year", movie.getYear());
            intent.putExtra("runtime", movie.getRuntime());
            intent.putExtra("trailer", movie.getTrailer());
            intent.putExtra("is_favorite", movie.isIs_favorite());
            // The seconds already watched go out under the key "resume"; every other key matches
            // its field's name.
            intent.putExtra("resume", movie.getLast_play_duration());
            mContext.startActivity(intent);
        });
    }
}
