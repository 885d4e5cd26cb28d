/*
 * Cards of a Watch My Show movie list (cardview_watch_my_show_movie: poster and title); a card
 * opens WatchMyShowMovieDetailActivity with the extras the model holds.
 */
package com.tv.watchmyshow.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.CardviewWatchMyShowMovieBinding;
import com.tv.watchmyshow.WatchMyShowMovieDetailActivity;
import com.tv.watchmyshow.model.Movie;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MyViewHolder> {

    protected final Context mContext;
    /**
     * The wildcard lets TVShowAdapter pass a List<TVShow>; the adapter only reads from the list,
     * never adds to it.
     */
    private final List<? extends Movie> mData;

    public MovieAdapter(Context mContext, List<? extends Movie> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card; the parent supplies the
        // layout params.
        return new MyViewHolder(CardviewWatchMyShowMovieBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each bind sets a new click listener that captures this position's movie, so a recycled
        // card opens its current item and not the one it showed before.
        Movie movie = mData.get(position);
        holder.binding.bookTitleStatus.setText(movie.getTitle());
        Glide.with(mContext).load(movie.getPoster()).into(holder.binding.bookImgId);
        holder.binding.cardviewId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through detailIntent so that a subclass can change the target screen or add
                // extras without rebinding the card.
                mContext.startActivity(detailIntent(movie));
            }
        });
    }

    /** The detail screen of a card and the extras it reads that the model holds. */
    protected Intent detailIntent(Movie movie) {
        // An explicit intent whose four extras are copied from the model's getters; TVShowAdapter
        // keeps these extras, changes the class and adds "genres".
        return new Intent(mContext, WatchMyShowMovieDetailActivity.class)
                .putExtra("movie_id", movie.getMovie_id())
                .putExtra("title", movie.getTitle())
                .putExtra("plot", movie.getDescription())
                .putExtra("poster", movie.getPoster());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Public so that TVShowAdapter, which reuses this holder type, and outside code can name it.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final CardviewWatchMyShowMovieBinding binding;

        MyViewHolder(CardviewWatchMyShowMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
