/*
 * Sections of TV shows, as FavoriteTVShowRecyclerViewDataAdapter takes them.
 */
package com.calverel.androidtv.ui.model;

public class TVShowSectionDataModel extends SectionModel<TVShowSingleItemModel> {
}
