/*
 * Stand-in for Fast Android Networking (not served here): hands each GET to OkHttp, which runs it on its own threads,
 * and answers the listener on the main thread (non-2xx, a failure or a body that is not a JSON object: onError).
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidNetworking {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Request get(String url) {
        return new Request(url);
    }

    private static void fail(JSONObjectRequestListener listener, String message) {
        MAIN.post(() -> listener.onError(new ANError(message)));
    }

    public static class Request {
        private final okhttp3.Request.Builder builder;

        Request(String url) {
            builder = new okhttp3.Request.Builder().url(url);
        }

        public Request addHeaders(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** The requests go out as they come: the priority changes nothing here. */
        public Request setPriority(Priority priority) {
            return this;
        }

        public Request build() {
            return this;
        }

        public void getAsJSONObject(JSONObjectRequestListener listener) {
            HTTP.newCall(builder.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(listener, e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        fail(listener, "HTTP " + response.code() + ": " + body);
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(body);
                        MAIN.post(() -> listener.onResponse(json));
                    } catch (JSONException e) {
                        fail(listener, e.getMessage());
                    }
                }
            });
        }
    }
}
