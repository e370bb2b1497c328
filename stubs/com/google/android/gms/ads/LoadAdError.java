// Stand-in for the ad SDK's LoadAdError (not served here): the error handed to a failed load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
