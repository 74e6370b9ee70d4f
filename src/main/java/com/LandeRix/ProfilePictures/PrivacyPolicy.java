package com.LandeRix.ProfilePictures;

import android.os.Bundle;

import compat.CompatActivity;

public class PrivacyPolicy extends CompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
