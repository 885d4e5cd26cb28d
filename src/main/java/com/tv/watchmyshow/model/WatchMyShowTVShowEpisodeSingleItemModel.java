/*
 * One episode of a season row: the show it belongs to, its season and episode numbers, its image
 * and name, and the whole seasons array it was parsed from.
 */
package com.tv.watchmyshow.model;

import org.json.JSONArray;

public class WatchMyShowTVShowEpisodeSingleItemModel {
    private final String movie_id, movie_title, season, episode, image_url, episodes_name, backdrop;
    private final JSONArray seasons;

    public WatchMyShowTVShowEpisodeSingleItemModel(String movie_id, String movie_title, String season, String episode, String image_url, String episodes_name, String backdrop, JSONArray seasons) {
        this.movie_id = movie_id;
        this.movie_title = movie_title;
        this.season = season;
        this.episode = episode;
        this.image_url = image_url;
        this.episodes_name = episodes_name;
        this.backdrop = backdrop;
        this.seasons = seasons;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getEpisodes_name() {
        return episodes_name;
    }
}
