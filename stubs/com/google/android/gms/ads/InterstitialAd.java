// Stand-in for the full-screen ad of Google's ads SDK, which is not served here. No ad ever
// arrives: isLoaded() is always false, so the app takes its no-ad branches, and show() shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
