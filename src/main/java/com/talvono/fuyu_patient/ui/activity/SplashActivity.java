package com.talvono.fuyu_patient.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvono.fuyu_patient.utils.SharedPreferencesUtils;

/**
 * The launcher, with no layout: a first launch goes to the guide, a signed-in user to the main
 * screen, everyone else to login. Once the privacy consent is recorded, each launch starts the SDKs
 * that the login screen starts when the consent is given.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SharedPreferencesUtils.isonsent()) {
            LoginActivity.initSdk();
        }
        if (SharedPreferencesUtils.isFirstIn()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (SharedPreferencesUtils.getLoginState()) {
            startActivity(new Intent(this, MainActivity.class).putExtra("bundle_id", getIntent().getStringExtra("bundle_id")));
        } else {
            LoginActivity.startActivityForRes(this, 0);
        }
        finish();
    }
}
