// Stand-in for the ad request of Google's ads SDK, which is not served here. Nothing sends it
// anywhere.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
