/*
 * Shows the activity_profile layout and starts EditProfile when editProfile is called with the
 * clicked view.
 */
package com.app.slotsmaniaclub.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.slotsmaniaclub.R;

public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }

    public void editProfile(View view) {
        startActivity(new Intent(this, EditProfile.class));
    }
}
