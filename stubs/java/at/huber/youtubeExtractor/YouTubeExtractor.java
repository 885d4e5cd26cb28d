/*
 * Stand-in for android-youtubeExtractor (not served here): takes the video id from a watch?v=, youtu.be/ or bare id,
 * asks https://www.youtube.com/get_video_info for the video's streams by itag (through the AndroidNetworking stand-in,
 * off the main thread) and hands them to onExtractionComplete on the main thread (a null array on failure).
 */
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class YouTubeExtractor {
    public YouTubeExtractor(Context context) {
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        String id = youtubeLink.replaceFirst("^.*(?:[?&]v=|youtu\\.be/)", "").replaceFirst("[?&#].*$", "");
        AndroidNetworking.get("https://www.youtube.com/get_video_info?video_id=" + Uri.encode(id)).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        SparseArray<YtFile> files = new SparseArray<>();
                        try {
                            JSONArray streams = response.getJSONArray("streams");
                            for (int i = 0; i < streams.length(); i++) {
                                JSONObject stream = streams.getJSONObject(i);
                                files.put(stream.getInt("itag"), new YtFile(stream.getString("url")));
                            }
                        } catch (JSONException e) {
                            files = null;
                        }
                        onExtractionComplete(files, files == null ? null : new VideoMeta());
                    }

                    @Override
                    public void onError(ANError anError) {
                        onExtractionComplete(null, null);
                    }
                });
    }
}
