/*
 * Drives every brand list screen under Robolectric from one table, LISTS. Each test starts a list,
 * acts on it as a user would, and inspects the intents the activity started. The helpers share a
 * fixed order: start, type, lay out, tap, then assertStartedOnce. Typing must let the adapter's
 * background filter and the main looper finish before the row count is read. Tapping needs a
 * laid-out list, because rows only exist as child views after layout.
 */
package com.sollaria.onidatvremote.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaria.onidatvremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeviceListsTest {

    /** Each list, its category, a search, and the entry its first remaining row must open. */
    private static final Object[][] LISTS = {
            {RemoteTvList.class, "TV", "Bang", "Bang Olufsen", LocalPowerActivity.class},
            {RemoteSetTopBoxList.class, "Set-top-box", "TCL", "TCL", FragmentMyActivity.class},
            {RemoteDVDPlayersList.class, "DVDPlayers", "Pan", "Panasonic", FragmentMyActivity.class},
            {RemoteBluRayPlayersList.class, "BluRayPlayers", "Tosh", "Toshiba", FragmentMyActivity.class},
            {RemoteBlurayHomeTheaterList.class, "BlurayHomeTheater", "Tosh", "Toshiba", FragmentMyActivity.class},
            {RemoteHomeTheaterList.class, "HomeTheater", "Tosh", "Toshiba", FragmentMyActivity.class},
            {RemoteProjectorsList.class, "Projectors", "Tosh", "Toshiba", FragmentMyActivity.class},
            {RemoteSoundBarList.class, "SoundBar", "Pio", "Pioneer", FragmentMyActivity.class},
            {RemoteStreamingMediaPlayersList.class, "StreamingMediaPlayers", "RC", "RCA", FragmentMyActivity.class},
            {RemoteHDMISwitchList.class, "HDMISwitch", "Sab", "Sabrent", FragmentMyActivity.class},
    };

    /**
     * The table stores classes as Object, so the cast to Class<Activity> is unchecked; a wrong
     * entry would fail inside buildActivity.
     */
    @SuppressWarnings("unchecked")
    private static Activity start(Object listClass) {
        return Robolectric.buildActivity((Class<Activity>) listClass).setup().get();
    }

    /** Types into the search box and lets the adapter's filter thread and the main looper finish. */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        // The filter runs its work on a separate looper. Those loopers are drained first so the
        // results are ready before the main looper publishes them.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        // Runs the main looper last; this is where the filtered rows reach the adapter and
        // getCount changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out, so that it has a view for each row, and taps one as a user would. */
    private static void tap(ListView list, int position) {
        // A zero measure spec is UNSPECIFIED, which lets the list size itself freely.
        list.measure(0, 0);
        // The very tall bounds give every row a child view, so child index equals adapter position
        // because the first visible row is 0.
        list.layout(0, 0, 1080, 100000);
        // Goes through the list's own click path, so the activity's OnItemClickListener receives
        // the filtered position.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    /** The one activity the tap started, checked against the expected class and extras. */
    private static void assertStartedOnce(Activity activity, Object activityClass, String brand, Object category) {
        // Pops the earliest intent the activity started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(((Class<?>) activityClass).getName(), started.getComponent().getClassName());
        assertEquals(brand, started.getStringExtra("STRING_I_NEED"));
        assertEquals(category, started.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
        // A second pop must be empty, so a tap that starts two screens fails.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOnARowOpensItsEntry() {
        // Rows align with LISTS by index. The first list's top row comes from the brand string
        // resource, not from a literal.
        Object[][] firstRows = {
                {RuntimeEnvironment.getApplication().getString(R.string.brand), LocalPowerActivity.class},
                {"Sony", LocalPowerActivity.class}, {"Sony", LocalPowerActivity.class}, {"Sony", FragmentMyActivity.class},
                {"Sony", LocalPowerActivity.class}, {"Sony", LocalPowerActivity.class},
                {"Sony", LocalPowerActivity.class}, {"Sony", LocalPowerActivity.class},
                {"RCA", FragmentMyActivity.class}, {"Kinivo", FragmentMyActivity.class},
        };
        for (int i = 0; i < LISTS.length; i++) {
            Activity activity = start(LISTS[i][0]);
            ListView list = activity.findViewById(R.id.list_product);
            // getView with a null convertView builds a fresh row, so the text read is what the
            // adapter binds for position 0.
            assertEquals(firstRows[i][0], ((TextView) list.getAdapter().getView(0, null, list)
                    .findViewById(R.id.txt_pdt_name)).getText().toString());
            tap(list, 0);
            // The category extra must equal the list's own category string from LISTS, which is
            // not always the label on the home screen.
            assertStartedOnce(activity, firstRows[i][1], (String) firstRows[i][0], LISTS[i][1]);
        }
    }

    @Test
    public void searchNarrowsTheRowsAndATapOnAMovedRowOpensOnlyItsEntry() {
        for (Object[] row : LISTS) {
            Activity activity = start(row[0]);
            ListView list = activity.findViewById(R.id.list_product);
            // Saved so that clearing the search can be checked to restore every row.
            int all = list.getCount();
            // The search text is lowercased so that a match must ignore case; each search leaves
            // exactly one row.
            type(activity, ((String) row[2]).toLowerCase());
            assertEquals(row[0] + " narrowed", 1, list.getCount());
            tap(list, 0);
            // The narrowed row often sits at a different position than in the full list. Expecting
            // its own entry class proves the tap resolves through the filtered rows.
            assertStartedOnce(activity, row[4], (String) row[3], row[1]);

            // A text that matches no name empties the list.
            type(activity, "zzz");
            assertEquals(0, list.getCount());
            // An empty search restores the full count saved above.
            type(activity, "");
            assertEquals(all, list.getCount());
        }
    }

    @Test
    public void backOpensTheHomeScreen() {
        for (Object[] row : LISTS) {
            Activity activity = start(row[0]);
            // Back must both finish the list and start the home screen explicitly.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
