/*
 * Shows a searchable list of streaming media player brands and opens the remote screen linked to
 * the tapped brand. onCreate builds brands and setupList binds it to the list through a
 * DeviceAdapter, filters on each search edit, and on a tap starts the matching entry's activity
 * with the brand name and "StreamingMediaPlayers" as extras.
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
public class RemoteStreamingMediaPlayersList extends AppCompatActivity {
    public static int counter=0;
    /**
     * Holds one entry, so the only row that can be tapped is index 0.
     */
    ArrayList<DeviceEntry> brands;
    DeviceAdapter adapter;
    private void setupList()
    {
        // Created after brands is filled in onCreate.
        adapter=new DeviceAdapter(this, brands, R.layout.remote_list_item);

        final ListView list=(ListView)findViewById(R.id.list_product);
        final EditText etSearch=(EditText)findViewById(R.id.etSearch);
        list.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int count, int after)
            {
                // Each text change goes straight to the adapter's filter.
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

                // Row text is the key used to find the entry in brands.
                TextView tv = (TextView) view.findViewById(R.id.txt_pdt_name);
                String brandname = tv.getText().toString();
                // With a single entry, a visible row is always at position 0 and matches index 0,
                // so this branch launches it.
                if (tv.getText().toString().equals(brands.get(position).getName())) {
                    brandname=tv.getText().toString();
                    Intent intent = new Intent(RemoteStreamingMediaPlayersList.this, brands.get(position).getActivityClass());
                    intent.putExtra("STRING_I_NEED",brandname);
                    // Category string for this list, sent alongside the brand name.
                    intent.putExtra("STRING_I_NEED_FOR_DEVICES", "StreamingMediaPlayers");

                    Log.v(">>>>>>>>", "" + tv.getText().toString());
                    Log.v(">>>>>>>>", "" + brands.get(position).getActivityClass());
                    startActivity(intent);
                    position++;
                } else{
                    // the filtered list position can differ from the index in brands: walk forward to the
                    // entry with the row's name, then start its activity once
                    while (!tv.getText().toString().equals(brands.get(position).getName())) position++;
                    {

                        // Uses the entry the loop above stopped on, whose name equals the row
                        // text.
                        Intent intent = new Intent(RemoteStreamingMediaPlayersList.this, brands.get(position).getActivityClass());
                        intent.putExtra("STRING_I_NEED",brandname);
                        intent.putExtra("STRING_I_NEED_FOR_DEVICES", "StreamingMediaPlayers");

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

        // Starts MainActivity after the default back handling.
        Intent I= new Intent(RemoteStreamingMediaPlayersList.this, MainActivity.class);
        startActivity(I);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);


        brands=new ArrayList<DeviceEntry>();

        // The only brand in this list.
        brands.add(new DeviceEntry("RCA", FragmentMyActivity.class));



        setupList();

    }
}
