/*
 * Season sections of episodes, as TVShowEpisodeRecyclerViewDataAdapter takes them.
 */
package com.calverel.androidtv.ui.model;

public class TVShowEpisodeSectionDataModel extends SectionModel<TVShowEpisodeSingleItemModel> {
}
