package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (an ad service that can't be had here): an ad request.
 */
public class AdRequest {

    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
