/*
 * Fetches the signed-in user's requested movies as a JSON array and shows them in a six-column
 * grid. onCreate creates the shared list, starts the request, then builds the adapter over that
 * same list. The Volley callback later appends Movie objects to the list and notifies the adapter,
 * so the grid fills in place. A loader view is shown while the request is pending.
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
import com.tv.watchmyshow.adapter.MovieAdapter;
import com.tv.watchmyshow.model.Movie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WatchMyShowMoviesActivity extends AppCompatActivity {


    private RecyclerView myrv ;
    private MovieAdapter myAdapter ;
    /**
     * The backing list is owned by this activity and shared by reference with MovieAdapter; items
     * are added only in onResponse.
     */
    List<Movie> lstMovies;
    RelativeLayout loader_layout;
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_my_show_movies);
        // Must be found before load_requested_movies runs, since that method shows the loader
        // immediately.
        loader_layout=findViewById(R.id.loader_layout);

        lstMovies=new ArrayList<>();
        // Calling this before myAdapter is created works because Volley delivers responses on the
        // main thread, which cannot run the callback until onCreate has returned.
        load_requested_movies();

        myrv = findViewById(R.id.recyclerview_id);
        loader_layout=findViewById(R.id.loader_layout);
        myAdapter = new MovieAdapter(this,lstMovies);
        myrv.setLayoutManager(new GridLayoutManager(this,6));
        myrv.setAdapter(myAdapter);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
    public void load_requested_movies(){
        loader_layout.setVisibility(View.VISIBLE);
        SessionManager session=new SessionManager(this);
        String email=session.getEmail();
        // The email from SessionManager is URL-encoded so characters such as @ or + survive intact
        // as a query parameter.
        String myUrl = "https://requests.example/getmovies.php?email_address="+Uri.encode(email);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                Request.Method.GET, myUrl, null,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        System.out.println("responsejson"+response);
                        try {
                            SectionDataModel dm = new SectionDataModel();
                            dm.setHeaderTitle("Search Result");


                            for (int i = 0; i < response.length(); i++) {
                                JSONObject jO = response.getJSONObject(i);
                                // Each element needs show_name, poster, an integer status and
                                // movie_id. A missing or mistyped field throws JSONException and
                                // ends the loop, and items already added stay in the list.
                                // Category and description are fixed strings.
                                lstMovies.add(new Movie(jO.getString("show_name"),"Movie","Description book",jO.getString("poster"),jO.getInt("status"),jO.getString("movie_id")));
                            }
                            myAdapter.notifyDataSetChanged();

                            // An empty array still reaches this point and shows a toast before the
                            // loader is hidden.
                            if (response.length() > 0) {

                            } else {
                                Toast.makeText(WatchMyShowMoviesActivity.this, "No Movies found", Toast.LENGTH_LONG).show();
                            }
                            loader_layout.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            myAdapter.notifyDataSetChanged();
                            loader_layout.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        loader_layout.setVisibility(View.GONE);
                        Toast.makeText(WatchMyShowMoviesActivity.this, "Could not load the list, please try again", Toast.LENGTH_LONG).show();
                    }
                }){

            /**
             * No extra request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }};
        // The queue is kept so that onDestroy can stop its threads.
        requestQueue=Volley.newRequestQueue(this);
        requestQueue.add(jsonArrayRequest);
    }
}
