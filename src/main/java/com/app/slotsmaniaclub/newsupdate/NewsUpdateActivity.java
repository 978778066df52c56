/*
 * Opened from the dashboard's update footer; adds nothing to AppCompatActivity.
 */
package com.app.slotsmaniaclub.newsupdate;

import android.support.v7.app.AppCompatActivity;

public class NewsUpdateActivity extends AppCompatActivity {
}
