/*
 * Shows a splash logo sliding horizontally for two seconds, then opens WatchMyShowHomeActivity and
 * finishes itself. The animation and the delay both last 2000 ms, so the hand-off happens as the
 * slide ends.
 */
package com.tv.watchmyshow;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calverel.androidtv.R;

public class WatchMyShowSplashActivity extends AppCompatActivity {
    ImageView splash_logo;
    SharedPreferences sharedpreferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_watch_my_show);
        ImageView splash_logo =findViewById(R.id.splash_logo);
        sharedpreferences = getSharedPreferences("shared_prefs",MODE_PRIVATE);

        // Animates the view's x property from its current position to 500 pixels.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(splash_logo,"x",500);
        animatorX.setDuration(2000);
        animatorX.start();

        new Handler().postDelayed(new Runnable() {

            // Using handler with postDelayed called runnable run method

            @Override
            public void run() {
                // Back during the splash finishes it: then no home screen opens.
                if (isFinishing()) return;
                // Calling finish() after starting the home screen removes the splash from the back
                // stack, so Back from home does not return here.
                Intent i = new Intent(WatchMyShowSplashActivity.this, WatchMyShowHomeActivity.class);
                WatchMyShowSplashActivity.this.startActivity(i);

                // close this activity
                finish();
            }

        }, 2000);
    }

}
