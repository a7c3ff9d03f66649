/*
 * Android side of the extension context: getFunctions exposes a single 'share' function, and
 * shareFile turns a local path into a content URI through a FileProvider whose authority is built
 * from the package id, then asks the system to open it with a view intent. Failures are only
 * logged, so nothing is reported back to the caller.
 */
package com.dralerio.ane.shareservice;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.dralerio.ane.shareservice.function.ShareFunction;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareServiceContext extends FREContext {

    private static final int PERMISSION = Intent.FLAG_GRANT_READ_URI_PERMISSION;

    public ShareServiceContext() {
        Log.i(getClass().getName(), "Init context.");
    }

    public void shareFile(String packageId, String pathToFile) {
        Activity context = getActivity();
        File file = new File(pathToFile);
        if (file.exists()) {
            try {
                // The authority must match a provider declared for the app; for example, packageId
                // com.example gives air.com.example.fileprovider. getUriForFile throws when the
                // file lies outside the provider's configured paths, and that lands in the catch
                // below.
                Uri sharedFileUri = FileProvider.getUriForFile(context, "air." + packageId + ".fileprovider", file);
                Log.i(getClass().getName(), "Share URI: " + sharedFileUri.toString());
                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                shareIntent.setData(sharedFileUri);
                // Gives the receiving app temporary read access to the content URI; without it the
                // viewer could not open the file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(shareIntent);
            } catch (Exception e) {
                Log.e(getClass().getName(), e.getMessage());
            }
        } else {
            Log.e(getClass().getName(), "File doesn't exist.");
        }
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("share", new ShareFunction());
        return functionMap;
    }

    @Override
    public void dispose() {
        Log.i(getClass().getName(), "Context disposed.");
    }
}
