/*
 * The screen the TV-show player sends an expired session to: it shows activity_account_validate.
 */
package com.calverel.androidtv.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calverel.androidtv.R;

public class AccountValidateActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_validate);
    }
}
