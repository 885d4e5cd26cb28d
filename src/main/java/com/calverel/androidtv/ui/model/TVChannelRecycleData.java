package com.calverel.androidtv.ui.model;

import org.json.JSONArray;

/** A live TV channel with its guide texts; channels holds its streams ({"id"}), the first one plays. */
public class TVChannelRecycleData {
    private final String title, logo, now_text, next_text, desc, epg_time;
    private final JSONArray channels;

    public TVChannelRecycleData(String title, String logo, String now_text, String next_text, String desc,
                                String epg_time, JSONArray channels) {
        this.title = title;
        this.logo = logo;
        this.now_text = now_text;
        this.next_text = next_text;
        this.desc = desc;
        this.epg_time = epg_time;
        this.channels = channels;
    }

    public String getTitle() { return title; }
    public String getLogo() { return logo; }
    public JSONArray getchannels_arrayId() { return channels; }
}
