/*
 * Shows the privacy policy layout and does nothing else. The menu test checks that its text view
 * holds the privacy_policy_text string.
 */
package com.LandeRix.ProfilePictures;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
