/*
 * Holds one movie's fields, which are set once in the constructor and only read after that. The
 * movie adapters read them to fill a list item and to fill the extras of the detail screen's
 * intent.
 */
package com.calverel.androidtv.ui.model;

/** A movie of a list; progress is the percentage watched, last_play_duration the seconds watched. */
public class SingleItemModel {
    private final String movie_id, title, poster, plot, backdrop, year, genres, trailer;
    private final double rank;
    /**
     * These values are passed through unchanged. progress goes straight into the item's progress
     * bar, and last_play_duration becomes the detail screen's "resume" extra.
     */
    private final int runtime, progress, last_play_duration;
    private final boolean is_favorite;

    public SingleItemModel(String movie_id, String title, String poster, String plot, String backdrop, String year,
                           double rank, int runtime, String genres, String trailer, boolean is_favorite,
                           int progress, int last_play_duration) {
        this.movie_id = movie_id;
        this.title = title;
        this.poster = poster;
        this.plot = plot;
        this.backdrop = backdrop;
        this.year = year;
        this.rank = rank;
        this.runtime = runtime;
        this.genres = genres;
        this.trailer = trailer;
        this.is_favorite = is_favorite;
        this.progress = progress;
        this.last_play_duration = last_play_duration;
    }

    public String getMovie_id() { return movie_id; }
    public String getTitle() { return title; }
    public String getPoster() { return poster; }
    public String getPlot() { return plot; }
    public String getBackdrop() { return backdrop; }
    public String getYear() { return year; }
    public int getRuntime() { return runtime; }
    public String getTrailer() { return trailer; }
    /**
     * When true, the item shows the favourite mark, and the value is passed on as the
     * "is_favorite" extra.
     */
    public boolean isIs_favorite() { return is_favorite; }
    public int getProgress() { return progress; }
    public int getLast_play_duration() { return last_play_duration; }
}
