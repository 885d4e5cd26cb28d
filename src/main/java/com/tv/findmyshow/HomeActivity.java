/*
 * Find My Show home: one "Search" button that opens RequestActivity with an empty "searched_show",
 * so no search runs until the user asks for one.
 */
package com.tv.findmyshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button search_button = new Button(this);
        search_button.setText("Search");
        search_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, RequestActivity.class).putExtra("searched_show", ""));
            }
        });
        setContentView(search_button);
        search_button.requestFocus();
    }
}
