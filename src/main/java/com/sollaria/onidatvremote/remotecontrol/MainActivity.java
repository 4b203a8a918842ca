/*
 * Builds the home screen: a fixed list of DeviceEntry rows shown through DeviceAdapter. A tap
 * starts the activity class stored in the tapped entry. The rows are built once in onCreate and
 * kept in the entries field, so the adapter and the click listener share one list.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.sollaria.onidatvremote.R;

import java.util.ArrayList;

/**
 * The home screen: the device categories, each opening its list, and the screen that sends a TV
 * model.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Filled in onCreate before the listener is attached; the listener reads it by position on
     * every tap.
     */
    ArrayList<DeviceEntry> entries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        entries = new ArrayList<DeviceEntry>();
        // The order of these adds is the row order, and MainActivityTest expects the screens in
        // exactly this order.
        entries.add(new DeviceEntry("TV", RemoteTvList.class));
        entries.add(new DeviceEntry("Set-top box", RemoteSetTopBoxList.class));
        entries.add(new DeviceEntry("DVD players", RemoteDVDPlayersList.class));
        entries.add(new DeviceEntry("Blu-ray players", RemoteBluRayPlayersList.class));
        entries.add(new DeviceEntry("Blu-ray home theater", RemoteBlurayHomeTheaterList.class));
        entries.add(new DeviceEntry("Home theater", RemoteHomeTheaterList.class));
        entries.add(new DeviceEntry("Projectors", RemoteProjectorsList.class));
        entries.add(new DeviceEntry("Sound bar", RemoteSoundBarList.class));
        entries.add(new DeviceEntry("Streaming media players", RemoteStreamingMediaPlayersList.class));
        entries.add(new DeviceEntry("HDMI switch", RemoteHDMISwitchList.class));
        entries.add(new DeviceEntry("Send your TV model", SendDeviceModelName.class));

        ListView list = (ListView) findViewById(R.id.list_main);
        // remote_list_item is the row layout that must contain txt_pdt_name.
        list.setAdapter(new DeviceAdapter(this, entries, R.layout.remote_list_item));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes entries directly. That matches the tapped row because the
                // adapter shows this list in insertion order and nothing here filters it. The
                // started activity receives no extras.
                startActivity(new Intent(MainActivity.this, entries.get(position).getActivityClass()));
            }
        });
    }
}
