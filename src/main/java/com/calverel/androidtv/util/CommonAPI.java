/*
 * Sends one favourite change per call. add_to_favorites and remove_from_favorites both go through
 * favorite and differ only in POST versus DELETE on the same /api/favorite/{type}/{id} path. The
 * server's answer is only logged, so callers learn nothing of success or failure.
 */
package com.calverel.androidtv.util;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

/** Favourite add/remove on the media API with the session's bearer token; type is "movie" or "tvshow". */
public class CommonAPI {

    public static void add_to_favorites(Context context, String id, String type) {
        favorite(context, Request.Method.POST, id, type);
    }

    public static void remove_from_favorites(Context context, String id, String type) {
        favorite(context, Request.Method.DELETE, id, type);
    }

    private static void favorite(Context context, int method, String id, String type) {
        // Read when the call is made; getHeaders then puts it into the Authorization header.
        String token = new SessionManager(context).getKeyToken();
        // For example, type "movie" and id "42" give a path ending in /api/favorite/movie/42.
        String myUrl = "https://media-api.example/api/favorite/" + type + "/" + id;
        StringRequest request = new StringRequest(method, myUrl,
                response -> Log.d("CommonAPI", "favorite " + type + " " + id + ": " + response),
                error -> Log.e("CommonAPI", "favorite " + type + " " + id + " failed: " + error)) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + token);
                return params;
            }
        };
        // The request is queued and runs asynchronously, so the method returns before the server
        // answers.
        Volley.newRequestQueue(context).add(request);
    }
}
