/*
 * Shows a searchable list of TV brands and opens the remote screen for the tapped brand. onCreate
 * fills brands, with the first entry's name read from a string resource, then setupList binds the
 * list through a DeviceAdapter, passes each search edit to the adapter's filter, and handles taps.
 * A tap resolves the row to an entry by matching its displayed name against brands, starting from
 * the tapped position, and starts that entry's activity with the brand name and "TV" as extras.
 * Back also leads to MainActivity.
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
public class RemoteTvList extends AppCompatActivity {
  public static int counter=0;
  /**
   * Entries in display order; a tapped position is first checked against the same index here.
   */
  ArrayList<DeviceEntry> brands;
  /**
   * Built in setupList over brands and filtered by the search box watcher.
   */
  DeviceAdapter adapter;
  /**
   * Called at the end of onCreate, after the layout is inflated and brands is complete, so the
   * view lookups and the adapter both have what they need.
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
            // Fires on each change to the search text, passing the whole current string to the
            // filter.
            adapter.getFilter().filter(s.toString());
        }

            public void beforeTextChanged(CharSequence s, int start, int count,  int after)
        {

        }

        public void afterTextChanged(Editable s) {

        }
    });

      list.setOnItemClickListener(new AdapterView.OnItemClickListener()
      {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

              // The displayed name is read from the row so the entry can be found even when
              // filtering has shifted positions.
              TextView tv = (TextView) view.findViewById(R.id.txt_pdt_name);
              String brandname = tv.getText().toString();
              // When no filter is active each row sits at its own index and this match succeeds
              // immediately.
              if (tv.getText().toString().equals(brands.get(position).getName()))
              {
                  brandname = tv.getText().toString();
                  // The target class comes from the entry, so the screen opened depends on the
                  // brand chosen.
                  Intent intent = new Intent(RemoteTvList.this, brands.get(position).getActivityClass());
                  intent.putExtra("STRING_I_NEED", brandname);
                  // Tells the receiving activity this selection came from the TV list.
                  intent.putExtra("STRING_I_NEED_FOR_DEVICES", "TV");

                  Log.v(">>>>>>>>", "" + tv.getText().toString());
                  Log.v(">>>>>>>>", "" + brands.get(position).getActivityClass());
                  startActivity(intent);
                  position++;
              } else {
                  // the filtered list position can differ from the index in brands: walk forward to the
                  // entry with the row's name, then start its activity once
                  while (!tv.getText().toString().equals(brands.get(position).getName())) position++;
                  {
                      // Starts the first entry, at or after the tapped position, whose name equals
                      // the row text; every entry here has the same target class, so any match
                      // opens the same screen.
                      Intent intent = new Intent(RemoteTvList.this, brands.get(position).getActivityClass());
                      intent.putExtra("STRING_I_NEED", brandname);
                      intent.putExtra("STRING_I_NEED_FOR_DEVICES", "TV");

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

        // Runs after the default back handling and opens MainActivity.
        Intent I = new Intent(RemoteTvList.this, MainActivity.class);
        startActivity(I);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Layout must be set before setupList looks up the list and search views.
        setContentView(R.layout.remote_list_view);


        brands = new ArrayList<DeviceEntry>();

        // First entry's name comes from resources, so it shows at index 0 with whatever text that
        // resource holds.
        brands.add(new DeviceEntry(getString(R.string.brand), LocalPowerActivity.class));

        // Some names appear twice further down; each copy is its own row and index, and a name
        // match from the tapped position stops at the first copy at or after it.
        brands.add(new DeviceEntry("TCL", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Sony", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Akai", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Insignia", LocalPowerActivity.class));
        brands.add(new DeviceEntry("VideoCon", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Emerson", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Xfinity", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Toshiba", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Bush", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Hitachi", LocalPowerActivity.class));
        brands.add(new DeviceEntry("JVC", LocalPowerActivity.class));
        brands.add(new DeviceEntry("WestingHouse", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Orient", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Acer", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Aiwa", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Panasonic", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Vizio", LocalPowerActivity.class));
        brands.add(new DeviceEntry("LG", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Samsung", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Toshiba", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Haier", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Sharp", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Philips", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Roku", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Changhong", LocalPowerActivity.class));
        // Second entry with this name; a row showing it can resolve to either index depending on
        // where the walk starts.
        brands.add(new DeviceEntry("VideoCon", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Hisense", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Skyworth", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Sansui", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Sanyo", LocalPowerActivity.class));
        brands.add(new DeviceEntry("AOC", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Bose", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Onida", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Vestel", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Xiaomi", LocalPowerActivity.class));
        brands.add(new DeviceEntry("RCA", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Magnavox", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Technika", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Grundig", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Techwood", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Thomson", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Telefunken", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Konka", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Intex", LocalPowerActivity.class));
        brands.add(new DeviceEntry("BPL", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Coby", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Proscan", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Pioneer", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Funai", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Sylvania", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Devant", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Lloyd", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Vu", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Seiki", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Techwood", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Cello", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Celcus", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Logik", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Olevia", LocalPowerActivity.class));
        brands.add(new DeviceEntry("Bang Olufsen", LocalPowerActivity.class));

        // Runs once the list holds all 61 entries.
        setupList();

  }
}
