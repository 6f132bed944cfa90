package com.selvirel.video.qkdbase.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's pages.
 */
public class BaseActivity extends AppCompatActivity {
}
