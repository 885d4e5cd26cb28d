/*
 * Lists the TV shows tied to the signed-in user's email in a six-column grid. onCreate creates
 * lstMovies, starts the request, and then attaches a TVShowAdapter over that same list. When the
 * Volley response arrives, it appends one TVShow per JSON entry and notifies the adapter. Volley
 * delivers responses on the main thread after onCreate returns, so myAdapter is assigned before
 * the listener uses it. loader_layout, however, must be found before load_requested_movies runs,
 * because the method shows the loader at once.
 */
package com.tv.watchmyshow;

import android.net.Uri;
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
import com.calverel.androidtv.util.SessionManager;
import com.tv.watchmyshow.adapter.TVShowAdapter;
import com.tv.watchmyshow.model.TVShow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WatchMyShowTVShowsActivity extends AppCompatActivity {
    private RecyclerView myrv ;
    /**
     * Only the response listener fills this list; the adapter holds this same instance.
     */
    List<TVShow> lstMovies;
    RelativeLayout loader_layout;
    private RequestQueue requestQueue;

    private TVShowAdapter myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_my_show_tv_shows);

        loader_layout = findViewById(R.id.loader_layout);

        lstMovies = new ArrayList<>();
        load_requested_movies();
        myrv = findViewById(R.id.recyclerview_id);
        loader_layout = findViewById(R.id.loader_layout);

        myAdapter = new TVShowAdapter(this , lstMovies);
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
        // The email from SessionManager goes through Uri.encode, so characters such as @ or + are
        // escaped in the query string.
        SessionManager session = new SessionManager(this);
        String email = session.getEmail();
        String myUrl = "https://api.example/gettvshows.php?email_address=" + Uri.encode(email);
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
                        // second and third TVShow arguments are fixed text, not values read from
                        // the JSON.
                        lstMovies.add(new TVShow(movie_object.getString("show_name"),"Movie","Description book",movie_object.getString("poster"),movie_object.getInt("status"),movie_object.getString("movie_id")));

                    }
                    myAdapter.notifyDataSetChanged();
                    // An empty array still notifies the adapter and hides the loader, and also
                    // shows a long toast.
                    if (response.length() > 0) {

                    } else {
                        Toast.makeText(WatchMyShowTVShowsActivity.this, "No Movies found", Toast.LENGTH_LONG).show();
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
                Toast.makeText(WatchMyShowTVShowsActivity.this, "Could not load the list, please try again", Toast.LENGTH_LONG).show();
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
