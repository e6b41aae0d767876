/*
 * Stand-in for the ad service: shows no ad, never blocks or fails a screen, and only logs each
 * call with its slot under the tag "AdManager".
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public final class AdManager {
    private static final String TAG = "AdManager";
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
        Log.i(TAG, "showBanner");
    }

    public void showFeed(Activity activity, ViewGroup container) {
        Log.i(TAG, "showFeed");
    }

    public void showInterstitial(Activity activity) {
        Log.i(TAG, "showInterstitial");
    }

    public void showAd(Activity activity, AdSlot slot) {
        Log.i(TAG, "showAd " + slot);
    }
}
