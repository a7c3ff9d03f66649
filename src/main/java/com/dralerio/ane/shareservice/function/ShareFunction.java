/*
 * Bridges the ActionScript call 'share' to ShareServiceContext.shareFile: it reads the first two
 * arguments as the package id and file path, forwards them, and always returns null, so the caller
 * gets no result.
 */
package com.dralerio.ane.shareservice.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.dralerio.ane.shareservice.ShareServiceContext;

public class ShareFunction implements FREFunction {

    @Override
    public FREObject call(FREContext p_freContext, FREObject[] p_freObject) {
        try {
            // Arguments are positional: index 0 is the package id and index 1 the path. A
            // non-string argument raises FRETypeMismatchException, which is logged, and sharing is
            // skipped.
            String packageId = p_freObject[0].getAsString();
            String path = p_freObject[1].getAsString();
            Log.i(getClass().getName(), "Call to 'share' with packageId: " + packageId + " and path: " + path);
            ((ShareServiceContext)p_freContext).shareFile(packageId, path);
        } catch (FRETypeMismatchException e) {
            Log.e(getClass().getName(), e.getMessage());
        } catch (FREInvalidObjectException e) {
            Log.e(getClass().getName(), e.getMessage());
        } catch (FREWrongThreadException e) {
            Log.e(getClass().getName(), e.getMessage());
        }
        return null;
    }
}
