/*
 * Exercises the Find My Show flow under Robolectric: the splash starts HomeActivity, whose first
 * content child opens RequestActivity, and RequestActivity's movie and TV search buttons fill a
 * RecyclerView with results. texts and collect flatten the visible views under a root into their
 * strings, so a whole result list is compared as one ordered list. Voice search is checked by
 * answering the speech recogniser's Intent with a made-up result through the shadow activity.
 */
package com.calverel.androidtv;

import static com.calverel.androidtv.TestSupport.idle;
import static com.calverel.androidtv.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tv.findmyshow.HomeActivity;
import com.tv.findmyshow.RequestActivity;
import com.tv.findmyshow.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Find My Show: from the splash to the search screen, and the searches against the stub TMDB. */
@RunWith(RobolectricTestRunner.class)
public class FindMyShowTest {

    @Test
    public void splashLeadsToSearchWhereMovieAndTvSearchesShowPostersAndVoiceFillsTheField() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by two seconds lets the splash start its next screen before
        // that Intent is read.
        idle(2000);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The splash must have finished itself as it handed over to HomeActivity.
        assertTrue(splash.isFinishing());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        ((ViewGroup) homeActivity.findViewById(android.R.id.content)).getChildAt(0).performClick(); // its Search button
        Intent request = shadowOf(homeActivity).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), request.getComponent().getClassName());
        // With an empty searched_show there is nothing to search on arrival; the searches below
        // are started by the buttons.
        assertEquals("", request.getStringExtra("searched_show"));

        RequestActivity activity = Robolectric.buildActivity(RequestActivity.class, request).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_request_list);
        EditText field = activity.findViewById(R.id.edit_show_name);
        field.setText("Long");
        activity.findViewById(R.id.search_button).performClick();
        // Waiting on the item count rather than a fixed delay covers the network round trip; each
        // result row yields one string, "Title (year)".
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("The Long Voyage (2019)", "Long Shadows (2021)"), texts(list));
        field.setText("harbour");
        // The TV search reads the same field, and its single result replaces the two movie rows
        // instead of being added to them.
        activity.findViewById(R.id.search_tv_button).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Harbour Lights (2018)"), texts(list));

        // The voice button starts the platform speech recogniser, which the shadow answers below
        // with RESULT_OK and one heard phrase.
        activity.findViewById(R.id.voice_search).performClick();
        Intent speech = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("paper moons"));
        shadowOf(activity).receiveResult(speech, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        // The first heard phrase lands in the search field.
        assertEquals("paper moons", field.getText().toString());
        activity.findViewById(R.id.clear_text).performClick();
        assertEquals("", field.getText().toString());
    }

    /** A title with an empty date gets no year; a search that finds nothing empties the list and hides the spinner. */
    @Test
    public void searchedShowSearchesAtOnceAndAnEmptySearchLeavesNoResults() {
        // A non-empty searched_show starts a search as soon as the screen is created, with no
        // button click.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestActivity.class).putExtra("searched_show", "Paper Moons");
        RequestActivity activity = Robolectric.buildActivity(RequestActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view_request_list);
        View spinner = activity.findViewById(R.id.search_loader);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Paper Moons"), texts(list));
        // A query with no match and an empty query go through the same steps, and both must end
        // with no rows.
        for (String query : new String[] {"no such show", ""}) {
            ((EditText) activity.findViewById(R.id.edit_show_name)).setText(query);
            activity.findViewById(R.id.search_button).performClick();
            // The spinner is visible right after the click, before any reply has been processed,
            // because the looper has not been idled yet.
            assertEquals(View.VISIBLE, spinner.getVisibility());
            idleUntil(() -> spinner.getVisibility() == View.GONE);
            // The earlier Paper Moons row must be gone, so a search with no results clears the
            // list instead of leaving the old rows.
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    /** The texts (or, for images, the descriptions) that the visible views under root show, after a layout pass. */
    static List<String> texts(View root) {
        // Idling first lets the RecyclerView lay out the rows its adapter just received, so their
        // child views exist when collected.
        idle(100);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree, so hidden
        // placeholders never reach the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView adds its text and its content description is ignored; any other view adds its
        // description when it has one. Strings come out in depth-first child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
