/*
 * Shows a searchable list of Blu-ray player brands and opens a remote screen for the brand tapped.
 * onCreate fills devices with DeviceEntry pairs of brand name and activity class, and only then
 * calls setupListView, which binds them through a DeviceAdapter. setupListView also feeds the
 * search box into the adapter's filter. A tap starts the matching entry's activity with the brand
 * and the category tag "BluRayPlayers" as extras. Back leaves this screen and opens MainActivity.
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

public class RemoteBluRayPlayersList extends android.support.v7.app.AppCompatActivity {
    public static int itemCount = 0;
    /**
     * Kept as a field so the search box's text watcher can still reach the adapter's filter after
     * setupListView returns.
     */
    DeviceAdapter adapter;
    /**
     * Brands in insertion order; the click handler reads entries by index, starting at the clicked
     * row position, so the order of the add calls matters.
     */
    ArrayList<DeviceEntry> devices;

    /**
     * Runs the default back handling first, then starts MainActivity, so leaving this list lands
     * on the main screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupListView, whose findViewById calls look up
        // list_product and etSearch in it.
        setContentView(R.layout.remote_list_view);
        this.devices = new ArrayList<>();
        // Each entry pairs a brand shown in the list with the activity a tap on it opens; here
        // Philips, RCA and Sanyo open LocalPowerActivity and the other nine open
        // FragmentMyActivity.
        this.devices.add(new DeviceEntry("Sony", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Panasonic", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Philips", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("RCA", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Sanyo", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Vizio", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Samsung", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Sharp", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("LG", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Haier", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("TCL", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Toshiba", FragmentMyActivity.class));
        // Called after the list is filled, because the adapter is built from devices.
        setupListView();
    }

    /**
     * Binds devices to the list view through a DeviceAdapter with the remote_list_item row layout,
     * then adds the search and click listeners.
     */
    private void setupListView() {
        this.adapter = new DeviceAdapter(this, this.devices, R.layout.remote_list_item);
        ListView listView = (ListView) findViewById(R.id.list_product);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        listView.setAdapter(this.adapter);
        editText.addTextChangedListener(new TextWatcher() {
            // Empty, as the TextWatcher interface requires; only onTextChanged acts on edits.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit passes the whole current text to the adapter's filter, which rebuilds
                // the visible rows; which brands match is decided by DeviceAdapter, and Filter
                // work runs asynchronously, so rows may change just after the keystroke.
                RemoteBluRayPlayersList.this.adapter.getFilter().filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position counts rows as currently shown, which after filtering need not equal the
            // entry's index in devices, so the brand is read from the row itself and the entry is
            // looked up from position onward.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // txt_pdt_name is the row's text view that holds the brand name.
                TextView textView = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = textView.getText().toString();
                int x = position;
                Intent I2;
                // Direct case: the entry at the clicked position carries the row's brand, so its
                // activity class is used as is.
                if (textView.getText().toString() == RemoteBluRayPlayersList.this.devices.get(x).getName()) {
                    I2 = new Intent(RemoteBluRayPlayersList.this, RemoteBluRayPlayersList.this.devices.get(x).getActivityClass());
                    x++;
                    // The started activity receives the brand under STRING_I_NEED and this
                    // screen's category tag under STRING_I_NEED_FOR_DEVICES.
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "BluRayPlayers");
                    // Verbose logs of the brand and target activity class under the tag
                    // ">>>>>>>>".
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteBluRayPlayersList.this.devices.get(position).getActivityClass());
                    // Returning right after startActivity keeps one tap to one launched activity.
                    RemoteBluRayPlayersList.this.startActivity(I2);
                    return;
                }
                // Walk forward from the clicked position to the entry with the row's name, and start its activity once
                while (true) {
                    if (textView.getText().toString() != RemoteBluRayPlayersList.this.devices.get(x).getName()) {
                        x++;
                        continue;
                    }
                    // Reached once the walk lands on the entry named like the row; that entry's
                    // class, not the one at position, is launched.
                    I2 = new Intent(RemoteBluRayPlayersList.this, RemoteBluRayPlayersList.this.devices.get(x).getActivityClass());
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "BluRayPlayers");
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteBluRayPlayersList.this.devices.get(x).getActivityClass());
                    RemoteBluRayPlayersList.this.startActivity(I2);
                    return;
                }
            }
        });
    }
}
