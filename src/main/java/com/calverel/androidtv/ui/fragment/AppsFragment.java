/*
 * Drives a TV home screen: it shows a live clock and a background picked by the hour, scales and
 * swaps the images of app cards as D-pad focus moves, and opens an activity or an installed
 * package when a card is clicked. When a package has no launch intent, launchApp hands off to
 * downloadUpdate. That method queues the APK with DownloadManager, polls progress on a worker
 * thread into a shared ProgressDialog, and installs the file from a broadcast receiver once the
 * download completes. The clock is one self-reposting Runnable on clock_handler, started in
 * onViewCreated, stopped in onPause and restarted in onResume. createTime must run before setTime
 * because setTime writes into mTime.
 */
package com.calverel.androidtv.ui.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.github.ybq.android.spinkit.SpinKitView;
import com.calverel.androidtv.R;
import com.calverel.androidtv.ui.model.SectionDataModel;
import com.calverel.androidtv.ui.model.adapters.RecyclerViewDataAdapter;
import com.calverel.androidtv.util.SessionManager;
import com.tv.findmyshow.SplashActivity;
import com.tv.watchmyshow.WatchMyShowSplashActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AppsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AppsFragment extends Fragment {
    private static final int SPEECH_REQUEST_CODE = 0;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final int DELAY = 1000;
    final int sdk = android.os.Build.VERSION.SDK_INT;
    RecyclerView my_recycler_view;
    RecyclerViewDataAdapter adapter;
    RecyclerView my_search_recycler_view;
    RelativeLayout search_loader_layout;
    ArrayList<SectionDataModel> allSampleData;
    ArrayList<SectionDataModel> searchAllSampleData;
    /**
     * Created while the fragment is constructed, so it binds to that thread's looper, normally the
     * main one, which lets the clock Runnable touch the TextViews directly.
     */
    final Handler clock_handler = new Handler();
    SessionManager session;
    private TextView tvHour;
    private TextView tvMeridian;
    private TextView tvDay;
    private TextView tvMonth;
    private TextView tvMinute;
    private TextView tvSecond;
    private String mParam1;
    private String mParam2;
    private BrowseFrameLayout background_layout;
    private CardView games_card;
    private CardView find_my_show_card;
    private CardView startup_show_card;
    private CardView super_tv_card;
    private CardView more_settings_card;
    private CardView tiktok_card;
    private ImageView find_my_show_image;
    private ImageView startup_show_image;
    private ImageView watchmyshowimage;
    private ImageView tiktok_image;
    private ImageView more_settings_image;
    /**
     * One Calendar reused by every tick; setTime only resets its millis, so createTime must have
     * set it first.
     */
    private Calendar mTime;
    private Runnable clock_runnable;
    private AppCompatImageView voice_search_button;
    private SpinKitView search_loader;
    private SearchView simpleSearchView;
    /**
     * Read by the clock Runnable before it reposts itself; while it is false, the only thing that
     * ends the chain is removeCallbacks.
     */
    private boolean paused_fragment = false;
    private String token;
    private RequestQueue mRequestQueue;
    private static RequestQueue requestQueue;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AppsFragment.
     */
    public static AppsFragment newInstance(String param1, String param2) {
        // The arguments Bundle is kept by the framework across recreation; onCreate reads both
        // values back into mParam1 and mParam2.
        AppsFragment fragment = new AppsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The session is needed later by the startup show click, which reads the email and
        // password from it.
        session = new SessionManager(getContext());
        // User token
        if (session.isLoggedIn()) {
            // token stays null when no user is logged in.
            token = session.getKeyToken();
        }

        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Both lists start empty on every onCreate.
        allSampleData = new ArrayList<SectionDataModel>();
        searchAllSampleData = new ArrayList<SectionDataModel>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_apps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every lookup goes through getView(), which is non-null here because onViewCreated runs
        // after onCreateView returned the inflated layout.
        find_my_show_card = this.getView().findViewById(R.id.find_my_show_card);
        startup_show_card = this.getView().findViewById(R.id.startup_show_card);
        super_tv_card = this.getView().findViewById(R.id.super_tv_card);
        tiktok_card = this.getView().findViewById(R.id.tiktok_card);
        more_settings_card = this.getView().findViewById(R.id.more_settings_card);
        games_card = this.getView().findViewById(R.id.games_card);

        startup_show_image = this.getView().findViewById(R.id.startup_show_image);
        find_my_show_image = this.getView().findViewById(R.id.find_my_show_image);
        watchmyshowimage = this.getView().findViewById(R.id.watchmyshowimage);
        tiktok_image = this.getView().findViewById(R.id.tiktok_image);
        more_settings_image = this.getView().findViewById(R.id.more_settings_image);

        background_layout = getView().findViewById(R.id.apps_background);

        // Clock
        tvHour = this.getView().findViewById(R.id.hour);
        tvMinute = this.getView().findViewById(R.id.minute);
        tvDay = this.getView().findViewById(R.id.day);
        tvMonth = this.getView().findViewById(R.id.month);
        tvMeridian = this.getView().findViewById(R.id.meridian);
        // Passing the default zone ID means the non-null branch of createTime runs, giving the
        // same zone as a plain Calendar.getInstance().
        createTime(TimeZone.getDefault().getID());
        setTime();

        //Real time setup
        clock_runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick rereads the current time, so a delayed or skipped post never leaves a
                // stale value on screen.
                setTime();
                if (!paused_fragment) {
                    // The Runnable reposts itself, so a single post starts an endless
                    // once-a-second chain that only removeCallbacks or the flag can stop.
                    clock_handler.postDelayed(this, DELAY); // repeats every second
                }
            }
        };
        clock_handler.post(clock_runnable); //initial moment between methods run

        //Set background according time
        SimpleDateFormat sdf = new SimpleDateFormat("HH", Locale.getDefault());
        // "HH" gives the hour as 0 to 23. Because the first matching branch wins, the backgrounds
        // fall out as 6–7 superbg1, 8–11 superbg3, 12–16 superbg4, 17–19 superbg5, and 20–23 or
        // 0–5 superbg2. For example, hour 11 also fits the second test, but the first branch takes
        // it and picks superbg3. The background is set only here, not on clock ticks.
        Integer hour = Integer.valueOf(sdf.format(new Date()));
        if (hour > 7 && hour < 12) {
            // setBackground exists only from API 16, so older devices go through the older
            // setBackgroundDrawable with the same drawable.
            if (Build.VERSION.SDK_INT < 16) {
                background_layout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.superbg3));
            } else {
                background_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.superbg3));
            }
        } else if (hour > 10 && hour < 17) {
            if (Build.VERSION.SDK_INT < 16) {
                background_layout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.superbg4));
            } else {
                background_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.superbg4));
            }
        } else if (hour > 16 && hour < 20) {
            if (Build.VERSION.SDK_INT < 16) {
                background_layout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.superbg5));
            } else {
                background_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.superbg5));
            }
        } else if (hour > 19 && hour < 24) {
            if (Build.VERSION.SDK_INT < 16) {
                background_layout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.superbg2));
            } else {
                background_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.superbg2));
            }
        } else if (hour >= 0 && hour < 6) {
            if (Build.VERSION.SDK_INT < 16) {
                background_layout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.superbg2));
            } else {
                background_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.superbg2));
            }
        } else if (hour > 5 && hour < 8) {
            if (Build.VERSION.SDK_INT < 16) {
                background_layout.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.superbg1));
            } else {
                background_layout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.superbg1));
            }
        }

        // Every card listener follows one pattern: on gaining focus, the card grows to 112% and
        // lifts to translationZ 1 over 200 ms; on losing focus, it returns to scale 1 and Z 0.
        // Five of the six cards also swap their image to a focused variant and back.
        find_my_show_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    find_my_show_image.setImageDrawable(getResources().getDrawable(R.drawable.findmyshowappfocused, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1.12f)
                            .scaleY(1.12f)
                            .setDuration(200)
                            .translationZ(1)
                            .start();
                } else {
                    find_my_show_image.setImageDrawable(getResources().getDrawable(R.drawable.findmyshowapp, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .translationZ(0)
                            .start();
                }
            }
        });

        startup_show_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    startup_show_image.setImageDrawable(getResources().getDrawable(R.drawable.startupshowfocused, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1.12f)
                            .scaleY(1.12f)
                            .setDuration(200)
                            .translationZ(1)
                            .start();
                } else {
                    startup_show_image.setImageDrawable(getResources().getDrawable(R.drawable.startupshow, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .translationZ(0)
                            .start();
                }
            }
        });

        super_tv_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    watchmyshowimage.setImageDrawable(getResources().getDrawable(R.drawable.watchmyshowappfocused, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1.12f)
                            .scaleY(1.12f)
                            .setDuration(200)
                            .translationZ(1)
                            .start();
                } else {
                    watchmyshowimage.setImageDrawable(getResources().getDrawable(R.drawable.watchmyshowapp, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .translationZ(0)
                            .start();
                }
            }
        });

        tiktok_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tiktok_image.setImageDrawable(getResources().getDrawable(R.drawable.tiktokhomefocused, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1.12f)
                            .scaleY(1.12f)
                            .setDuration(200)
                            .translationZ(1)
                            .start();
                } else {
                    tiktok_image.setImageDrawable(getResources().getDrawable(R.drawable.tiktokhome, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .translationZ(0)
                            .start();
                }
            }
        });

        more_settings_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    more_settings_image.setImageDrawable(getResources().getDrawable(R.drawable.more_settings_homefocused, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1.12f)
                            .scaleY(1.12f)
                            .setDuration(200)
                            .translationZ(1)
                            .start();
                } else {
                    more_settings_image.setImageDrawable(getResources().getDrawable(R.drawable.more_settings_home, getContext().getTheme()));
                    ViewCompat.animate(view)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .translationZ(0)
                            .start();
                }
            }
        });

        games_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // The games card has no image swap, only the scale and elevation animation.
                    ViewCompat.animate(view)
                            .scaleX(1.12f)
                            .scaleY(1.12f)
                            .setDuration(200)
                            .translationZ(1)
                            .start();
                } else {
                    ViewCompat.animate(view)
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(200)
                            .translationZ(0)
                            .start();
                }
            }
        });

        // The find my show and super TV cards start activities inside this app directly. The other
        // cards go through launchApp, which depends on whether their package is installed.
        find_my_show_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SplashActivity.class);
                getContext().startActivity(intent);
            }
        });

        games_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // launchApp opens the named package if it has a launch intent; otherwise it
                // downloads the given APK under the given file and dialog names.
                launchApp("me.thomastv.rebootupdate", "https://downloads.example/apps/findmyshow.apk", "findmyshow.apk", "Find My Show");
            }
        });

        startup_show_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Uses the activity's clipboard service, so this click must happen while the
                // fragment is attached.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                String email = session.getEmail();
                String password = session.getPassword();
                // The email and password from the session are joined into the URL path unencoded,
                // so any slash in either changes the path's segments.
                String startup_show_url = "https://lists.example/api/list/" + email + "/" + password;
                ClipData clip = ClipData.newPlainText("startup_show_url", startup_show_url);
                // the URL holds the password: mark the clip sensitive so the system hides it from clipboard previews
                PersistableBundle clipExtras = new PersistableBundle();
                clipExtras.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
                clip.getDescription().setExtras(clipExtras);
                clipboard.setPrimaryClip(clip);

                // The clip is set before launchApp runs, so it is already on the clipboard when
                // the other package starts or its download begins.
                launchApp("tv.startupshow.androidtv", "https://downloads.example/apps/startupshow.apk", "startupshow.apk", "Startup Show");
            }
        });

        super_tv_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WatchMyShowSplashActivity.class);
                getContext().startActivity(intent);
            }
        });

        tiktok_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                launchApp("com.zhiliaoapp.musically", "https://downloads.example/apps/tiktok.apk", "tiktok.apk", "TikTok");
            }
        });

        more_settings_card.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The URL and names are empty strings, so the download branch of launchApp has
                // nothing to fetch if this package has no launch intent.
                launchApp("com.android.tv.settings", "", "", "");
            }
        });

        // Give focus to the Find My Show card
        final Handler handler = new Handler();
        // A second after the view is created, focus moves to the find my show card, which also
        // triggers its focused image and scale-up through the listener above.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                find_my_show_card.requestFocus();
            }
        }, 1000);
        // Called here so the permission prompt appears when the screen opens, before any card
        // needs to download.
        isStoragePermissionGranted();
    }

    private void createTime(String timezone) {
        // A null zone falls back to the device default; otherwise TimeZone.getTimeZone resolves
        // the ID.
        if (timezone != null) {
            mTime = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        } else {
            mTime = Calendar.getInstance();
        }
    }

    private void setTime() {
        // Because mTime is reused, its fields must be recomputed from the current millis before
        // any formatting.
        mTime.setTimeInMillis(System.currentTimeMillis());
        tvHour.setText(DateFormat.format("h", mTime)); // 1-12: noon and midnight show 12
        tvMinute.setText(DateFormat.format("mm", mTime));
        tvMeridian.setText(DateFormat.format("a", mTime));
        // Calendar.DATE is the day of the month, for example 7, shown without padding, while "mm"
        // pads minutes to two digits.
        tvDay.setText(String.valueOf(mTime.get(Calendar.DATE)));
        // "MMM" yields the locale's short month name, for example "Jan" in English.
        tvMonth.setText(DateFormat.format("MMM", mTime));
    }

    /**
     * Shared by downloadUpdate, the polling thread's posted Runnables and the completion receiver;
     * each call of downloadUpdate replaces it with a new dialog.
     */
    private ProgressDialog progressDialog;

    /* DOWNLOAD UPDATE */
    private void downloadUpdate(Context context, String url_path, String apk_name, String app_name) {
        try {
            // Set File path
            final File apk_file_path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apk_name);

            // Check update location and delete if already exists
            if (apk_file_path.exists()) {
                // An older file under the same name is removed before enqueueing, so the exists()
                // check in the receiver reflects this download.
                apk_file_path.delete();
            }

            // Create request from url path
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url_path));
            // The app name is used both as the system download notification title and as the
            // dialog title.
            request.setTitle(app_name);

            // Set Destination folder and file url
            final Uri uri = Uri.parse("file://" + apk_file_path);
            request.setDestinationUri(uri);

            // Start download
            final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned ID is the only link between this request, the polling query and the
            // completion broadcast.
            final long downloadId = manager.enqueue(request);

            /* Progressdialog for loading bar */
            progressDialog = new ProgressDialog(context);
            // The maximum of 100 matches the percent computed in the polling loop.
            progressDialog.setMax(100);
            progressDialog.setMessage("Loading...");
            progressDialog.setTitle(app_name);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
            // The user cannot dismiss the dialog; only the polling thread, when the row
            // disappears, or the completion receiver closes it.
            progressDialog.setCancelable(false);

            // progress goes through the main looper, not the activity, which is gone once the fragment detaches
            final Handler main = new Handler(Looper.getMainLooper());
            // DownloadManager.query is a blocking call, so polling runs off the main thread and
            // sends every UI change back through main.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Check status and download update apk until finished
                    boolean downloading = true;
                    // The loop ends after a pass that sees SUCCESSFUL or FAILED, once that final
                    // progress is posted, or at once when the query returns no row.
                    while (downloading) {
                        DownloadManager.Query q = new DownloadManager.Query();
                        q.setFilterById(downloadId);
                        Cursor cursor = manager.query(q);
                        if (!cursor.moveToFirst()) { // cancelled or removed: no row left, stop polling
                            cursor.close();
                            main.post(progressDialog::dismiss);
                            break;
                        }
                        // Columns are read by name through getColumnIndex, so the order of the
                        // cursor's columns does not matter.
                        final int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        int dl_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        // Pending, running and paused states keep the loop going; only these two
                        // terminal states stop it.
                        if (dl_status == DownloadManager.STATUS_SUCCESSFUL || dl_status == DownloadManager.STATUS_FAILED) {
                            downloading = false;
                        }
                        // The total can be -1 while the size is still unknown, which is why it is
                        // tested before use.
                        final int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));

                        // This skips the division when the total is 0. When the total is -1, the
                        // percent comes out negative or zero, and the message update below is
                        // skipped.
                        if (bytes_total != 0) {
                            // Multiplying by a long avoids int overflow: 30,000,000 bytes × 100 is
                            // 3,000,000,000, which is above Integer.MAX_VALUE. For example,
                            // 512,000 of 1,024,000 bytes gives 51,200,000 / 1,024,000 = 50.
                            final int dl_progress = (int) ((bytes_downloaded * 100L) / bytes_total);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(dl_progress);
                                    // The message is rewritten only once the size is known, for
                                    // example "Downloading 500.0 KB of 1000.0 KB. Please wait...".
                                    if (bytes_total > 0) {
                                        progressDialog.setMessage(String.format("Downloading %s of %s. Please wait...", formatSize(bytes_downloaded), formatSize(bytes_total)));
                                    }
                                }
                            });
                        }
                        // Each pass opens a fresh cursor, so it is closed on every iteration as
                        // well as on the empty-row exit.
                        cursor.close();
                    }
                }
            }).start();

            // Set BroadcastReceiver to install app when .apk is downloaded
            BroadcastReceiver onComplete = new BroadcastReceiver() {
                public void onReceive(Context ctxt, Intent intent) {
                    // ACTION_DOWNLOAD_COMPLETE is sent for every download; when the IDs do not
                    // match, the receiver stays registered and keeps waiting for its own.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                        return; // another download finished
                    }
                    progressDialog.dismiss();
                    // Install app if new version already downloaded
                    if (apk_file_path.exists()) {
                        installApplication(context, apk_file_path);
                    }
                    // The receiver removes itself after handling its own download, so each call of
                    // downloadUpdate leaves at most one receiver behind.
                    context.unregisterReceiver(this);
                }
            };
            // Registered after enqueue on the same context used for unregistering, so onReceive
            // can unregister through the captured context.
            context.registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            // Any failure before the thread or receiver starts, such as a rejected URL, is only
            // printed, and no dialog or install follows.
            e.printStackTrace();
        }
    }

    /* Install Application */
    public static void installApplication(Context context, File filePath) {
        // ACTION_VIEW with the APK MIME type asks the system package installer to open the file.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriFromFile(context, filePath), "application/vnd.android.package-archive");
        // NEW_TASK is required because the context may not be an Activity, for example when called
        // from the broadcast receiver's captured context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This grants the installer read access to the content URI that FileProvider returns on
        // API 24 and later.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Log.e("TAG", "Error in opening the file!");
        }
    }

    // Get the file URI path to install
    private static Uri uriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT < 24) {
            return Uri.fromFile(file);
        } else {
            // The file must sit under a path that the provider with this authority declares, or
            // getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, "com.calverel.androidtv.provider", file);
        }
    }

    // Get the Volley RequestQueue
    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    // Check Storage Permissions
    private boolean isStoragePermissionGranted() {
        // Runtime permissions start at API 23 (M); below that, the install-time grant is enough
        // and the method returns true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Storage permission is granted");
                return true;
            } else {
                Log.v("TAG", "Storage permission is revoked");
                // The request is asynchronous; the user's answer arrives later, so this call still
                // returns false, and launchApp will not download on this click.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Storage permission is granted");
            return true;
        }
    }

    /**
     * Formats a byte count with one decimal in binary units; any value below 1024, including
     * negatives, is printed as a plain byte count.
     */
    public static String formatSize(long v) {
        if (v < 1024) return v + " B";
        // 63 minus the leading zeros gives floor(log2 v), and dividing by 10 picks the 1024 power.
        // For 1536, log2 is 10, so z = 1 and the unit is "K".
        int z = (63 - Long.numberOfLeadingZeros(v)) / 10;
        // 1536 / 2^10 gives "1.5 KB". Index 0 of the unit string is never used because v is at
        // least 1024 here, and the largest long gives z = 6, which is "E".
        return String.format("%.1f %sB", (double) v / (1L << (z * 10)), " KMGTPE".charAt(z));
    }

    private void launchApp(String packageName, String url_path, String apk_name, String app_name) {
        // Launch the app if it is installed
        Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that is the only case that leads to a download.
        if (launchIntent != null) {
            getContext().startActivity(launchIntent);
        } else {
            // Otherwise download its apk from the given URL path
            if (isStoragePermissionGranted()) {
                downloadUpdate(getContext(), url_path, apk_name, app_name);
            }
            // The toast is shown whenever the package has no launch intent, whether or not a
            // download started.
            Toast.makeText(getContext(), "There is no package available in android", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        clock_handler.removeCallbacks(clock_runnable); // one tick chain, also on the first resume
        clock_handler.post(clock_runnable); // restarts the clock that onPause stops
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending tick so the clock stops updating while the fragment is not resumed.
        clock_handler.removeCallbacks(clock_runnable);
    }
}
