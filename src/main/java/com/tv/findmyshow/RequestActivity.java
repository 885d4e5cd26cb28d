/*
 * Lets the user search TMDB for movies or TV shows by typed or spoken text and shows the matches
 * in a horizontal list. Each search clears the shared allSampleData list, requests a search
 * endpoint, turns each result into a RequestSingleItemModel and then calls notifyDataSetChanged on
 * the adapter built over that list. A SpinKitView loader is shown while a request runs and is
 * hidden on a response, an error or a parse failure. The voice button starts the system speech
 * recognizer, and onActivityResult copies the recognized text into the search field. A non-empty
 * "searched_show" extra starts a movie search as soon as the screen opens.
 */
package com.tv.findmyshow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;
import com.tv.findmyshow.model.RequestSingleItemModel;
import com.tv.findmyshow.model.adapters.RequestSectionListDataAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestActivity extends AppCompatActivity {
    /**
     * The one list the adapter is constructed with; every search clears and refills this same
     * instance rather than assigning a new list.
     */
    ArrayList<RequestSingleItemModel> allSampleData;
    Button search_button;
    Button search_tv_button;
    LinearLayout request_layout;
    SharedPreferences sharedpreferences;
    /**
     * Query handed in by the launching intent; an empty value means no automatic search runs in
     * onCreate.
     */
    String searched_show_text = "";
    Button request_button;
    AppCompatImageView clear_text;
    AppCompatImageView voice_search_button;
    EditText searched_show;
    SpinKitView search_loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_request);
        allSampleData = new ArrayList<RequestSingleItemModel>();

        // Same private preferences file that SplashActivity opens.
        sharedpreferences = getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        RecyclerView my_recycler_view = findViewById(R.id.recycler_view_request_list);
        search_button = findViewById(R.id.search_button);
        search_tv_button = findViewById(R.id.search_tv_button);
        voice_search_button = findViewById(R.id.voice_search);
        clear_text = findViewById(R.id.clear_text);

        searched_show = findViewById(R.id.edit_show_name);
        search_loader = findViewById(R.id.search_loader);

        // The adapter is built while the list is still empty; it only shows items after a search
        // fills the list.
        RequestSectionListDataAdapter adapter = new RequestSectionListDataAdapter(RequestActivity.this, allSampleData);
        my_recycler_view.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        my_recycler_view.setAdapter(adapter);
        String token_check = sharedpreferences.getString("token_key","");

        // Read here and checked at the end of onCreate to decide whether to search immediately.
        searched_show_text = getIntent().getExtras().getString("searched_show");


        voice_search_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                displaySpeechRecognizer();
            }
        });


        // Only empties the text field; results already in the list stay on screen.
        clear_text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searched_show.setText("");
            }
        });




        search_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                my_recycler_view.setVisibility(View.VISIBLE);
                // Lowercased before encoding, so "Star Wars" is sent as "star wars".
                String searched_text =    searched_show.getText().toString().toLowerCase();

                // Uri.encode percent-encodes the query, e.g. "star wars" becomes "star%20wars";
                // only the first page is requested and adult titles are excluded.
                String dataUrl = "https://api.themoviedb.org/3/search/movie?api_key=YOUR_TMDB_API_KEY&language=en-US&query=" + Uri.encode(searched_text) + "&page=1&include_adult=false";

                search_loader.setVisibility(View.VISIBLE);
                search_loader.setProgress(10);

                // Closes the on-screen keyboard of whichever view has focus before the request
                // goes out.
                hideSoftKeyboard(RequestActivity.this);

                // Old results are dropped before the new request starts, so a failed request
                // leaves the list empty.
                allSampleData.clear();
                adapter.notifyDataSetChanged();

                AndroidNetworking.get(dataUrl)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                search_loader.setProgress(25);
                                // The loader is hidden before parsing, so it ends up hidden on
                                // every path through the response.
                                search_loader.setVisibility(View.GONE);
                                try {

                                    System.out.println("testjson" + response);
                                    JSONArray array = response.getJSONArray("results");
                                    // When results is empty, getJSONObject(0) throws JSONException
                                    // and control jumps to the catch, leaving the list in its
                                    // cleared state.
                                    JSONObject category_json = array.getJSONObject(0);

                                    if(array.length()>0){



                                        // Another search may have filled the list since this one cleared it.
                                        allSampleData.clear();
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject category = array.getJSONObject(j);

                                            String show_year = "";
                                            try {
                                                // Takes the first four characters of release_date,
                                                // e.g. "2019-05-01" gives " (2019)"; a missing, null
                                                // or short date throws, is caught, and the title
                                                // gets no year.
                                                show_year = " (" + category.getString("release_date").substring(0, 4) + ")";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            // Builds each item from the title plus year,
                                            // poster_path on the w500 image base, backdrop_path on
                                            // the w780 image base, and the id as a string; the
                                            // last argument is 1 for movie results.
                                            allSampleData.add(new RequestSingleItemModel(category.getString("original_title") + show_year, "https://image.tmdb.org/t/p/w500/" + category.getString("poster_path"), "https://image.tmdb.org/t/p/w780/" + category.getString("backdrop_path"), category.getString("id"),1));


                                        }


                                        // The adapter is told once, after the whole loop has added
                                        // every result.
                                        adapter.notifyDataSetChanged();
                                        my_recycler_view.setVisibility(View.VISIBLE);

                                    }






                                } catch (final JSONException e) {
                                    search_loader.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }





                            }
                            @Override
                            public void onError(ANError error) {
                                System.out.println(error);
                                // Network or HTTP failure: the loader is hidden and the list stays
                                // cleared.
                                search_loader.setVisibility(View.GONE);
                            }
                        });




            }
        });



        // TV search: same flow as the movie button but uses the TV endpoint, first_air_date, the
        // "name" field and type 2.
        search_tv_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                my_recycler_view.setVisibility(View.VISIBLE);
                String searched_text =    searched_show.getText().toString().toLowerCase();


                String dataUrl = "https://api.themoviedb.org/3/search/tv?api_key=YOUR_TMDB_API_KEY&language=en-US&query=" + Uri.encode(searched_text) + "&page=1&include_adult=false";

                search_loader.setVisibility(View.VISIBLE);
                search_loader.setProgress(10);


                hideSoftKeyboard(RequestActivity.this);

                allSampleData.clear();
                adapter.notifyDataSetChanged();

                AndroidNetworking.get(dataUrl)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                search_loader.setProgress(25);
                                search_loader.setVisibility(View.GONE);
                                try {

                                    System.out.println("testjson" + response);
                                    JSONArray array = response.getJSONArray("results");
                                    JSONObject category_json = array.getJSONObject(0);

                                    if(array.length()>0){


                                        allSampleData.clear();
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject category = array.getJSONObject(j);

                                            String show_year = "";
                                            try {
                                                // TV results carry first_air_date instead of
                                                // release_date; e.g. "2011-04-17" gives " (2011)".
                                                show_year = " (" + category.getString("first_air_date").substring(0, 4) + ")";
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                            // TV items use "name" for the title and pass 2 as the
                                            // last argument, which separates them from movie items
                                            // built with 1.
                                            allSampleData.add(new RequestSingleItemModel(category.getString("name") + show_year, "https://image.tmdb.org/t/p/w500/" + category.getString("poster_path"), "https://image.tmdb.org/t/p/w780/" + category.getString("backdrop_path"), category.getString("id"),2));



                                        }


                                        adapter.notifyDataSetChanged();
                                        my_recycler_view.setVisibility(View.VISIBLE);

                                    }






                                } catch (final JSONException e) {
                                    search_loader.setVisibility(View.GONE);
                                    e.printStackTrace();
                                }


                            }
                            @Override
                            public void onError(ANError error) {
                                System.out.println(error);
                                search_loader.setVisibility(View.GONE);
                            }
                        });




            }
        });


        // Automatic movie search for the query passed in; the same flow as the movie button,
        // except the keyboard is hidden when the response arrives.
        if(!searched_show_text.equals("")){

            // The text is put in the field first and then read back, so the query sent matches
            // what the user sees.
            searched_show.setText(searched_show_text);
            my_recycler_view.setVisibility(View.VISIBLE);
            String searched_text =    searched_show.getText().toString().toLowerCase();


            String dataUrl = "https://api.themoviedb.org/3/search/movie?api_key=YOUR_TMDB_API_KEY&language=en-US&query=" + Uri.encode(searched_text) + "&page=1&include_adult=false";

            search_loader.setVisibility(View.VISIBLE);
            search_loader.setProgress(10);


            allSampleData.clear();

            AndroidNetworking.get(dataUrl)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Hidden here rather than before the request, because on entry the
                            // field has just been filled from the intent.
                            hideSoftKeyboard(RequestActivity.this);

                            search_loader.setProgress(25);
                            search_loader.setVisibility(View.GONE);
                            try {

                                System.out.println("testjson" + response);
                                JSONArray array = response.getJSONArray("results");
                                JSONObject category_json = array.getJSONObject(0);

                                if(array.length()>0){


                                    for (int j = 0; j < array.length(); j++) {
                                        JSONObject category = array.getJSONObject(j);

                                        String show_year = "";
                                        try {
                                            show_year = " (" + category.getString("release_date").substring(0, 4) + ")";
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        allSampleData.add(new RequestSingleItemModel(category.getString("original_title") + show_year, "https://image.tmdb.org/t/p/w500/" + category.getString("poster_path"), "https://image.tmdb.org/t/p/w780/" + category.getString("backdrop_path"), category.getString("id"),1));


                                    }


                                    adapter.notifyDataSetChanged();
                                    my_recycler_view.setVisibility(View.VISIBLE);

                                }






                            } catch (final JSONException e) {
                                search_loader.setVisibility(View.GONE);
                                e.printStackTrace();
                            }


                        }
                        @Override
                        public void onError(ANError error) {
                            System.out.println(error);
                            search_loader.setVisibility(View.GONE);
                        }
                    });


        }


    }




    // Starts the speech recognizer; the result arrives in onActivityResult
    private void displaySpeechRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // The request code lets onActivityResult pick out the recognizer's reply from any other
        // result.
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }

    /**
     * Must match the check in onActivityResult; results with any other code are ignored there.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    // Puts the first recognized phrase into the search field
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // A cancelled recognition or a different request code leaves the field unchanged; super is
        // called in every case.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            String spokenText = results.get(0);
            // Only fills the field; the user still has to press a search button to run the search.
            searched_show.setText(spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static so any activity can use it; when no view has focus there is no window token to use,
     * so nothing happens.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

}
