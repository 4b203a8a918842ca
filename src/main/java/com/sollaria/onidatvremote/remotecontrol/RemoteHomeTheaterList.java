/*
 * Shows a searchable list of home theater brands and opens a remote screen for the one tapped.
 * onCreate fills devices with brand and activity pairs before setupListView wraps them in a
 * DeviceAdapter and wires the search box to its filter. A tap resolves the row's brand to an entry
 * at or after the clicked position and starts it with the brand and the tag "HomeTheater". Back
 * returns to MainActivity.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaria.onidatvremote.R;

import java.util.ArrayList;

public class RemoteHomeTheaterList extends android.support.v7.app.AppCompatActivity {
    public static int itemCount = 0;
    /**
     * Held as a field so the search listener can use the adapter's filter after setup.
     */
    DeviceAdapter adapter;
    /**
     * Read by index during a click, starting at the clicked position and moving forward.
     */
    ArrayList<DeviceEntry> devices;

    /**
     * Runs default back handling, then starts MainActivity so the user ends up on the main screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to exist before setupListView looks up list_product and etSearch.
        setContentView(R.layout.remote_list_view);


        this.devices = new ArrayList<>();
        // Sony, Philips, Sanyo and Bose open LocalPowerActivity; Samsung, LG, Haier and Toshiba
        // open FragmentMyActivity.
        this.devices.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Philips", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Sanyo", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Bose", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Samsung", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("LG", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Haier", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Toshiba", FragmentMyActivity.class));
        // Follows the adds because the adapter is built from devices.
        setupListView();
    }

    /**
     * Binds devices to the list through a DeviceAdapter using remote_list_item rows, then adds
     * search filtering and click handling.
     */
    private void setupListView() {
        this.adapter = new DeviceAdapter(this, this.devices, R.layout.remote_list_item);
        ListView listView = (ListView) findViewById(R.id.list_product);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        listView.setAdapter(this.adapter);
        editText.addTextChangedListener(new TextWatcher() {
            // TextWatcher requires this and afterTextChanged; they do nothing here.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current search text is sent to the adapter's filter on each edit;
                // DeviceAdapter decides what matches, and the filtering completes asynchronously.
                RemoteHomeTheaterList.this.adapter.getFilter().filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A filtered list renumbers rows from 0, so position may be smaller than the entry's
            // index; for example a single visible Toshiba row is at position 0 while Toshiba is
            // entry 7, so the entry is found by the row's brand from position onward.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The brand is taken from the row's txt_pdt_name text view.
                TextView textView = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = textView.getText().toString();
                int x = position;
                Intent I2;
                // The branches are ordered opposite to the other list screens: the mismatch case
                // walks forward, and the else branch handles the entry at position directly.
                if (textView.getText().toString() != RemoteHomeTheaterList.this.devices.get(x).getName()) {
                    // Walk forward from the clicked position to the entry with the row's name, and start its activity once
                    while (true) {
                        if (textView.getText().toString() != RemoteHomeTheaterList.this.devices.get(x).getName()) {
                            x++;
                            continue;
                        }
                        // The walk has reached the entry named like the row; its class is
                        // launched.
                        I2 = new Intent(RemoteHomeTheaterList.this, RemoteHomeTheaterList.this.devices.get(x).getActivityClass());
                        // The started activity gets the brand under STRING_I_NEED and the tag
                        // "HomeTheater" under STRING_I_NEED_FOR_DEVICES.
                        I2.putExtra("STRING_I_NEED", brandname);
                        I2.putExtra("STRING_I_NEED_FOR_DEVICES", "HomeTheater");
                        Log.v(">>>>>>>>", "" + brandname);
                        Log.v(">>>>>>>>", "" + RemoteHomeTheaterList.this.devices.get(x).getActivityClass());
                        RemoteHomeTheaterList.this.startActivity(I2);
                        // break leaves the loop after one launch; the handler then ends because
                        // nothing follows the if-else.
                        break;
                    }
                } else {
                    // Direct case: the entry at the clicked position already carries the row's
                    // brand.
                    I2 = new Intent(RemoteHomeTheaterList.this, RemoteHomeTheaterList.this.devices.get(x).getActivityClass());
                    x++;
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "HomeTheater");
                    // Verbose logs of brand and class under tag ">>>>>>>>".
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteHomeTheaterList.this.devices.get(position).getActivityClass());
                    RemoteHomeTheaterList.this.startActivity(I2);
                }
            }
        });
    }
}
