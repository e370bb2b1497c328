// Stand-in for the ad SDK's AdRequest (not served here): an empty request; no targeting, no network.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
