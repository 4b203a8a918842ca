/*
 * Shows a searchable list of sound bar brands and opens the remote screen linked to the tapped
 * brand. onCreate builds brands, then setupList wires a DeviceAdapter, a search box that passes
 * each edit to the adapter's filter, and a tap handler. The handler finds the entry whose name
 * matches the tapped row's text and starts its activity with the brand name and "SoundBar" as
 * extras.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

@SuppressWarnings("ALL")
public class RemoteSoundBarList extends AppCompatActivity {

    public static int counter = 0;
    /**
     * Source list for the adapter; its indices are what tap positions are checked against.
     */
    ArrayList<DeviceEntry> brands;
    DeviceAdapter adapter;

    /**
     * Relies on the layout from onCreate already being set, since both views are found by id here.
     */
    private void setupList()
    {
        adapter = new DeviceAdapter(this, brands, R.layout.remote_list_item);

        final ListView list = (ListView) findViewById(R.id.list_product);
        final EditText etSearch = (EditText) findViewById(R.id.etSearch);
        list.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // The filter is fed the full current text on each change, not just the edited
                // part.
                adapter.getFilter().filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s)
            {

            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Takes the name from the tapped row view rather than from the position, which may
                // no longer match brands after filtering.
                TextView tv = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = tv.getText().toString();
                // Example: with an empty search box every row is at its own index, so this branch
                // is taken.
                if (tv.getText().toString().equals(brands.get(position).getName()))
                {
                    brandname = tv.getText().toString();
                    Intent intent = new Intent(RemoteSoundBarList.this, brands.get(position).getActivityClass());
                    // The receiving activity gets the brand name and the category string for sound
                    // bars.
                    intent.putExtra("STRING_I_NEED", brandname);
                    intent.putExtra("STRING_I_NEED_FOR_DEVICES", "SoundBar");

                    Log.v(">>>>>>>>", "" + tv.getText().toString());
                    Log.v(">>>>>>>>", "" + brands.get(position).getActivityClass());
                    startActivity(intent);
                    position++;
                } else {
                    // the filtered list position can differ from the index in brands: walk forward to the
                    // entry with the row's name, then start its activity once
                    while (!tv.getText().toString().equals(brands.get(position).getName())) position++;
                    {
                        // Reached after the loop has moved position to the first entry at or after
                        // the tapped position whose name equals the row's text.
                        Intent intent = new Intent(RemoteSoundBarList.this, brands.get(position).getActivityClass());
                        intent.putExtra("STRING_I_NEED", brandname);
                        intent.putExtra("STRING_I_NEED_FOR_DEVICES", "SoundBar");

                        Log.v(">>>>>>>>", "" + tv.getText().toString());
                        Log.v(">>>>>>>>", "" + brands.get(position).getActivityClass());
                        startActivity(intent);
                        position++;
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Opens MainActivity once the default back handling has run.
        Intent I = new Intent(RemoteSoundBarList.this, MainActivity.class);
        startActivity(I);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);


        // List order here is display order; entries map to one of two activity classes.
        brands = new ArrayList<DeviceEntry>();

        brands.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Philips", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Bose", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Vizio", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Samsung", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Sharp", FragmentMyActivity.class));
        brands.add(new DeviceEntry("LG", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Haier", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Toshiba", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Pioneer", FragmentMyActivity.class));


        setupList();

    }
}
