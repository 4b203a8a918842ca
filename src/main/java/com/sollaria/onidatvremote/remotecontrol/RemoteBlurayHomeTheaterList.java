/*
 * Shows a searchable list of Blu-ray home theater brands and opens a remote screen for the one
 * tapped. onCreate builds devices as DeviceEntry pairs of brand and activity class before
 * setupListView wraps them in a DeviceAdapter. The search box drives the adapter's filter. A row
 * tap resolves its brand to an entry and starts that entry's activity with the brand and the tag
 * "BlurayHomeTheater" as extras. Pressing back opens MainActivity.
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

public class RemoteBlurayHomeTheaterList extends android.support.v7.app.AppCompatActivity {
    public static int itemCount = 0;
    /**
     * Field so the text watcher can call the adapter's filter on each edit after setup has
     * finished.
     */
    DeviceAdapter adapter;
    /**
     * Index order here is what the click handler walks through, beginning at the clicked row
     * position.
     */
    ArrayList<DeviceEntry> devices;

    /**
     * After the default back handling, starts MainActivity so the user returns to the main screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setupListView, which finds list_product and etSearch in this layout.
        setContentView(R.layout.remote_list_view);
        this.devices = new ArrayList<>();
        // Sony and Philips open LocalPowerActivity; the remaining eight brands open
        // FragmentMyActivity.
        this.devices.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Philips", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Panasonic", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Vizio", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Samsung", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Sharp", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("LG", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Haier", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("TCL", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Toshiba", FragmentMyActivity.class));
        // Needs devices filled first, since the adapter is built over that list.
        setupListView();
    }

    /**
     * Creates the DeviceAdapter over devices with the remote_list_item row layout, attaches it to
     * the list, then wires search filtering and row clicks.
     */
    private void setupListView() {
        this.adapter = new DeviceAdapter(this, this.devices, R.layout.remote_list_item);
        ListView listView = (ListView) findViewById(R.id.list_product);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        listView.setAdapter(this.adapter);
        editText.addTextChangedListener(new TextWatcher() {
            // No-op required by TextWatcher; filtering happens in onTextChanged.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The full search text goes to the adapter's filter on every change; matching is
                // up to DeviceAdapter, and Filter results arrive asynchronously.
                RemoteBlurayHomeTheaterList.this.adapter.getFilter().filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // With a filter applied, the tapped row's position may be lower than its entry's index
            // in devices; for example a lone visible Toshiba row sits at position 0 though Toshiba
            // is entry 9, so the lookup starts at position and moves forward by brand name.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The brand name comes from the row's txt_pdt_name text view rather than from
                // devices.
                TextView textView = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = textView.getText().toString();
                int x = position;
                Intent I2;
                // When the entry at position already has the row's brand, its activity is started
                // directly.
                if (textView.getText().toString() == RemoteBlurayHomeTheaterList.this.devices.get(x).getName()) {
                    I2 = new Intent(RemoteBlurayHomeTheaterList.this, RemoteBlurayHomeTheaterList.this.devices.get(x).getActivityClass());
                    x++;
                    // Extras for the started screen: the brand under STRING_I_NEED and the
                    // category tag under STRING_I_NEED_FOR_DEVICES.
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "BlurayHomeTheater");
                    // Verbose logging of brand and target class with tag ">>>>>>>>".
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteBlurayHomeTheaterList.this.devices.get(position).getActivityClass());
                    // The return ends the handler so the forward walk below does not run.
                    RemoteBlurayHomeTheaterList.this.startActivity(I2);
                    return;
                }
                // Walk forward from the clicked position to the entry with the row's name, and start its activity once
                while (true) {
                    if (textView.getText().toString() != RemoteBlurayHomeTheaterList.this.devices.get(x).getName()) {
                        x++;
                        continue;
                    }
                    // The walk has stopped on the entry carrying the row's brand, so that entry's
                    // class is the one launched.
                    I2 = new Intent(RemoteBlurayHomeTheaterList.this, RemoteBlurayHomeTheaterList.this.devices.get(x).getActivityClass());
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "BlurayHomeTheater");
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteBlurayHomeTheaterList.this.devices.get(x).getActivityClass());
                    RemoteBlurayHomeTheaterList.this.startActivity(I2);
                    return;
                }
            }
        });
    }
}
