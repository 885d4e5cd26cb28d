/*
 * Holds one show's fields, which are set once and only read. FavoriteTVShowRecyclerViewDataAdapter
 * shows the poster and title, and on a click it copies every field into the intent for the detail
 * screen.
 */
package com.calverel.androidtv.ui.model;

import org.json.JSONArray;

/** A TV show of a list; meta_episodes holds one array of episodes per season. */
public class TVShowSingleItemModel {
    private final String movie_id, title, poster, plot, backdrop, year, genres;
    private final double rank;
    /**
     * Passed on as given; nothing here checks it against the number of season arrays in
     * meta_episodes.
     */
    private final int seasons_count;
    /**
     * Serialised with toString into the "meta_episodes" extra on a click, so a null array fails at
     * the click and not at construction.
     */
    private final JSONArray meta_episodes;
    private final boolean is_favorite;

    public TVShowSingleItemModel(String movie_id, String title, String poster, String plot, String backdrop, String year,
                                 double rank, String genres, int seasons_count, JSONArray meta_episodes, boolean is_favorite) {
        this.movie_id = movie_id;
        this.title = title;
        this.poster = poster;
        this.plot = plot;
        this.backdrop = backdrop;
        this.year = year;
        this.rank = rank;
        this.genres = genres;
        this.seasons_count = seasons_count;
        this.meta_episodes = meta_episodes;
        this.is_favorite = is_favorite;
    }

    public String getMovie_id() { return movie_id; }
    public String getTitle() { return title; }
    public String getPoster() { return poster; }
    public String getPlot() { return plot; }
    public String getBackdrop() { return backdrop; }
    public String getYear() { return year; }
    public double getRank() { return rank; }
    public String getGenres() { return genres; }
    public int getSeasons_count() { return seasons_count; }
    public JSONArray getMeta_episodes() { return meta_episodes; }
    public boolean isIs_favorite() { return is_favorite; }
}
