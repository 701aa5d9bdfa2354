/*
 * ArrayAdapter wraps the array returned by getStringArray, so there is one row of the platform's
 * single-line item per resource entry, and no click handling.
 */
package com.dordaria.healthtips.view.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dordaria.healthtips.R;

/**
 * Lists the health tips from the health_tips_list resource.
 */
public class HealthTipsActivity extends Activity {
    ListView lstHealthTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_tips);
        lstHealthTips = findViewById(R.id.lstHealthTips);
        lstHealthTips.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.health_tips_list)));
    }
}
