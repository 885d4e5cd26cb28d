/*
 * Shows a splash logo sliding sideways for two seconds, then opens HomeActivity and closes itself.
 */
package com.tv.findmyshow;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calverel.androidtv.R;

public class SplashActivity extends AppCompatActivity {
    SharedPreferences sharedpreferences;
    ImageView splash_logo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_find_my_show);
        ImageView splash_logo = findViewById(R.id.splash_logo);
        sharedpreferences = getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);

        // Moves the logo's x to 500 px over 2000 ms, the same length as the delay below, so the
        // slide ends about when the next screen opens.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(splash_logo, "x", 500f);
        animatorX.setDuration(2000);
        animatorX.start();

        // The Handler is created on the main thread in onCreate, so run executes there after 2000
        // ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the splash finishes it: then no home screen opens.
                if (isFinishing()) return;
                String token_check = sharedpreferences.getString("token_key", "");

                Intent i;
                    i = new Intent(SplashActivity.this, HomeActivity.class);


                startActivity(i);
                // finish removes the splash from the back stack, so pressing back on the home
                // screen does not return to it.
                finish();
            }
        }, 2000);



    }
}
