/*
 * Shows a six-column grid of movies fetched in a single Volley GET whose query carries a fixed
 * email, not the session's. onCreate creates lstMovies, starts the request, and then attaches a
 * MovieAdapter over that same list. Volley calls the response listener on the main thread after
 * onCreate returns, so myAdapter is already set when the listener appends one Movie per JSON entry
 * and notifies it. loader_layout must be looked up before load_requested_movies, which shows the
 * loader immediately.
 */
package com.tv.watchmyshow;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.calverel.androidtv.R;
import com.calverel.androidtv.ui.model.SectionDataModel;
import com.tv.watchmyshow.adapter.MovieAdapter;
import com.tv.watchmyshow.model.Movie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WatchMyShowWorldwideMoviesActivity extends AppCompatActivity {
    private RecyclerView myrv ;
    /**
     * Only the response listener fills this list; the adapter holds this same instance.
     */
    List<Movie> lstMovies;
    RelativeLayout loader_layout;
    private RequestQueue requestQueue;

    private MovieAdapter myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_my_show_movies);

        loader_layout = findViewById(R.id.loader_layout);

        lstMovies = new ArrayList<>();
        load_requested_movies();
        myrv = findViewById(R.id.recyclerview_id);
        loader_layout = findViewById(R.id.loader_layout);

        myAdapter = new MovieAdapter(this , lstMovies);
        myrv.setLayoutManager(new GridLayoutManager(this,6));
        myrv.setAdapter(myAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    public void load_requested_movies() {

        loader_layout.setVisibility(View.VISIBLE);
        String myUrl = "https://api.example/getallmovies.php?email_address=viewer@mail.example";
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, myUrl, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                System.out.println("responsejson" + response);

                try {
                    SectionDataModel dm = new SectionDataModel();
                    dm.setHeaderTitle("Search Result");

                    for (int i = 0; i < response.length(); i++) {

                        JSONObject movie_object = response.getJSONObject(i);

                        // Each entry needs show_name, poster, an integer status and movie_id. The
                        // second and third Movie arguments are fixed text, not values read from
                        // the JSON.
                        lstMovies.add(new Movie(movie_object.getString("show_name"),"Movie","Description book",movie_object.getString("poster"),movie_object.getInt("status"),movie_object.getString("movie_id")));

                    }
                    myAdapter.notifyDataSetChanged();
                    // An empty array still notifies the adapter and hides the loader, and also
                    // shows a long toast.
                    if (response.length() > 0) {

                    } else {
                        Toast.makeText(WatchMyShowWorldwideMoviesActivity.this, "No Movies found", Toast.LENGTH_LONG).show();
                    }
                    // The loader is hidden here once every entry has parsed; on a JSONException
                    // or a Volley error the handlers below hide it.
                    loader_layout.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    myAdapter.notifyDataSetChanged();
                    loader_layout.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                loader_layout.setVisibility(View.GONE);
                Toast.makeText(WatchMyShowWorldwideMoviesActivity.this, "Could not load the list, please try again", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Returns an empty map, so no extra headers are added to the request.
                Map<String, String> params = new HashMap<>();
                return params;
            }

        };
        // The queue is kept so that onDestroy can stop its threads.
        requestQueue=Volley.newRequestQueue(this);
        requestQueue.add(jsonArrayRequest);
    }

}
