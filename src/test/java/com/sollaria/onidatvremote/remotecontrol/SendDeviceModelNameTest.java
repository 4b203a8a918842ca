/*
 * Drives SendDeviceModelName by typing a model and clicking the email button. It covers both
 * cases: no app handles mailto, so only a toast appears; or one does, so exactly one chooser
 * starts. Build values are set through ShadowBuild, so the expected device name in the mail body
 * is known.
 */
package com.sollaria.onidatvremote.remotecontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import com.sollaria.onidatvremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendDeviceModelNameTest {

    /**
     * Starts the activity, fills the model field and clicks the email button, leaving any started
     * intent or toast to be inspected.
     */
    private static SendDeviceModelName send(String model) {
        SendDeviceModelName activity = Robolectric.buildActivity(SendDeviceModelName.class).setup().get();
        ((EditText) activity.findViewById(R.id.modelNo)).setText(model);
        activity.findViewById(R.id.email).performClick();
        return activity;
    }

    @Test
    public void withoutAMailAppOnlyTheToastTells() {
        SendDeviceModelName activity = send("55X900");

        // With no activity registered for mailto, nothing may be started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMailAppIsOfferedTheMailWithTheModelOnce() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        // Registers an activity with a SENDTO mailto filter so that the mail intent resolves to
        // something.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mailApp, filter);
        // A lowercase manufacturer checks that the device name is capitalized.
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G950F");
        SendDeviceModelName activity = send("55X900");

        // The mail intent arrives wrapped in a chooser, carried as its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.com", mail.getData().getSchemeSpecificPart());
        assertEquals(activity.getString(R.string.email_title), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The manufacturer gets a capital first letter and the model follows after a space. A
        // blank line separates it from the typed model.
        assertEquals("Device Name : Samsung SM-G950F\n\nTv Model : 55X900", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The success path must show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDeviceNameIsTheModelAloneWhenItStartsWithTheManufacturer() {
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Google pixel 4a");
        // When the model already starts with the manufacturer, the name is the model alone, with
        // each word's first letter raised, so the manufacturer is not doubled.
        assertEquals("Google Pixel 4A", SendDeviceModelName.getDeviceName());
    }
}
