/*
 * Runs both brand screens under Robolectric with the two extras set and checks that each one shows
 * them. One loop covers the subclass as well, since it inherits onCreate.
 */
package com.sollaria.onidatvremote.remotecontrol;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.sollaria.onidatvremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrandScreensTest {

    @Test
    public void eachScreenShowsTheBrandAndTheCategory() {
        // The raw array element type makes the cast to Class<? extends Activity> unchecked.
        for (Class<? extends Activity> screen : new Class[] {LocalPowerActivity.class, FragmentMyActivity.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("STRING_I_NEED", "Sony")
                    .putExtra("STRING_I_NEED_FOR_DEVICES", "TV");
            // setup drives the activity through onCreate, onStart and onResume, so the text views
            // are filled before they are read.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            assertEquals("Sony", ((TextView) activity.findViewById(R.id.txt_brand)).getText().toString());
            assertEquals("TV", ((TextView) activity.findViewById(R.id.txt_device)).getText().toString());
        }
    }
}
