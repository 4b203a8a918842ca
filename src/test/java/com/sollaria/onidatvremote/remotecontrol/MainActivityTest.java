/*
 * Checks that the package's launcher entry is MainActivity and that its rows open the expected
 * screens in order. The test starts the activity from the launch intent, lays the list out and
 * taps each row.
 */
package com.sollaria.onidatvremote.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.sollaria.onidatvremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theLauncherListsEveryScreenAndATapOpensIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the intent the launcher would use, from the manifest's launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // This order must match the adds in MainActivity.onCreate; row i is expected to open
        // screens[i].
        Class<?>[] screens = {RemoteTvList.class, RemoteSetTopBoxList.class, RemoteDVDPlayersList.class,
                RemoteBluRayPlayersList.class, RemoteBlurayHomeTheaterList.class, RemoteHomeTheaterList.class,
                RemoteProjectorsList.class, RemoteSoundBarList.class, RemoteStreamingMediaPlayersList.class,
                RemoteHDMISwitchList.class, SendDeviceModelName.class};
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ListView list = activity.findViewById(R.id.list_main);
        assertEquals(screens.length, list.getCount());
        list.measure(0, 0);
        // Layout gives each row a child view, so getChildAt(i) is row i.
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
            // Each tap is popped right away, so the next tap is checked against the next screen.
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
