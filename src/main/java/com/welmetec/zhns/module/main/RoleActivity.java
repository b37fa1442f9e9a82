/*
 * Shows the role layout, then starts MainActivity with FLAG_ACTIVITY_SINGLE_TOP and finishes
 * itself straight away.
 */
package com.welmetec.zhns.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welmetec.zhns.R;

public class RoleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);

        Intent mainIntent = new Intent(getApplication(), MainActivity.class);

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        startActivity(mainIntent);


        // Finishing takes this activity off the back stack, so pressing back from MainActivity
        // does not return here.
        finish();

    }
}
