/*
 * Sections of live TV channels, as FavoriteTVRecyclerDataAdapter takes them.
 */
package com.calverel.androidtv.ui.model;

public class TVSectionDataModel extends SectionModel<TVChannelRecycleData> {
}
