// Stand-in for the ad listener of Google's ads SDK, which is not served here. The app overrides
// onAdClosed; as no ad ever arrives, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
