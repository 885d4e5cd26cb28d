/*
 * Builds MainActivity's Apps home under Robolectric with a stored session and storage permission,
 * then checks the clock, date and time-of-day background, the focus animation of the cards, the
 * screens the cards start, and the download, progress and install flow of apps that are not
 * installed. Each test starts from the controller and activity made in start(); the noon test
 * rebuilds both under a shifted time zone. Download tests point external storage at one fixed
 * folder and write the APK file at the request's destination themselves before sending the
 * completion broadcast. Tests that watch for crashes replace the default uncaught-exception
 * handler and restore it in finally.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calverel.androidtv.ui.activities.MainActivity;
import com.calverel.androidtv.ui.fragment.AppsFragment;
import com.tv.findmyshow.HomeActivity;
import com.tv.findmyshow.SplashActivity;
import com.tv.watchmyshow.WatchMyShowSplashActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Apps home as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class AppsHomeTest {
    /**
     * Replaced by the noon test, so its later pause and resume act on the activity built in the
     * shifted zone.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * Captured when JUnit creates the instance for a test, before catchCrashes replaces the
     * default handler; the finally blocks put it back.
     */
    private final Thread.UncaughtExceptionHandler savedHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Before
    public void start() {
        // The session is stored before MainActivity is built, so anything the home reads at
        // creation already sees it.
        TestSupport.session(TestSupport.ALICE);
        // Granted before the home exists, since the downloads write their APK under external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(1000); // the Find My Show card takes the focus
    }

    @Test
    public void clockDateAndBackgroundFollowNow() {
        // The clock is read both before and after the 1000 ms idle, so the test passes when the
        // minute turns over in between: before 9:59 AM and shown 10:00 AM matches the later
        // reading.
        String before = clock(Calendar.getInstance());
        idle(1000);
        String shown = text(R.id.hour) + ":" + text(R.id.minute) + " " + text(R.id.meridian) + " " + text(R.id.day) + " " + text(R.id.month);
        Calendar now = Calendar.getInstance();
        assertTrue(shown, shown.equals(before) || shown.equals(clock(now)));
        int h = now.get(Calendar.HOUR_OF_DAY);
        // The branches are tried in order, so overlapping ranges go to the first match: hours 8 to
        // 11 give superbg3, 12 to 16 superbg4, 17 to 19 superbg5, 6 and 7 superbg1, and 20 to 5
        // superbg2; for example, hour 11 gives superbg3, not superbg4.
        int bg = h > 7 && h < 12 ? R.drawable.superbg3 : h > 10 && h < 17 ? R.drawable.superbg4
                : h > 16 && h < 20 ? R.drawable.superbg5 : h > 5 && h < 8 ? R.drawable.superbg1 : R.drawable.superbg2;
        // isDrawable compares constant states, which match when both drawables come from the same
        // resource.
        assertTrue(isDrawable(activity.findViewById(R.id.apps_background).getBackground(), bg));
    }

    @Test
    public void theHourReadsTwelveAtNoonAndTheClockRunsAgainAfterAPause() {
        TimeZone saved = TimeZone.getDefault();
        try {
            // the time zone where it is now noon (GMT-11 .. GMT+12), so the home opens at noon
            int offset = 12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
            // For example, at 15:00 UTC the offset is -3 and %+03d gives "GMT-03:00", where it is
            // noon; at 00:00 UTC it is +12, giving "GMT+12:00".
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
            controller = Robolectric.buildActivity(MainActivity.class).setup();
            activity = controller.get();
            // At noon the 12-hour hour field must read 12, not 0.
            assertEquals("12", text(R.id.hour));
        } finally {
            // The default zone is restored before pause and resume, so the rest of the test runs
            // in the real zone.
            TimeZone.setDefault(saved);
        }
        controller.pause(); // e.g. another app was launched
        ((TextView) activity.findViewById(R.id.minute)).setText("");
        controller.resume();
        idle(1000);
        assertEquals(2, text(R.id.minute).length());
    }

    @Test
    public void focusedCardGrowsAndSwapsIcon() {
        View card = activity.findViewById(R.id.find_my_show_card);
        ImageView icon = activity.findViewById(R.id.find_my_show_image);
        assertTrue(card.isFocused());
        // 300 ms lets the focus animation finish before the scale is read.
        idle(300);
        assertEquals(1.12f, card.getScaleX(), 0.01f);
        assertTrue(isDrawable(icon.getDrawable(), R.drawable.findmyshowappfocused));
        // Moving focus right must undo both changes on this card and give the next card its
        // focused icon.
        card.focusSearch(View.FOCUS_RIGHT).requestFocus(); // D-pad right, to Super TV
        idle(300);
        assertEquals(1f, card.getScaleX(), 0.01f);
        assertTrue(isDrawable(icon.getDrawable(), R.drawable.findmyshowapp));
        assertTrue(isDrawable(((ImageView) activity.findViewById(R.id.watchmyshowimage)).getDrawable(), R.drawable.watchmyshowappfocused));
    }

    @Test
    public void findMyShowAndSuperTvCardsOpenTheirSplashes() {
        // Under Robolectric a click only records the intent, so the splash is then built by hand
        // from that intent.
        activity.findViewById(R.id.find_my_show_card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        // 2000 ms lets the splash's delay pass, after which it starts HomeActivity and finishes.
        idle(2000);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        activity.findViewById(R.id.super_tv_card).performClick();
        assertEquals(WatchMyShowSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startupShowCopiesListUrlThenDownloadsOrLaunchesTheApp() throws Exception {
        // Set before the click so the download's destination lies under the FileProvider's root.
        useExternalStorage();
        activity.findViewById(R.id.startup_show_card).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("https://lists.example/api/list/alice@mail.example/alice-pass",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copied text must carry EXTRA_IS_SENSITIVE in the clip description's extras.
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));
        assertEquals("There is no package available in android", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://downloads.example/apps/startupshow.apk", request.getUri().toString());

        // the download finishes (which ends the app's polling thread) and the APK installs through the FileProvider
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The shadow download manager writes no file, so the test puts one at the request's
        // destination before the completion broadcast.
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1});
        // The broadcast carries the request's id in EXTRA_DOWNLOAD_ID, as the system's completion
        // broadcast does.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // A content URI with the app's provider authority shows the APK is handed over through the
        // FileProvider and not as a file path.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.calverel.androidtv.provider", install.getData().getAuthority());

        // once the app is installed, the card launches it
        ComponentName app = new ComponentName("tv.startupshow.androidtv", "tv.startupshow.androidtv.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering an activity with a MAIN/LAUNCHER filter makes the package count as
        // installed.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, launcher);
        activity.findViewById(R.id.startup_show_card).performClick();
        assertEquals(app, shadowOf(activity).getNextStartedActivity().getComponent());
        // The count is still 1, so the second click launched the app without starting another
        // download.
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    @Config(shadows = AppsHomeTest.DownloadsWithSizes.class)
    public void leavingTheHomeMidDownloadNeitherCrashesNorLosesTheInstall() throws Exception {
        List<Throwable> crashes = catchCrashes();
        try {
            ShadowDownloadManager.ShadowRequest request = startDownload(R.id.tiktok_card);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            // Opening favorites detaches the Apps home while its download is still polling.
            activity.findViewById(R.id.cllFavoritesView).performClick(); // the Apps home detaches
            idle(0);
            request.setBytesSoFar(1024);
            // With 1024 of 2048 bytes the progress is 1024 * 100 / 2048 = 50, checked after the
            // run.
            request.setTotalSize(2048); // the polling thread now reports progress
            // Real sleeps give the polling thread, which the looper idling does not drive, time to
            // read each new state.
            Thread.sleep(50);
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            Thread.sleep(50);
            idle(0);
            assertEquals(50, dialog.getProgress());

            File apk = new File(request.getDestination().getPath());
            apk.getParentFile().mkdirs();
            Files.write(apk.toPath(), new byte[] {1});
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
            idle(0);
            // The dialog must still close and the install still start after the home that opened
            // them has been detached.
            assertFalse(dialog.isShowing());
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        }
    }

    @Test
    public void aRemovedDownloadClosesItsProgressDialog() {
        List<Throwable> crashes = catchCrashes();
        try {
            ShadowDownloadManager.ShadowRequest request = startDownload(R.id.tiktok_card);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            // After the remove, the query returns no row for this id, and the dialog must close.
            activity.getSystemService(DownloadManager.class).remove(request.getId()); // the query now has no row
            // Idles until the dialog is dismissed, waiting for the polling thread to see the
            // missing row.
            TestSupport.idleUntil(() -> !dialog.isShowing());
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        }
    }

    @Test
    public void sizesShowInBytesThenKilobytesAndMegabytes() {
        // Below 1024 the size is shown in whole bytes.
        assertEquals("1023 B", AppsFragment.formatSize(1023));
        assertEquals("1.0 KB", AppsFragment.formatSize(1024));
        // 1536 * 1024 = 1572864 bytes is 1536 KB, at least 1024 KB, so it is shown as 1.5 MB with
        // one decimal.
        assertEquals("1.5 MB", AppsFragment.formatSize(1536 * 1024));
    }

    /**
     * Robolectric's download cursor answers getInt for the status only (the sizes through getLong);
     * a device's answers getInt for every column, so the app's progress code runs. This cursor does too.
     */
    @Implements(DownloadManager.class)
    public static class DownloadsWithSizes extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            // Keeps the base shadow's rows, reading the status as an int and both sizes as longs,
            // as that shadow stores them.
            Cursor found = super.query(query);
            String[] columns = {DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_TOTAL_SIZE_BYTES};
            // A MatrixCursor answers getInt for any column, so the app's progress code can read
            // the sizes that way; an empty query gives an empty cursor.
            MatrixCursor rows = new MatrixCursor(columns);
            while (found.moveToNext()) {
                rows.addRow(new Object[] {found.getInt(found.getColumnIndex(columns[0])),
                        found.getLong(found.getColumnIndex(columns[1])), found.getLong(found.getColumnIndex(columns[2]))});
            }
            // The base cursor is closed once its rows are copied; only the copy is returned.
            found.close();
            return rows;
        }
    }

    /** Taps a card whose app isn't installed, so its APK downloads; returns the download. */
    private ShadowDownloadManager.ShadowRequest startDownload(int card) {
        useExternalStorage();
        activity.findViewById(card).performClick();
        // Request 0 is the first download of the test, so callers must not start another one
        // before this.
        return shadowOf(shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0));
    }

    /**
     * On a device Download/ lies in external storage (the provider's root); Robolectric keeps them apart, and
     * in a new folder per test, while FileProvider keeps the first root it saw: one folder for every test.
     */
    private static void useExternalStorage() {
        // One absolute folder under target for every test, because the FileProvider keeps the
        // first root it saw.
        Path external = Paths.get("target", "apps-home-storage").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(external);
        // Both directories are set to the same folder, so the public Download folder lies inside
        // external storage as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
    }

    /** Collects what any thread throws and doesn't catch (the app's polling thread among them). */
    private static List<Throwable> catchCrashes() {
        // A CopyOnWriteArrayList, because the handler may add from another thread while the test
        // thread reads the list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        return crashes;
    }

    private static String clock(Calendar c) {
        // Builds the home's clock in the same form as the test's reading, for example "9:05 AM 3
        // Mar".
        return DateFormat.format("h:mm a", c) + " " + c.get(Calendar.DATE) + " " + DateFormat.format("MMM", c);
    }

    private String text(int id) {
        // Every id passed here must belong to a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean isDrawable(Drawable shown, int id) {
        // Two drawables share a constant state only when they come from the same resource, so this
        // tells which image is shown.
        return shown.getConstantState() == activity.getDrawable(id).getConstantState();
    }
}
