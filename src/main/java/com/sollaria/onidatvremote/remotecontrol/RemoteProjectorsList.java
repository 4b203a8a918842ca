/*
 * Shows a searchable list of projector brands and opens a remote screen for the brand tapped.
 * onCreate fills devices with DeviceEntry pairs of brand and activity class, then setupListView
 * binds them through a DeviceAdapter. It also hooks the search box to the adapter's filter. A tap
 * resolves the row's brand to an entry at or after the clicked position and starts that activity
 * with the brand and the tag "Projectors" as extras. Back opens MainActivity.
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

public class RemoteProjectorsList extends android.support.v7.app.AppCompatActivity {
    public static int itemCount = 0;
    /**
     * Kept as a field so the text watcher can still use the adapter's filter after setup.
     */
    DeviceAdapter adapter;
    /**
     * Indexed by the click handler from the clicked position forward, so insertion order matters.
     */
    ArrayList<DeviceEntry> devices;

    /**
     * Default back handling runs, then MainActivity is started so back reaches the main screen.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setupListView, which finds list_product and etSearch here.
        setContentView(R.layout.remote_list_view);
        this.devices = new ArrayList<>();
        // Only Sony opens LocalPowerActivity; the other ten brands open FragmentMyActivity.
        this.devices.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        this.devices.add(new DeviceEntry("Dell", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Epson", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("ViewSonic", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("BenQ", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Panasonic", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("LG", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Philips", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Samsung", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Sharp", FragmentMyActivity.class));
        this.devices.add(new DeviceEntry("Toshiba", FragmentMyActivity.class));
        // Called after the list is complete, since the adapter wraps devices.
        setupListView();
    }

    /**
     * Creates a DeviceAdapter with remote_list_item rows over devices, attaches it to the list
     * view and registers the search and click listeners.
     */
    private void setupListView() {
        this.adapter = new DeviceAdapter(this, this.devices, R.layout.remote_list_item);
        ListView listView = (ListView) findViewById(R.id.list_product);
        EditText editText = (EditText) findViewById(R.id.etSearch);
        listView.setAdapter(this.adapter);
        editText.addTextChangedListener(new TextWatcher() {
            // Empty callbacks required by TextWatcher; only onTextChanged filters.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit sends the full search text to the adapter's filter; DeviceAdapter
                // decides which brands remain, and rows refresh once the asynchronous filter
                // finishes.
                RemoteProjectorsList.this.adapter.getFilter().filter(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Filtering renumbers visible rows from 0, so position can fall below the entry's
            // index; for example a lone Toshiba row at position 0 belongs to entry 10, so the
            // entry is sought by brand from position onward.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // txt_pdt_name in each row holds the brand text used for the lookup.
                TextView textView = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = textView.getText().toString();
                int x = position;
                Intent I2;
                // If the entry at position has the row's brand, it is launched straight away.
                if (textView.getText().toString() == RemoteProjectorsList.this.devices.get(x).getName()) {
                    I2 = new Intent(RemoteProjectorsList.this, RemoteProjectorsList.this.devices.get(x).getActivityClass());
                    x++;
                    // Brand under STRING_I_NEED and the tag "Projectors" under
                    // STRING_I_NEED_FOR_DEVICES go to the started activity.
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "Projectors");
                    // Verbose logging under tag ">>>>>>>>" of brand and target class.
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteProjectorsList.this.devices.get(position).getActivityClass());
                    RemoteProjectorsList.this.startActivity(I2);
                    // Return keeps the forward walk below from also running.
                    return;
                }
                // Walk forward from the clicked position to the entry with the row's name, and start its activity once
                while (true) {
                    if (textView.getText().toString() != RemoteProjectorsList.this.devices.get(x).getName()) {
                        x++;
                        continue;
                    }
                    // The walk has stopped on the entry carrying the row's brand, so its class is
                    // started.
                    I2 = new Intent(RemoteProjectorsList.this, RemoteProjectorsList.this.devices.get(x).getActivityClass());
                    I2.putExtra("STRING_I_NEED", brandname);
                    I2.putExtra("STRING_I_NEED_FOR_DEVICES", "Projectors");
                    Log.v(">>>>>>>>", "" + brandname);
                    Log.v(">>>>>>>>", "" + RemoteProjectorsList.this.devices.get(x).getActivityClass());
                    RemoteProjectorsList.this.startActivity(I2);
                    return;
                }
            }
        });
    }
}
