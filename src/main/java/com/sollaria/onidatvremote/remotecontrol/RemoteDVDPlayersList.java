/*
 * Shows a searchable list of DVD player brands and launches a remote screen for the selected
 * brand. onCreate fills devices with DeviceEntry pairs of brand and activity class, then
 * setupListView hands the list to a DeviceAdapter. The search box drives the adapter's filter. On
 * a tap, the row's brand is matched to an entry at or after the clicked position, and that entry's
 * activity is started with the brand and the tag "DVDPlayers" as extras. Back opens MainActivity.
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

public class RemoteDVDPlayersList extends android.support.v7.app.AppCompatActivity {
    public static int itemCount = 0;
    /**
     * Stored so the search box listener can reach the adapter's filter after setup.
     */
    DeviceAdapter adapter;
    /**
     * Read by index in the click handler, starting at the clicked row position, so entry order
     * affects which entry a tap resolves to.
     */
    ArrayList<DeviceEntry> devices;

    /**
     * Default back handling runs, then MainActivity is started so back leads to the main screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setupListView, since that method finds list_product and etSearch in this
        // layout.
        setContentView(R.layout.remote_list_view);
        this.devices = new ArrayList<>();
        // Sony, Philips, Samsung, RCA, Sanyo and Bose open LocalPowerActivity here; the others
        // open FragmentMyActivity.
        this.devices.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Philips", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Samsung", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Panasonic", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("RCA", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Sanyo", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Bose", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Vizio", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Sharp", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("LG", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Haier", FragmentMyActivity.class));
        // Philips is listed a second time, mapped to FragmentMyActivity where index 1 maps it to
        // LocalPowerActivity; the click lookup only moves forward from the clicked position, so a
        // tap at a position above 1 cannot reach index 1.
        this.devices.add(new DeviceEntry("Philips", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("TCL", FragmentMyActivity.class));
        // Runs after all entries are added, because the adapter wraps this list.
        setupListView();
    }

    /**
     * Creates a DeviceAdapter over devices with remote_list_item rows, sets it on the list view
     * and adds the search and click listeners.
     */
    private void setupListView() {
        this.adapter = new DeviceAdapter(this, this.devices, R.layout.remote_list_item);
        ListView listView = (ListView) findViewById(R.id.list_product);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        listView.setAdapter(this.adapter);
        editText.addTextChangedListener(new TextWatcher() {
            // Both empty callbacks exist because TextWatcher declares them; only onTextChanged
            // filters.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is sent to the adapter's filter on each change;
                // DeviceAdapter decides which brands stay visible, and the rows update once the
                // asynchronous filter finishes.
                RemoteDVDPlayersList.this.adapter.getFilter().filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position is the row's place in the possibly filtered list, so it can be lower than
            // the entry's index in devices; the brand read from the row decides which entry is
            // used.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // txt_pdt_name in the row layout holds the brand text.
                TextView textView = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = textView.getText().toString();
                int x = position;
                Intent I2;
                // If the entry at position already carries the row's brand, that entry's activity
                // starts straight away.
                if (textView.getText().toString() == RemoteDVDPlayersList.this.devices.get(x).getName()) {
                    I2 = new Intent(RemoteDVDPlayersList.this, RemoteDVDPlayersList.this.devices.get(x).getActivityClass());
                    x++;
                    // The brand and the tag "DVDPlayers" travel to the started activity under
                    // STRING_I_NEED and STRING_I_NEED_FOR_DEVICES.
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "DVDPlayers");
                    // Verbose logs under the tag ">>>>>>>>".
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteDVDPlayersList.this.devices.get(position).getActivityClass());
                    // Returning here stops the forward walk below from also running.
                    RemoteDVDPlayersList.this.startActivity(I2);
                    return;
                }
                // Walk forward from the clicked position to the entry with the row's name, and start its activity once
                while (true) {
                    if (textView.getText().toString() != RemoteDVDPlayersList.this.devices.get(x).getName()) {
                        x++;
                        continue;
                    }
                    // The walk has landed on the entry with the row's brand; that entry's class is
                    // launched.
                    I2 = new Intent(RemoteDVDPlayersList.this, RemoteDVDPlayersList.this.devices.get(x).getActivityClass());
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "DVDPlayers");
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteDVDPlayersList.this.devices.get(x).getActivityClass());
                    RemoteDVDPlayersList.this.startActivity(I2);
                    return;
                }
            }
        });
    }
}
