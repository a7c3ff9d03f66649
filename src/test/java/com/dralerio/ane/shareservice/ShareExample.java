/*
 * Runs one share by hand: a ShareService context bound to a Robolectric activity shares the path
 * in system property file for package packageId (the activity's own package by default), then
 * prints the intent it started, or null.
 */
package com.dralerio.ane.shareservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ShareExample {

    @Test
    public void run() {
        // Sends Robolectric's android.util.Log output to the console, so anything the extension
        // logs appears beside the printed result.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShareService extension = new ShareService();
        extension.initialize();
        FREContext context = extension.createContext("");
        context.setActivity(activity);
        String packageId = System.getProperty("packageId", activity.getPackageName());
        context.getFunctions().get("share").call(context, new FREObject[] {new FREObject(packageId), new FREObject(System.getProperty("file"))});
        System.out.println("Started: " + shadowOf(activity).getNextStartedActivity());
        context.dispose();
        extension.dispose();
    }
}
