/*
 * Registers the native extension with the AIR runtime, which calls initialize, createContext and
 * dispose; the current context instance is held statically so getContext can reach it.
 */
package com.dralerio.ane.shareservice;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ShareService implements FREExtension {

    private static ShareServiceContext mContext;

    @Override
    public void initialize() {
        Log.i(getClass().getName(), "Extension initialized.");
    }

    /**
     * Lazily creates one context, shared by all callers until createContext makes another.
     */
    public static ShareServiceContext getContext() {
        if (mContext == null) {
            mContext = new ShareServiceContext();
        }
        return mContext;
    }

    @Override
    public FREContext createContext(String p_contextType) {
        // Dropping the stored instance gives each runtime request a fresh context, and that new
        // context also replaces the one static callers see.
        mContext = null;
        return ShareService.getContext();
    }

    @Override
    public void dispose() {
        Log.i(getClass().getName(), "Extension disposed.");
    }
}
