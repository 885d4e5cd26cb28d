/*
 * Shows a TV show's detail screen, built entirely from extras in the launching Intent. onCreate
 * formats the header text, binds the views, loads the poster and backdrop with Glide and wires the
 * favorite buttons. It then calls load_episodes, which parses the "meta_episodes" JSON extra into
 * one section per season. Those sections go into allSampleData, the same list the episode adapter
 * was built with, so the adapter is then told to redraw.
 */
package com.calverel.androidtv.ui.activities;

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
import com.calverel.androidtv.ui.model.TVShowEpisodeSectionDataModel;
import com.calverel.androidtv.ui.model.TVShowEpisodeSingleItemModel;
import com.calverel.androidtv.ui.model.adapters.TVShowEpisodeRecyclerViewDataAdapter;
import com.calverel.androidtv.util.CommonAPI;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TVShowDetailActivity extends AppCompatActivity {

    private static RequestQueue requestQueue = null;

    private String movie_id;
    private String movie_title;
    private String backdrop;

    private ImageView background_image;
    private ImageView movie_poster;
    private TextView movie_title_view;
    private TextView movie_plot_view;
    private TextView movie_year_category_runtime_view;
    private Button add_favorite_button;
    private Button remove_favorite_button;

    private int seasons_count;

    private RecyclerView episode_recycle_view;

    TVShowEpisodeRecyclerViewDataAdapter adapter;
    /**
     * Shared list of season sections; the adapter keeps this instance, so load_episodes must add
     * to it rather than replace it.
     */
    ArrayList<TVShowEpisodeSectionDataModel> allSampleData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_show_detail);

        // Must be created before the adapter at the adapter construction step, because the adapter
        // is handed this exact list.
        allSampleData = new ArrayList<>();

        //Retrieve the Passed Data
        Intent intent = getIntent();
        movie_id = intent.getStringExtra("movie_id");
        movie_title = intent.getStringExtra("title");
        String plot = intent.getStringExtra("plot");
        String poster = intent.getStringExtra("poster");
        backdrop = intent.getStringExtra("backdrop");
        String year = intent.getStringExtra("year");
        double rank = intent.getDoubleExtra("rank", 0);
        int runtime = intent.getIntExtra("runtime", 0);
        String genres = intent.getStringExtra("genres");
        int seasons_count = intent.getIntExtra("seasons_count", 0);
        boolean is_favorite = intent.getBooleanExtra("is_favorite", false);

        String runtime_string = "";
        // Hours are shown only when runtime exceeds 60, e.g. 135 gives "2h 15m" while 45 gives
        // "45m"; the minutes part always comes from runtime % 60.
        if(runtime > 60){
            int runtime_hours = runtime / 60;
            runtime_string = runtime_hours + "h ";
        }
        int runtime_minutes = runtime % 60;
        runtime_string = runtime_string + runtime_minutes + "m";

        //items
        background_image = findViewById(R.id.iv_bg);
        movie_poster = findViewById(R.id.movie_poster);
        movie_title_view = findViewById(R.id.movie_title);
        movie_plot_view = findViewById(R.id.plot);
        movie_year_category_runtime_view = findViewById(R.id.year_category_runtime);
        episode_recycle_view = findViewById(R.id.tv_show_episodes_sections);

        add_favorite_button = findViewById(R.id.add_favorite_button);
        remove_favorite_button = findViewById(R.id.remove_favorite_button);
        // Exactly one of the two buttons is made visible here, and the click handlers below keep
        // them swapped.
        if(is_favorite){
            remove_favorite_button.setVisibility(View.VISIBLE);
        }
        else{
            add_favorite_button.setVisibility(View.VISIBLE);
        }

        // Declares that item changes won't alter the RecyclerView's own size, letting it skip
        // relayout of itself on updates.
        episode_recycle_view.setHasFixedSize(true);
        adapter = new TVShowEpisodeRecyclerViewDataAdapter(this, allSampleData);
        episode_recycle_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        episode_recycle_view.setAdapter(adapter);

        movie_title_view.setText(movie_title);
        movie_plot_view.setText(plot);
        String seasons_count_text;
        // Plural only above one, so 3 gives "3 Seasons" while 1 or 0 gives "1 Season" or "0
        // Season".
        if(seasons_count > 1){
            seasons_count_text = seasons_count + " Seasons";
        }
        else{
            seasons_count_text = seasons_count + " Season";
        }

        // The genres extra must be present, since replace on null throws NullPointerException;
        // each " /" becomes ", ", e.g. "Drama /Crime" becomes "Drama, Crime".
        movie_year_category_runtime_view.setText(year + " - " + genres.replace(" /", ", ") + " - " + seasons_count_text);

        //images
        Glide.with(this).load(poster).diskCacheStrategy(DiskCacheStrategy.ALL).into(movie_poster);
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded, resized image on
        // disk.
        Glide.with(this).load(backdrop).diskCacheStrategy(DiskCacheStrategy.ALL).into(background_image);

        add_favorite_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The buttons are swapped right after this call returns; nothing here checks an
                // outcome before changing the UI.
                CommonAPI.add_to_favorites(getBaseContext(), movie_id, "tvshow");
                add_favorite_button.setVisibility(View.GONE);
                remove_favorite_button.setVisibility(View.VISIBLE);
            }
        });

        remove_favorite_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonAPI.remove_from_favorites(getBaseContext(), movie_id, "tvshow");
                add_favorite_button.setVisibility(View.VISIBLE);
                remove_favorite_button.setVisibility(View.GONE);
            }
        });

        //load episodes
        load_episodes();
    }

    /**
     * Expects a JSON array of arrays, one inner array per season, each holding episode objects
     * with string fields season, episode, screenshot and title.
     */
    public void load_episodes(){
        // Without the extra the list stays empty and the adapter shows no sections.
        if(getIntent().hasExtra("meta_episodes")){
            try {
                JSONArray meta_episodes = new JSONArray(getIntent().getStringExtra("meta_episodes"));
                for (int seasons = 0; seasons < meta_episodes.length(); seasons++) {
                    TVShowEpisodeSectionDataModel dm = new TVShowEpisodeSectionDataModel();
                    // Headers are numbered by array position, not by the episode's "season" field,
                    // so index 0 becomes "Season 1".
                    dm.setHeaderTitle("Season " + (seasons + 1));
                    JSONArray seasons_array = meta_episodes.getJSONArray(seasons);
                    ArrayList<TVShowEpisodeSingleItemModel> singleItem = new ArrayList<TVShowEpisodeSingleItemModel>();
                    TVShowEpisodeSingleItemModel model;
                    for (int episodes = 0; episodes< seasons_array.length(); episodes++) {
                        JSONObject episode_object = seasons_array.getJSONObject(episodes);
                        // Every episode item also carries the whole meta_episodes array along with
                        // the show's id, title and backdrop.
                        model = new TVShowEpisodeSingleItemModel(movie_id,movie_title,episode_object.getString("season"),episode_object.getString("episode"),episode_object.getString("screenshot"),episode_object.getString("title"),backdrop, meta_episodes);
                        singleItem.add(model);
                    }
                        dm.setAllItemsInSection(singleItem);
                        allSampleData.add(dm);
                }

                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                // A missing key or malformed JSON ends parsing here; sections already added stay
                // in the list, but the notifyDataSetChanged call above is skipped.
                e.printStackTrace();
            }

        }
    }
}
