/*
 * One requested title of a Watch My Show list, as the list activities build it from the requests
 * JSON (status: the request's state).
 */
package com.tv.watchmyshow.model;

public class Movie {
    private final String title, category, description, poster, movie_id;
    private final int status;

    public Movie(String title, String category, String description, String poster, int status, String movie_id) {
        this.title = title;
        this.category = category;
        this.description = description;
        this.poster = poster;
        this.status = status;
        this.movie_id = movie_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    public String getPoster() {
        return poster;
    }

    public String getMovie_id() {
        return movie_id;
    }
}
