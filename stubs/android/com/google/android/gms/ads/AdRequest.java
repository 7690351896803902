// Stand-in for AdMob (com.google.android.gms.ads.AdRequest): an ad service, so a plain stand-in.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
