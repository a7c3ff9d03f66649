/*
 * Checks the "share" function end to end through the stub AIR classes by reading the intent
 * Robolectric records on the activity: a real file must open through the package's file provider,
 * and every failure must start nothing.
 */
package com.dralerio.ane.shareservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {

    private static final String PACKAGE_ID = "com.dralerio.ane.shareservice";

    /**
     * Each call uses a fresh activity and context and returns the next started intent, or null
     * when share started none.
     */
    private Intent share(Object packageId, Object path) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FREContext context = new ShareService().createContext("");
        context.setActivity(activity);
        context.getFunctions().get("share").call(context, new FREObject[] {new FREObject(packageId), new FREObject(path)});
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sharesAnExistingFileThroughTheProvider() throws Exception {
        File file = File.createTempFile("shared", ".txt");
        Intent intent = share(PACKAGE_ID, file.getPath());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://air." + PACKAGE_ID + ".fileprovider/root" + file.getCanonicalPath(), intent.getDataString());
        // Because assertEquals compares the whole flag set, no flag other than the read grant may
        // be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags());
    }

    @Test
    public void failuresStartNothing() {
        assertNull(share(PACKAGE_ID, "/no/such/file"));
        assertNull(share("no.such.app", "/"));
        // 42 is an Integer, so the stub's getAsString throws a type mismatch for it.
        assertNull(share(PACKAGE_ID, 42));
    }

    @Test
    public void createsANewContextAfterDispose() {
        FREContext disposed = new ShareService().createContext("");
        disposed.dispose();
        assertNotSame(disposed, new ShareService().createContext(""));
    }
}
