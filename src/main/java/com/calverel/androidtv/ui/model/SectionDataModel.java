/*
 * Sections of SingleItemModel movies, as the movie adapters take them.
 */
package com.calverel.androidtv.ui.model;

public class SectionDataModel extends SectionModel<SingleItemModel> {
}
