/*
 * Feeds DeviceEntry rows to a ListView through the stock ArrayAdapter. Each row's text is the
 * entry's toString.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.sollaria.onidatvremote.R;

import java.util.ArrayList;

/**
 * Shows each entry's name in txt_pdt_name of the row layout. The filter of ArrayAdapter narrows
 * the rows to the names that start (or have a word that starts) with the typed text, ignoring
 * case; it works on its own copy, so the list handed in stays whole.
 */
public class DeviceAdapter extends ArrayAdapter<DeviceEntry> {

    /**
     * The row layout must contain a TextView with id txt_pdt_name, or ArrayAdapter fails when it
     * builds a row.
     */
    public DeviceAdapter(Context context, ArrayList<DeviceEntry> entries, int rowLayout) {
        super(context, rowLayout, R.id.txt_pdt_name, entries);
    }
}
