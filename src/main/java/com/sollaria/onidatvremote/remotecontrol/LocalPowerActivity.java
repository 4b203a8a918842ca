/*
 * Shows the brand and category that a list passes as intent extras. FragmentMyActivity inherits
 * this onCreate unchanged.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.sollaria.onidatvremote.R;

/**
 * The screen for a tapped brand: shows the brand ("STRING_I_NEED") and the device category
 * ("STRING_I_NEED_FOR_DEVICES") that the list sends.
 */
public class LocalPowerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_brand must hold txt_brand and txt_device, or the casts below meet null. A
        // missing extra yields null, which TextView shows as empty text.
        setContentView(R.layout.activity_brand);
        ((TextView) findViewById(R.id.txt_brand)).setText(getIntent().getStringExtra("STRING_I_NEED"));
        ((TextView) findViewById(R.id.txt_device)).setText(getIntent().getStringExtra("STRING_I_NEED_FOR_DEVICES"));
    }
}
