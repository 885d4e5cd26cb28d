/*
 * Shows the signed-in user's favorite movies, TV shows and live TV channels as three vertical
 * lists, each filled from a JSON list fetched with Volley and a bearer token. onCreate reads the
 * session token and creates the backing lists. onViewCreated binds those lists to their
 * RecyclerView adapters and only then starts the three requests, because every response handler
 * fills a list and touches the views. Each successful response turns its "data" array into
 * one section model, puts it in place of the list's old one, notifies the adapter and hides the
 * shared loader overlay. A network error (or 401 for a bad token) hides the overlay and toasts once;
 * parse errors are only printed. One request queue serves the fragment and stops in onDestroy.
 */
package com.calverel.androidtv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;
import com.calverel.androidtv.ui.model.SectionDataModel;
import com.calverel.androidtv.ui.model.SingleItemModel;
import com.calverel.androidtv.ui.model.TVChannelRecycleData;
import com.calverel.androidtv.ui.model.TVSectionDataModel;
import com.calverel.androidtv.ui.model.TVShowSectionDataModel;
import com.calverel.androidtv.ui.model.TVShowSingleItemModel;
import com.calverel.androidtv.ui.model.adapters.FavoriteMoviesRecyclerViewDataAdapter;
import com.calverel.androidtv.ui.model.adapters.FavoriteTVRecyclerDataAdapter;
import com.calverel.androidtv.ui.model.adapters.FavoriteTVShowRecyclerViewDataAdapter;
import com.calverel.androidtv.util.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoritesFragment extends Fragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Overlay shared by all three fetches: each fetch makes it visible, and each successful or
     * failed response hides it. The first response to arrive therefore hides it, even while
     * other fetches are still pending.
     */
    RelativeLayout search_loader_layout;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    RecyclerView movies_recycler_view,tv_shows_recycler_view,live_tv_recycler_view;
    FavoriteMoviesRecyclerViewDataAdapter adapter;
    FavoriteTVRecyclerDataAdapter adapter_live_tv;
    FavoriteTVShowRecyclerViewDataAdapter adapter_tv_shows;


    /**
     * Holds the one "Favorite Movies" section: each successful movie fetch replaces it, so a
     * recreated view that fetches again still shows it once.
     */
    ArrayList<SectionDataModel> allSampleData;
    ArrayList<TVShowSectionDataModel> allTvShowsSampleData;


    ArrayList<TVSectionDataModel> allLiveTVSampleData;
    private SpinKitView search_loader;
    ArrayList<SectionDataModel> searchAllSampleData;
    private String token;
    /** The one queue of this fragment: made in onCreate, used by the three fetches, stopped in onDestroy. */
    private RequestQueue mRequestQueue;
    /**
     * Static, so the last fragment created replaces it for every caller of getRequestQueue: that
     * fragment's one queue, stopped once it is destroyed. It is null until onCreate has run once.
     */
    private static RequestQueue requestQueue;
    /** Whether this view has already toasted a failed fetch, so three failures make one toast. */
    private boolean loadErrorShown;
    public interface VolleyCallBack {
        void onSuccess();
    }

    public FavoritesFragment() {
        // Required empty public constructor
    }

    // TODO: Rename and change types and number of parameters
    public static FavoritesFragment newInstance(String param1, String param2) {
        FavoritesFragment fragment = new FavoritesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // token is assigned only when the session reports a login; otherwise it keeps its default
        // and the request headers are built from that value.
        SessionManager session = new SessionManager(getContext());
        if(session.isLoggedIn()){
            this.token = session.getKeyToken();
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // The lists are created here, before onViewCreated passes these same instances to the
        // adapters. The response handlers later refill these same lists rather than replacing them.
        allSampleData = new ArrayList<SectionDataModel>();
        allTvShowsSampleData = new ArrayList<TVShowSectionDataModel>();
        allLiveTVSampleData = new ArrayList<TVSectionDataModel>();
        searchAllSampleData = new ArrayList<SectionDataModel>();
        mRequestQueue = Volley.newRequestQueue(getContext());
        requestQueue = mRequestQueue;
    }

    @Override
    public void onDestroy() {
        mRequestQueue.cancelAll(request -> true);
        mRequestQueue.stop();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is non-null here because onViewCreated runs after onCreateView has returned
        // the inflated fragment_favorites layout.
        movies_recycler_view = getView().findViewById(R.id.favorite_movies_recycle);
        tv_shows_recycler_view = getView().findViewById(R.id.favorite_tv_shows_recycle);
        live_tv_recycler_view = getView().findViewById(R.id.favorite_live_tv_recycle);
        search_loader = getView().findViewById(R.id.search_loader);
        search_loader_layout = getView().findViewById(R.id.search_loader_layout);
        movies_recycler_view.setHasFixedSize(true);
        // The adapter is given allSampleData itself. The movie response refills that list and
        // calls notifyDataSetChanged, which is how new rows reach the screen.
        adapter = new FavoriteMoviesRecyclerViewDataAdapter(getContext(), allSampleData);
        movies_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        movies_recycler_view.setAdapter(adapter);
        tv_shows_recycler_view.setHasFixedSize(true);
        adapter_tv_shows = new FavoriteTVShowRecyclerViewDataAdapter(getContext(), allTvShowsSampleData);
        tv_shows_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        tv_shows_recycler_view.setAdapter(adapter_tv_shows);
        live_tv_recycler_view.setHasFixedSize(true);
        adapter_live_tv = new FavoriteTVRecyclerDataAdapter(getContext(), allLiveTVSampleData);
        live_tv_recycler_view.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        live_tv_recycler_view.setAdapter(adapter_live_tv);
        loadErrorShown = false;
        // The three fetches run independently, and Volley delivers their results on the main
        // thread in whatever order they finish.
        load_home_movies_volley();
        favorite_tv_shows();
        favorite_live_tv();
    }
    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /** A fetch failed: the overlay goes and the user is told once (the server answers 401 to an unknown token). */
    private void loadFailed(VolleyError error) {
        error.printStackTrace();
        search_loader_layout.setVisibility(View.GONE);
        if (!loadErrorShown && getContext() != null) {
            loadErrorShown = true;
            boolean unauthorized = error.networkResponse != null && error.networkResponse.statusCode == 401;
            Toast.makeText(getContext(), unauthorized ? "Your session has expired. Please sign in again."
                    : "Could not load your favorites. Please try again.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds a GET request whose listener turns every entry of "data" into a SingleItemModel. The
     * entries are gathered into one section titled "Favorite Movies". If any entry lacks a
     * required key, getJSONObject or getString throws, the catch skips the rest, and no section is
     * added.
     */
    public void load_home_movies_volley(){
          search_loader_layout.setVisibility(View.VISIBLE);
        String myUrl = "https://media-api.example/api/favorite/movies/list/0/50/";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, myUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        System.out.println("responsejson"+response);
                        try {

                            double rank ;
                            int runtime, last_play_duration,duration_progress;

                            SectionDataModel dm = new SectionDataModel();

                            dm.setHeaderTitle("Favorite Movies");

                            ArrayList<SingleItemModel> singleItem = new ArrayList<SingleItemModel>();

                            JSONArray array = response.getJSONArray("data");
                            for(int i=0; i<array.length(); i++) {
                                // The per-item values are reset at the top of each pass so one
                                // movie's trailer or progress never carries into the next.
                                rank = 0;
                                String trailer = "";
                                 last_play_duration = 0;
                                duration_progress = 0;
                                JSONObject category = array.getJSONObject(i);
                                JSONObject meta = category.getJSONObject("meta");

                                // An empty "rank" string leaves rank at 0 instead of letting
                                // getDouble fail on it.
                                if (!meta.getString("rank").equals("")) {
                                    rank = meta.getDouble("rank");
                                }

                                // A JSON null trailer keeps the empty-string default.
                                if (!meta.isNull("trailer")) {
                                    trailer = meta.getString("trailer");
                                }


                                runtime = meta.getInt("runtime");
                                // A JSON null history reads back through getString as the text
                                // "null", so that movie keeps 0 seconds and 0% progress.
                                if(!category.getString("history").equals("null")){
                                    JSONObject history = category.getJSONObject("history");
                                    JSONObject history_data = history.getJSONObject("data");
                                    last_play_duration = history_data.getInt("seconds");
                                    // progress in percent of the runtime (minutes)
                                    if(last_play_duration!=0 && runtime!=0){
                                    // Example: 1800 seconds played of a 90-minute runtime gives
                                    // 180000 / 5400 = 33, since integer division drops the
                                    // fraction. The guard above avoids dividing by a zero runtime.
                                    duration_progress = ((last_play_duration*100)/(runtime*60));
                                    }

                                }


                                // Runtime is read from "runtime" a second time for the model, and
                                // each movie's "is_favorite" flag is passed through as the server
                                // sent it.
                                singleItem.add(new SingleItemModel(category.getString("imdb_id"), category.getString("title"), meta.getString("poster"), meta.getString("plot"), meta.getString("fanart"),category.getString("year"),  rank, meta.getInt("runtime"), meta.getString("genres"), trailer,  category.getBoolean("is_favorite"),duration_progress,last_play_duration));




                            }
                            // Items are attached and appended only after the whole array has
                            // parsed, so the adapter never sees a half-built section.
                            dm.setAllItemsInSection(singleItem);
                            allSampleData.clear(); // a recreated view fetches again: replace, don't append
                            allSampleData.add(dm);
                            adapter.notifyDataSetChanged();
                            search_loader_layout.setVisibility(View.GONE);
                            // Focus goes to the movie list so remote or D-pad navigation starts
                            // there once it has rows.
                            movies_recycler_view.requestFocus();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                loadFailed(error);
            }
        }){

            // Volley calls this when it sends the request, so the Authorization header uses
            // whatever token holds at that moment.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }

        };
        mRequestQueue.add(jsonObjectRequest);


    }


    /**
     * Same flow as the movie fetch, but each entry becomes a TVShowSingleItemModel in a "Favorite
     * TV Shows" section, and no progress or history is read.
     */
    public void favorite_tv_shows(){
          search_loader_layout.setVisibility(View.VISIBLE);
        String myUrl = "https://media-api.example/api/favorite/tvshows/list/0/50/";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, myUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        System.out.println("responsejson"+response);
                        try {

                            double rank;
                            TVShowSectionDataModel dm = new TVShowSectionDataModel();

                            dm.setHeaderTitle("Favorite TV Shows");

                            ArrayList<TVShowSingleItemModel> singleItem = new ArrayList<TVShowSingleItemModel>();

                            JSONArray array = response.getJSONArray("data");
                            for(int i=0; i<array.length(); i++) {
                                rank = 0;
                                JSONObject category = array.getJSONObject(i);
                                JSONObject meta = category.getJSONObject("meta");
                                // As with movies, an empty "rank" string keeps rank at 0.
                                if (!meta.getString("rank").equals("")) {
                                    rank = meta.getDouble("rank");
                                }
                                JSONArray meta_episodes = category.getJSONArray("meta_episodes");

                                // The season count is just the length of the "seasons" array, and
                                // "meta_episodes" is handed to the model as the raw JSONArray.
                                singleItem.add(new TVShowSingleItemModel(category.getString("imdb_id"), category.getString("title"), meta.getString("poster"), meta.getString("plot"), meta.getString("fanart"), category.getString("year"),  rank, meta.getString("genres"),meta.getJSONArray("seasons").length(), meta_episodes, category.getBoolean("is_favorite")));

                            }
                            dm.setAllItemsInSection(singleItem);
                            allTvShowsSampleData.clear();
                            allTvShowsSampleData.add(dm);
                            adapter_tv_shows.notifyDataSetChanged();
                            search_loader_layout.setVisibility(View.GONE);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                loadFailed(error);
            }
        }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }

        };
        mRequestQueue.add(jsonObjectRequest);
    }


    /**
     * Same request flow, but each entry becomes a TVChannelRecycleData row carrying "now"/"next"
     * programme text and its "channels" array, all in one "Favorite Live TV" section.
     */
    public void favorite_live_tv(){

        search_loader_layout.setVisibility(View.VISIBLE);
        String myUrl = "https://media-api.example/api/favorite/livetv/list/0/50/";

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, myUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        System.out.println("responsejson"+response);
                        try {




                            TVSectionDataModel dm = new TVSectionDataModel();

                            dm.setHeaderTitle("Favorite Live TV");

                            ArrayList<TVChannelRecycleData> singleItem = new ArrayList<TVChannelRecycleData>();

                            JSONArray array_main = response.getJSONArray("data");

                            for(int i=0; i<array_main.length(); i++) {

                                // All guide fields start empty so a channel without guide data
                                // still becomes a row.
                                String now_text, next_text, desc, epg_time, start_now,stop_now;
                                now_text = "";
                                next_text = "";
                                desc = "";
                                epg_time = "";
                                start_now = "";
                                stop_now = "";
                                JSONObject category = array_main.getJSONObject(i);

                                // The inner catch lets one channel's missing guide data be skipped
                                // without losing the whole list. The fields are read in order, so
                                // if "next" is missing, the values read before it stay set and
                                // next_text stays empty.
                                try {
                                    desc = category.getJSONObject("now").getJSONObject("now").getString("desc");
                                    start_now = category.getJSONObject("now").getJSONObject("now").getString("start");
                                    stop_now = category.getJSONObject("now").getJSONObject("now").getString("stop");
                                    now_text = "Now: " + category.getJSONObject("now").getJSONObject("now").getString("title");
                                    next_text = "Next: " + category.getJSONObject("now").getJSONObject("next").getString("title");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // epg_time is built only when a start time was found. Both times
                                // go through TVFragmentJava.convertUtc2Local and are joined with "
                                // - ".
                                if(!start_now.equals("")){
                                    epg_time =   TVFragmentJava.convertUtc2Local(start_now)+" - "+TVFragmentJava.convertUtc2Local(stop_now);

                                }


                                // Unlike the guide fields, "name", "logo" and "channels" are read
                                // outside the inner try. If any of them is missing, the outer
                                // catch stops the whole live TV list.
                                singleItem.add(new TVChannelRecycleData( category.getString("name"), category.getString("logo"),  now_text, next_text, desc,  epg_time, category.getJSONArray("channels")));

                            }
                            dm.setAllItemsInSection(singleItem);
                            allLiveTVSampleData.clear();
                            allLiveTVSampleData.add(dm);
                            adapter_live_tv.notifyDataSetChanged();
                            search_loader_layout.setVisibility(View.GONE);
                            // Focus is sent to the movie list, not the live TV list, after live TV
                            // loads.
                            movies_recycler_view.requestFocus();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {


            @Override
            public void onErrorResponse(VolleyError error) {
                loadFailed(error);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }

        };
        mRequestQueue.add(jsonObjectRequest);


    }

}
