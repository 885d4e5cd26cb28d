/*
 * Shows a four-card menu for a TV remote: requested movies, requested TV shows, and a worldwide
 * version of each. Every card gets a focus listener that swaps its icon for a highlighted drawable
 * and enlarges the card, and a click listener that starts the matching list activity. All wiring
 * happens once in onCreate. The first card is focused at the end so D-pad navigation has a
 * starting point.
 */
package com.tv.watchmyshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.calverel.androidtv.R;

public class WatchMyShowHomeActivity extends AppCompatActivity {

    /**
     * The four focusable tiles. Each has a matching ImageView whose drawable is swapped on focus;
     * those views are kept only as locals in onCreate, where the listeners capture them.
     */
    private CardView requested_movies_card,requested_tv_shows_card,worldwide_requested_movies_card,worldwide_requested_tv_shows_card;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_my_show_home_new);

        requested_movies_card=findViewById(R.id.requested_movies_card);
        worldwide_requested_movies_card=findViewById(R.id.worldwide_requested_movies_card);
        requested_tv_shows_card=findViewById(R.id.requested_tv_shows_card);
        worldwide_requested_tv_shows_card=findViewById(R.id.worldwide_requested_tv_shows_card);
        // These icon views are effectively final locals, which is what lets the anonymous
        // listeners below capture them.
        ImageView requested_movies_card_image=findViewById(R.id.requested_movies_card_image);
        ImageView worldwide_requested_movies_card_image=findViewById(R.id.worldwide_requested_movies_card_image);
        ImageView requested_tv_shows_card_image=findViewById(R.id.requested_tv_shows_card_image);
        ImageView worldwide_requested_tv_shows_card_image=findViewById(R.id.worldwide_requested_tv_shows_card_image);




        // On gaining focus the icon switches to its focus drawable, and the card animates over 200
        // ms to 1.12 times its size with translationZ 1 so it draws above its neighbours. On
        // losing focus both are reversed to scale 1.0 and translationZ 0. The other three
        // listeners repeat this pattern with their own drawable pairs.
        requested_movies_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    // The theme-aware getDrawable overload resolves any theme attributes in the
                    // drawable against this activity's theme.
                    requested_movies_card_image.setImageDrawable(getResources().getDrawable( R.drawable.mymoviesfocus, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.12f).scaleY(1.12f).setDuration(200).translationZ(1).start();
                }
                else{
                    requested_movies_card_image.setImageDrawable(getResources().getDrawable( R.drawable.mymovies, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(200).translationZ(0).start();
                }
            }
        });

        // The TV shows card mirrors the movies card, using the mytv and mytvfocus drawables.
        requested_tv_shows_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    requested_tv_shows_card_image.setImageDrawable(getResources().getDrawable( R.drawable.mytvfocus, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.12f).scaleY(1.12f).setDuration(200).translationZ(1).start();
                }
                else{
                    requested_tv_shows_card_image.setImageDrawable(getResources().getDrawable( R.drawable.mytv, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(200).translationZ(0).start();
                }
            }
        });

        worldwide_requested_movies_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    worldwide_requested_movies_card_image.setImageDrawable(getResources().getDrawable( R.drawable.allusermoviesfocus, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.12f).scaleY(1.12f).setDuration(200).translationZ(1).start();
                }
                else{
                    worldwide_requested_movies_card_image.setImageDrawable(getResources().getDrawable( R.drawable.allusermovies, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(200).translationZ(0).start();
                }
            }
        });

        worldwide_requested_tv_shows_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    worldwide_requested_tv_shows_card_image.setImageDrawable(getResources().getDrawable( R.drawable.allusertvfocus, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.12f).scaleY(1.12f).setDuration(200).translationZ(1).start();
                }
                else{
                    worldwide_requested_tv_shows_card_image.setImageDrawable(getResources().getDrawable( R.drawable.allusertv, getTheme() ));
                    ViewCompat.animate(view).scaleX(1.0f).scaleY(1.0f).setDuration(200).translationZ(0).start();
                }
            }
        });

        // Each click opens a new screen on top of this one without finishing it, so Back returns
        // to this menu.
        requested_movies_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(WatchMyShowHomeActivity.this,WatchMyShowMoviesActivity.class);
                startActivity(intent);
            }
        });

        requested_tv_shows_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(WatchMyShowHomeActivity.this,WatchMyShowTVShowsActivity.class);
                startActivity(intent);
            }
        });

        // The worldwide cards open activities separate from the per-user ones. No extras are put
        // on any of these four intents.
        worldwide_requested_movies_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(WatchMyShowHomeActivity.this,WatchMyShowWorldwideMoviesActivity.class);
                startActivity(intent);
            }
        });

        worldwide_requested_tv_shows_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(WatchMyShowHomeActivity.this,WatchMyShowWorldwideTVShowsActivity.class);
                startActivity(intent);
            }
        });

        // Requested last, after all focus listeners are attached, so gaining this initial focus
        // also gives this card its enlarged, highlighted state.
        requested_movies_card.requestFocus();

    }


}
