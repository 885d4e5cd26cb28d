package com.calverel.androidtv.ui.model;

import java.util.ArrayList;

/** A titled section of items, the shape every section model of the lists shares. */
public abstract class SectionModel<T> {
    private String headerTitle;
    private ArrayList<T> allItemsInSection = new ArrayList<>();

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public ArrayList<T> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(ArrayList<T> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }
}
