package com.calverel.androidtv.ui.fragment;

import com.calverel.androidtv.ui.model.TVChannelRecycleData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Live TV helpers: guide times in local time, and the channel list the live player zaps through. */
public class TVFragmentJava {

    /** Set by whoever starts new_vlc_player_live_tv: the channels of the section it started from. */
    public static List<TVChannelRecycleData> channels;

    /** "yyyy-MM-dd HH:mm:ss" in UTC to local "HH:mm"; a time that doesn't parse is returned as it is. */
    public static String convertUtc2Local(String utcTime) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat("HH:mm", Locale.US).format(utc.parse(utcTime));
        } catch (ParseException e) {
            return utcTime;
        }
    }

    public static TVChannelRecycleData get_channel_data(int position) {
        return channels.get(position);
    }
}
