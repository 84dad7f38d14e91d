// Stand-in for the ad service's AdRequest: a plain request that carries nothing, so the app's
// ad calls build and run here without the ad service.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
