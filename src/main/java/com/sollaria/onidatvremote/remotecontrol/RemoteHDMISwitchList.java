/*
 * Shows a searchable list of HDMI switch brands and opens a remote screen for the brand tapped.
 * onCreate builds devices, then setupListView binds it through a DeviceAdapter and wires the
 * search box to the adapter's filter. A tap finds the entry for the row's brand at or after the
 * clicked position and starts its activity with the brand and the tag "HDMISwitch" as extras. Back
 * opens MainActivity.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaria.onidatvremote.R;

import java.util.ArrayList;

public class RemoteHDMISwitchList extends android.support.v7.app.AppCompatActivity {
    public static int itemCount = 0;
    /**
     * Field so the text watcher can reach the filter after setupListView returns.
     */
    DeviceAdapter adapter;
    /**
     * The click handler reads this list by index from the clicked position forward.
     */
    ArrayList<DeviceEntry> devices;

    /**
     * After default back handling, MainActivity is started so back returns to the main screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupListView, which looks up list_product and etSearch in this layout.
        setContentView(R.layout.remote_list_view);
        this.devices = new ArrayList<>();
        // All five entries map to FragmentMyActivity, so every tap that resolves to an entry opens
        // that activity; the brand extra tells the screens apart.
        this.devices.add(new DeviceEntry("Kinivo", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Panlong", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Portta", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Rocketfish", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Sabrent", FragmentMyActivity.class));
        // Called once devices is complete, since the adapter wraps the list.
        setupListView();
    }

    /**
     * Creates the DeviceAdapter with remote_list_item rows, attaches it, and adds search and click
     * listeners.
     */
    private void setupListView() {
        this.adapter = new DeviceAdapter(this, this.devices, R.layout.remote_list_item);
        ListView listView = (ListView) findViewById(R.id.list_product);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        listView.setAdapter(this.adapter);
        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change passes the full search text to the adapter's filter, whose
                // matching rule belongs to DeviceAdapter.
                RemoteHDMISwitchList.this.adapter.getFilter().filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // After filtering, the tapped row's position can sit below its entry's index in
            // devices, so the brand read from the row picks the entry.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView textView = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = textView.getText().toString();
                int x = position;
                Intent I2;
                // If the entry at position already has the row's brand, its activity starts
                // immediately.
                if (textView.getText().toString() == RemoteHDMISwitchList.this.devices.get(x).getName()) {
                    I2 = new Intent(RemoteHDMISwitchList.this, RemoteHDMISwitchList.this.devices.get(x).getActivityClass());
                    x++;
                    // The brand goes under STRING_I_NEED and the tag "HDMISwitch" under
                    // STRING_I_NEED_FOR_DEVICES for the started activity.
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "HDMISwitch");
                    // Return stops the forward walk below from also running.
                    RemoteHDMISwitchList.this.startActivity(I2);
                    return;
                }
                // Walk forward from the clicked position to the entry with the row's name, and start its activity once
                while (true) {
                    if (textView.getText().toString() != RemoteHDMISwitchList.this.devices.get(x).getName()) {
                        x++;
                        continue;
                    }
                    // The walk has stopped on the entry named like the row, so its class is the
                    // one launched.
                    I2 = new Intent(RemoteHDMISwitchList.this, RemoteHDMISwitchList.this.devices.get(x).getActivityClass());
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "HDMISwitch");
                    RemoteHDMISwitchList.this.startActivity(I2);
                    return;
                }
            }
        });
    }
}
