/*
 * Shows the detail screen for one TV show from values passed in the launching intent, and builds a
 * list of episodes per season from a JSON string extra. onCreate reads the extras and fills the
 * header views. It loads the poster and backdrop through Glide with full disk caching, wires the
 * favorite buttons, and last calls load_episodes. load_episodes parses the seasons into section
 * models and appends them to allSampleData, the same list handed to the adapter, then notifies the
 * adapter once at the end.
 */
package com.tv.watchmyshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calverel.androidtv.R;
import com.calverel.androidtv.util.CommonAPI;
import com.tv.watchmyshow.adapter.WatchMyShowTVShowEpisodeRecyclerViewDataAdapter;
import com.tv.watchmyshow.model.WatchMyShowTVShowEpisodeSectionDataModel;
import com.tv.watchmyshow.model.WatchMyShowTVShowEpisodeSingleItemModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WatchMyShowTVShowDetailActivity extends AppCompatActivity {

    private ImageView background_image;
    private ImageView movie_poster;
    /**
     * These are fields rather than locals because the click listeners and load_episodes read them
     * after onCreate has moved on; every episode item is built with movie_id, movie_title and
     * backdrop.
     */
    private String movie_id, movie_title, backdrop;
    private TextView movie_title_view;
    private TextView movie_plot_view;
    private TextView movie_year_category_runtime_view;
    private int seasons_count;
    private static RequestQueue requestQueue;
    private RecyclerView episode_recycle_view;
    WatchMyShowTVShowEpisodeRecyclerViewDataAdapter adapter;
    /**
     * This list is shared with the adapter by reference: load_episodes adds sections here, and the
     * adapter shows them only after notifyDataSetChanged.
     */
    ArrayList<WatchMyShowTVShowEpisodeSectionDataModel> allSampleData;
    private Button add_favorite_button, remove_favorite_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_my_show_tv_show_detail);
        allSampleData = new ArrayList<>();
        //Get the selected tv show from the intent
        Intent intent = getIntent();
        movie_id = intent.getStringExtra("movie_id");
        movie_title = intent.getStringExtra("title");
        String plot = intent.getStringExtra("plot");
        String poster = intent.getStringExtra("poster");
        backdrop = intent.getStringExtra("backdrop");
        String year = intent.getStringExtra("year");
        Double rank =  Double.valueOf(intent.getDoubleExtra("rank",0));
        String genres =  intent.getStringExtra("genres");
        int seasons_count =  intent.getIntExtra("seasons_count",0);
        boolean is_favorite =  intent.getBooleanExtra("is_favorite", false);

        //Find the views
        background_image = findViewById(R.id.iv_bg);
        movie_poster = findViewById(R.id.movie_poster);
        movie_title_view = findViewById(R.id.movie_title);
        movie_plot_view = findViewById(R.id.plot);
        movie_year_category_runtime_view = findViewById(R.id.year_category_runtime);
        episode_recycle_view = findViewById(R.id.tv_show_episodes_sections);
        add_favorite_button = findViewById(R.id.add_favorite_button);
        remove_favorite_button = findViewById(R.id.remove_favorite_button);


        // The is_favorite extra, which is false when absent, picks which favorite button is made
        // visible here.
        if(is_favorite){
            remove_favorite_button.setVisibility(View.VISIBLE);
            add_favorite_button.setVisibility(View.GONE);
        }else{
            add_favorite_button.setVisibility(View.VISIBLE);
        }
        // A fixed size tells the RecyclerView that changes to its items never change its own
        // dimensions, so it can skip re-measuring itself when the adapter changes.
        episode_recycle_view.setHasFixedSize(true);
        this.adapter = new WatchMyShowTVShowEpisodeRecyclerViewDataAdapter(this, allSampleData);
        episode_recycle_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        episode_recycle_view.setAdapter(adapter);


        movie_title_view.setText(movie_title);
        movie_plot_view.setText(plot);
        // The singular is used whenever the count is 1 or less: 1 gives "1 Season", 3 gives "3
        // Seasons", and a missing extra (default 0) gives "0 Season".
        String seasons_text = "";

        if(seasons_count > 1){
            seasons_text = seasons_count + " Seasons";
        }else{
            seasons_text = seasons_count + " Season";
        }
        // For example, year "2019", genres "Drama /Comedy" and two seasons give "2019 - Drama,
        // Comedy - 2 Seasons". The genres extra must be present, because replace on a null String
        // throws NullPointerException.
        String category_with_runtime = year+" - "+ genres.replace(" /",", ") +" - "+ seasons_text;
        movie_year_category_runtime_view.setText(category_with_runtime);
        Glide.with(this).load(poster).diskCacheStrategy(DiskCacheStrategy.ALL).into(movie_poster);
        Glide.with(this).load(backdrop).diskCacheStrategy(DiskCacheStrategy.ALL).into(background_image);

        add_favorite_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Adds the show under the "tvshow" type and swaps the buttons at once, without
                // waiting for any result of the call.
                CommonAPI.add_to_favorites(getBaseContext(), movie_id, "tvshow");
                add_favorite_button.setVisibility(View.GONE);
                remove_favorite_button.setVisibility(View.VISIBLE);
            }
        });

        remove_favorite_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Mirrors the add listener: it removes the show under the same type and swaps the
                // buttons back at once.
                CommonAPI.remove_from_favorites(getBaseContext(), movie_id, "tvshow");
                add_favorite_button.setVisibility(View.VISIBLE);
                remove_favorite_button.setVisibility(View.GONE);
            }
        });

        // This runs after the adapter is attached, because the parse ends by calling
        // notifyDataSetChanged on that adapter.
        load_episodes();
    }

    /**
     * Does nothing without a meta_episodes extra. That extra is a JSON array with one object per
     * season; each object holds an episodes array whose entries carry image_url and episodes_name.
     */
    public void load_episodes() {

        if (getIntent().hasExtra("meta_episodes")) {
            try {
                JSONArray meta_episodes = new JSONArray(getIntent().getStringExtra("meta_episodes"));
                for (int s = 0; s < meta_episodes.length(); s++) {

                    JSONObject season = meta_episodes.getJSONObject(s);
                    //Load the season's episodes
                    JSONArray episodes = season.getJSONArray("episodes");
                    // A season with no episodes adds no section, but numbering still follows array
                    // position: the input [{episodes:[]},{episodes:[a,b]}] yields only a "Season
                    // 2" section, holding episodes 1 and 2.
                    if(episodes.length() > 0){
                        WatchMyShowTVShowEpisodeSectionDataModel dm = new WatchMyShowTVShowEpisodeSectionDataModel();
                        dm.setHeaderTitle("Season "+(s+1));
                        String season_number = String.valueOf(s+1);
                        ArrayList<WatchMyShowTVShowEpisodeSingleItemModel> singleItem = new ArrayList<WatchMyShowTVShowEpisodeSingleItemModel>();
                        for (int i = 0; i < episodes.length(); i++) {

                            JSONObject episode_object = episodes.getJSONObject(i);
                            System.out.println(episode_object);
                            // Episode numbers come from the position in the array, not from any
                            // field in the JSON.
                            String episode_number = String.valueOf(i+1);
                            // Every episode item receives the whole meta_episodes array, not
                            // just its own season's entries.
                            singleItem.add(new WatchMyShowTVShowEpisodeSingleItemModel(movie_id,movie_title,season_number,episode_number,episode_object.getString("image_url"),episode_object.getString("episodes_name"),backdrop,meta_episodes));

                        }
                        dm.setAllItemsInSection(singleItem);
                        allSampleData.add(dm);
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
