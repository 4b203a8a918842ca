/*
 * Starts the launcher activity found through the package manager, as a device launcher would. It
 * then lists the home rows on standard output and draws the window into a bitmap saved as a PNG.
 * Native graphics mode makes the drawing produce real pixels.
 */
package com.sollaria.onidatvremote.remotecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.sollaria.onidatvremote.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in Robolectric as Android would from its launcher, prints the entries of the
 * home screen and saves a picture of it as target/home.png. Left out of the normal test run:
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name, so a change of launcher in the manifest is
        // followed here without editing the test.
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ListView list = home.findViewById(R.id.list_main);
        for (int i = 0; i < list.getCount(); i++) {
            // Each item prints through DeviceEntry.toString, that is, its name.
            System.out.println(list.getItemAtPosition(i));
        }

        View screen = home.getWindow().getDecorView();
        // After setup the decor view is laid out. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist. The stream is closed even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }
}
