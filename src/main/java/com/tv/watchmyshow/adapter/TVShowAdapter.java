/*
 * Cards of a Watch My Show TV-show list: MovieAdapter's cards, opening WatchMyShowTVShowDetailActivity
 * with the show's category as "genres".
 */
package com.tv.watchmyshow.adapter;

import android.content.Context;
import android.content.Intent;

import com.tv.watchmyshow.WatchMyShowTVShowDetailActivity;
import com.tv.watchmyshow.model.Movie;
import com.tv.watchmyshow.model.TVShow;

import java.util.List;

public class TVShowAdapter extends MovieAdapter {

    public TVShowAdapter(Context mContext, List<TVShow> mData) {
        super(mContext, mData);
    }

    @Override
    protected Intent detailIntent(Movie show) {
        return super.detailIntent(show)
                .setClass(mContext, WatchMyShowTVShowDetailActivity.class)
                .putExtra("genres", show.getCategory());
    }
}
