/*
 * A requested TV show: the same fields as a Movie; TVShowAdapter opens the TV-show detail for it.
 */
package com.tv.watchmyshow.model;

public class TVShow extends Movie {

    public TVShow(String title, String category, String description, String poster, int status, String movie_id) {
        super(title, category, description, poster, status, movie_id);
    }
}
