/*
 * Lets the user email the phone's name and a typed TV model number. Tapping the email view reads
 * the model field, builds a mailto intent addressed to a string resource with a subject and a body
 * holding the device name and model, and opens a chooser of mail apps, or shows a toast if none
 * can handle it. getDeviceName builds the device name from the build manufacturer and model,
 * tidied by capitalizeWords.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sollaria.onidatvremote.R;

@SuppressWarnings("ALL")
public class SendDeviceModelName extends AppCompatActivity {

    /**
     * Uppercases the first letter after each whitespace run and leaves other letters as they are;
     * null or empty input is returned unchanged. Example: "3d tv" gives "3D Tv", since the digit
     * does not end the wait for a letter.
     */
    private static String capitalizeWords(String str){
        if (!TextUtils.isEmpty(str)) {
            char[] arr = str.toCharArray();
            boolean capitaliseWord = true;
            StringBuilder sb = new StringBuilder();
            for (char aData : arr) {
                if (capitaliseWord && Character.isLetter(aData)) {
                    aData = Character.toUpperCase(aData);
                    capitaliseWord = false;
                } else if (Character.isWhitespace(aData)) {
                    capitaliseWord = true;
                }
                sb.append(aData);
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * Returns just the model when it already starts with the manufacturer, otherwise manufacturer
     * and model joined by a space.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName = "";
        // Case-sensitive prefix check; only the manufacturer is capitalized in the else branch,
        // the model is used as is.
        if (model.startsWith(manufacturer)) {

            deviceName = capitalizeWords(model);
        } else {
            deviceName = capitalizeWords(manufacturer) + " " + model;
        }
        return deviceName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_device_model_name);
        final View email = findViewById(R.id.email);

        email.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Invokes the user's mail client
                EditText num = (EditText) findViewById(R.id.modelNo);
                // Read at tap time, so whatever is in the field then is sent, even if empty.
                String modelNo = num.getText().toString();

                Intent emailIntent;
                // ACTION_SENDTO with a mailto URI limits the handlers to email apps.
                emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", getString(R.string.email), null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title));
                // Body holds the device name and the entered model separated by a blank line.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Device Name : " + SendDeviceModelName.getDeviceName() + "\n\n" + "Tv Model : " + modelNo);


                // offer the mail apps, or tell the user when none can handle the intent
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    // A chooser lets the user pick among several mail apps.
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } else {
                    Toast.makeText(SendDeviceModelName.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
