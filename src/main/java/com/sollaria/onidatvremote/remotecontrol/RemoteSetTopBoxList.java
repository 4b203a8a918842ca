/*
 * Shows a searchable list of set-top-box brands and opens the remote screen linked to the tapped
 * brand. onCreate fills brands with name and activity-class pairs, then setupList binds them to
 * the list view through a DeviceAdapter, passes each search-box edit to the adapter's filter, and
 * handles taps. A tap maps the row back to an entry in brands by its displayed name, then starts
 * that entry's activity with the brand name and the category "Set-top-box" as extras.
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
public class RemoteSetTopBoxList extends AppCompatActivity {
    public static int counter=0;
    /**
     * Entries in insertion order; tap handling compares list positions against these indices, so
     * the order set in onCreate matters.
     */
    ArrayList<DeviceEntry> brands;
    DeviceAdapter adapter;
    /**
     * Must run after setContentView and after brands is filled, because it looks up views by id
     * and hands brands to the adapter.
     */
    private void setupList()
    {
        adapter=new DeviceAdapter(this, brands, R.layout.remote_list_item);

        final ListView list=(ListView)findViewById(R.id.list_product);
        final EditText etSearch=(EditText)findViewById(R.id.etSearch);
        list.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
          public void onTextChanged(CharSequence s, int start, int count, int after)
          {
              // Runs on every edit, deletions included, so clearing the box passes an empty string
              // to the filter.
              adapter.getFilter().filter(s.toString());
          }

          public void beforeTextChanged(CharSequence s, int start, int count,  int after)
          {

          }

          public void afterTextChanged(Editable s) {

          }
      });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's visible name is the lookup key, because position alone may point at a
                // different entry once the list is filtered.
                TextView tv = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = tv.getText().toString();
                // With no filter active, or when the row still sits at its own index, the row text
                // equals the entry at position and that entry is launched directly.
                if (tv.getText().toString().equals(brands.get(position).getName())) {
                    brandname=tv.getText().toString();
                    Intent intent = new Intent(RemoteSetTopBoxList.this, brands.get(position).getActivityClass());
                    // Sends the tapped brand name and the fixed category for this list.
                    intent.putExtra("STRING_I_NEED",brandname);
                    intent.putExtra("STRING_I_NEED_FOR_DEVICES", "Set-top-box");

                    Log.v(">>>>>>>>", "" + tv.getText().toString());
                    Log.v(">>>>>>>>", "" + brands.get(position).getActivityClass());
                    startActivity(intent);
                    position++;
                }
                else{
                    // the filtered list position can differ from the index in brands: walk forward to the
                    // entry with the row's name, then start its activity once
                    while (!tv.getText().toString().equals(brands.get(position).getName())) position++;
                    {
                        // Example: if filtered row 0 shows the entry stored at index 4, the loop
                        // above steps position from 0 to 4 and this launches index 4's class;
                        // brandname came from the row, so it matches that entry.
                        Intent intent = new Intent(RemoteSetTopBoxList.this, brands.get(position).getActivityClass());
                        intent.putExtra("STRING_I_NEED",brandname);
                        intent.putExtra("STRING_I_NEED_FOR_DEVICES", "Set-top-box");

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

        // After the default back handling, starts MainActivity so back leads to the main screen.
        Intent I= new Intent(RemoteSetTopBoxList.this, MainActivity.class);
        startActivity(I);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);


        // Each add pairs a displayed name with the activity started on tap; several brands share
        // the same target class.
        brands=new ArrayList<DeviceEntry>();

        brands.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Panasonic", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Philips", FragmentMyActivity.class));
        brands.add(new DeviceEntry("RCA", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Xfinity", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Vizio", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Cisco", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Huawei", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Pace", FragmentMyActivity.class));
        brands.add(new DeviceEntry("TechniColor", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Arris", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Comcast", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Echostar", FragmentMyActivity.class));
        brands.add(new DeviceEntry("ZTE", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Samsung", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Toshiba", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Haier", FragmentMyActivity.class));
        brands.add(new DeviceEntry("Sharp", FragmentMyActivity.class));
        brands.add(new DeviceEntry("LG", FragmentMyActivity.class));
        brands.add(new DeviceEntry("TCL", FragmentMyActivity.class));



        setupList();

    }
}
