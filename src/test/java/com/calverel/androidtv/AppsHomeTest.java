package com.calverel.androidtv;

import static com.calverel.androidtv.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Environment;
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
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the Apps home as the launcher shows it. */
@RunWith(RobolectricTestRunner.class)
public class AppsHomeTest {
    private MainActivity activity;

    @Before
    public void start() {
        TestSupport.session(TestSupport.ALICE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000); // the Find My Show card takes the focus
    }

    @Test
    public void clockDateAndBackgroundFollowNow() {
        String before = clock(Calendar.getInstance());
        idle(1000);
        String shown = text(R.id.hour) + ":" + text(R.id.minute) + " " + text(R.id.meridian) + " " + text(R.id.day) + " " + text(R.id.month);
        Calendar now = Calendar.getInstance();
        assertTrue(shown, shown.equals(before) || shown.equals(clock(now)));
        int h = now.get(Calendar.HOUR_OF_DAY);
        int bg = h > 7 && h < 12 ? R.drawable.superbg3 : h > 10 && h < 17 ? R.drawable.superbg4
                : h > 16 && h < 20 ? R.drawable.superbg5 : h > 5 && h < 8 ? R.drawable.superbg1 : R.drawable.superbg2;
        assertTrue(isDrawable(activity.findViewById(R.id.apps_background).getBackground(), bg));
    }

    @Test
    public void focusedCardGrowsAndSwapsIcon() {
        View card = activity.findViewById(R.id.find_my_show_card);
        ImageView icon = activity.findViewById(R.id.find_my_show_image);
        assertTrue(card.isFocused());
        idle(300);
        assertEquals(1.12f, card.getScaleX(), 0.01f);
        assertTrue(isDrawable(icon.getDrawable(), R.drawable.findmyshowappfocused));
        card.focusSearch(View.FOCUS_RIGHT).requestFocus(); // D-pad right, to Super TV
        idle(300);
        assertEquals(1f, card.getScaleX(), 0.01f);
        assertTrue(isDrawable(icon.getDrawable(), R.drawable.findmyshowapp));
        assertTrue(isDrawable(((ImageView) activity.findViewById(R.id.watchmyshowimage)).getDrawable(), R.drawable.watchmyshowappfocused));
    }

    @Test
    public void findMyShowAndSuperTvCardsOpenTheirSplashes() {
        activity.findViewById(R.id.find_my_show_card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        idle(2000);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        activity.findViewById(R.id.super_tv_card).performClick();
        assertEquals(WatchMyShowSplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startupShowCopiesListUrlThenDownloadsOrLaunchesTheApp() throws Exception {
        // on a device Download/ lies in external storage (the provider's root); Robolectric keeps them apart
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toPath().getParent());
        activity.findViewById(R.id.startup_show_card).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("https://lists.example/api/list/alice@mail.example/alice-pass",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("There is no package available in android", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("https://downloads.example/apps/startupshow.apk", request.getUri().toString());

        // the download finishes (which ends the app's polling thread) and the APK installs through the FileProvider
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        File apk = new File(request.getDestination().getPath());
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1});
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.calverel.androidtv.provider", install.getData().getAuthority());

        // once the app is installed, the card launches it
        ComponentName app = new ComponentName("tv.startupshow.androidtv", "tv.startupshow.androidtv.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, launcher);
        activity.findViewById(R.id.startup_show_card).performClick();
        assertEquals(app, shadowOf(activity).getNextStartedActivity().getComponent());
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void sizesShowInBytesThenKilobytesAndMegabytes() {
        assertEquals("1023 B", AppsFragment.formatSize(1023));
        assertEquals("1.0 KB", AppsFragment.formatSize(1024));
        assertEquals("1.5 MB", AppsFragment.formatSize(1536 * 1024));
    }

    private static String clock(Calendar c) {
        return c.get(Calendar.HOUR) + ":" + DateFormat.format("mm a", c) + " " + c.get(Calendar.DATE) + " " + DateFormat.format("MMM", c);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean isDrawable(Drawable shown, int id) {
        return shown.getConstantState() == activity.getDrawable(id).getConstantState();
    }
}
