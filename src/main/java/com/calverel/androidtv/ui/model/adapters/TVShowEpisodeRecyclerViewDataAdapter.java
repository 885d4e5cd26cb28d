/*
 * Fills the episode sections and plays an episode on a click. play_episode reads the token from
 * SessionManager at click time and asks the play API for the episode by imdb, season and episode.
 * It then acts on the response's "message". "ok" starts new_vlc_player_tv_show with
 * data.secure_link and the episode's details. "Unauthenticated" shows a toast and opens
 * AccountValidateActivity. Any other message, or a response missing one of the keys it reads,
 * shows "Stream Not Available". A failed request is only logged, so the user sees nothing.
 */
package com.calverel.androidtv.ui.model.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.calverel.androidtv.databinding.ListEpisodeItemSingleBinding;
import com.calverel.androidtv.ui.activities.AccountValidateActivity;
import com.calverel.androidtv.ui.activities.new_vlc_player_tv_show;
import com.calverel.androidtv.ui.model.TVShowEpisodeSectionDataModel;
import com.calverel.androidtv.ui.model.TVShowEpisodeSingleItemModel;
import com.calverel.androidtv.util.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Season sections of a TV show: each episode shows its screenshot and title; a click fetches the
 * episode's link with the session's token and plays it in new_vlc_player_tv_show.
 */
public class TVShowEpisodeRecyclerViewDataAdapter extends SectionRowsAdapter<TVShowEpisodeSingleItemModel, ListEpisodeItemSingleBinding> {

    public TVShowEpisodeRecyclerViewDataAdapter(Context context, ArrayList<TVShowEpisodeSectionDataModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected ListEpisodeItemSingleBinding inflateItem(LayoutInflater inflater, ViewGroup parent) {
        return ListEpisodeItemSingleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindItem(ListEpisodeItemSingleBinding item, List<TVShowEpisodeSingleItemModel> items, int position) {
        TVShowEpisodeSingleItemModel episode = items.get(position);
        item.tvTitle.setText(episode.getTitle());
        Glide.with(mContext).load(episode.getScreenshot()).into(item.itemImage);
        // The request is sent only on a click. A second click before the answer arrives sends a
        // second request and can start the player twice.
        item.getRoot().setOnClickListener(v -> play_episode(episode));
    }

    private void play_episode(TVShowEpisodeSingleItemModel episode) {
        // Read on each click rather than held, so the token stored at that moment is used. The
        // same token is also handed to the player.
        String token = new SessionManager(mContext).getKeyToken();
        // Builds the path from imdb, season and episode exactly as stored; for example, imdb
        // "tt1", season "2" and episode "5" end the URL with /tvshow/tt1/2/5.
        String url = "https://streaming.example//api/play/livetv/api/play/tvshow/" + episode.getImdb() + "/" + episode.getSeason() + "/" + episode.getEpisode();
        AndroidNetworking.get(url)
                .addHeaders("Authorization", "Bearer " + token)
                .setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getString throws JSONException when "message" is missing. That lands in the
                    // catch below with the same toast as an unknown message.
                    String message = response.getString("message");
                    if (message.equals("ok")) {
                        Intent intent = new Intent(mContext, new_vlc_player_tv_show.class);
                        // Also throws when "data" or "secure_link" is missing, which happens
                        // before the activity starts.
                        intent.putExtra("VideoUrl", response.getJSONObject("data").getString("secure_link"));
                        intent.putExtra("season", episode.getSeason());
                        intent.putExtra("episode", episode.getEpisode());
                        intent.putExtra("imdb", episode.getImdb());
                        intent.putExtra("tv_show_title", episode.getShow_title());
                        intent.putExtra("json_array", episode.getMeta_episodes().toString());
                        intent.putExtra("fanart", episode.getBackdrop());
                        // Builds the player's title. For example, show "Example", season "1",
                        // episode "2" and title "Pilot" give "Example S1: E2- Pilot".
                        intent.putExtra("VideoTitle", episode.getShow_title() + " " + String.format("S%s: E%s- %s", episode.getSeason(), episode.getEpisode(), episode.getTitle()));
                        intent.putExtra("token", token);
                        mContext.startActivity(intent);
                    } else if (message.equals("Unauthenticated")) {
                        Toast.makeText(mContext, "Token Expire,Please Login again.", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, AccountValidateActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        mContext.startActivity(intent);
                    } else {
                        Toast.makeText(mContext, "Stream Not Available", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(mContext, "Stream Not Available", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                // Network failures show no toast, so only this log shows why nothing plays.
                Log.e("TVShowEpisode", "episode link request failed: " + anError);
            }
        });
    }
}
