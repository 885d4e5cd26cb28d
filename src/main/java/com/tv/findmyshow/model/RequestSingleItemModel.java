/*
 * One TMDB search result of RequestActivity; type is 1 for a movie, 2 for a TV show.
 */
package com.tv.findmyshow.model;

public class RequestSingleItemModel {
    private final String title, poster, backdrop, id;
    private final int type;

    public RequestSingleItemModel(String title, String poster, String backdrop, String id, int type) {
        this.title = title;
        this.poster = poster;
        this.backdrop = backdrop;
        this.id = id;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }
}
