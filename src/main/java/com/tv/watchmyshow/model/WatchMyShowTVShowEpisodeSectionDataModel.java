/*
 * One season row of WatchMyShowTVShowDetailActivity: its header and its episodes.
 */
package com.tv.watchmyshow.model;

import com.calverel.androidtv.ui.model.SectionModel;

public class WatchMyShowTVShowEpisodeSectionDataModel extends SectionModel<WatchMyShowTVShowEpisodeSingleItemModel> {
}
