/*
 * Carries one episode plus the fields of its show that the player needs. All fields are set once
 * and only read.
 */
package com.calverel.androidtv.ui.model;

import org.json.JSONArray;

/** An episode of a TV show, with the show's id (imdb), title, backdrop and all its seasons (meta_episodes). */
public class TVShowEpisodeSingleItemModel {
    private final String imdb, show_title, season, episode, screenshot, title, backdrop;
    private final JSONArray meta_episodes;

    public TVShowEpisodeSingleItemModel(String imdb, String show_title, String season, String episode, String screenshot,
                                        String title, String backdrop, JSONArray meta_episodes) {
        this.imdb = imdb;
        this.show_title = show_title;
        // season and episode are strings that go into the link path and the player's title exactly
        // as given, so "1" and "01" produce different paths.
        this.season = season;
        this.episode = episode;
        this.screenshot = screenshot;
        this.title = title;
        this.backdrop = backdrop;
        // Passed to the player as its "json_array" extra through toString, so it must not be null
        // when the episode is clicked.
        this.meta_episodes = meta_episodes;
    }

    public String getImdb() { return imdb; }
    public String getShow_title() { return show_title; }
    public String getSeason() { return season; }
    public String getEpisode() { return episode; }
    public String getScreenshot() { return screenshot; }
    public String getTitle() { return title; }
    public String getBackdrop() { return backdrop; }
    public JSONArray getMeta_episodes() { return meta_episodes; }
}
