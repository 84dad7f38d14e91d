// Stand-in for the ad service's listener: the app overrides the callbacks it needs; no ad ever
// calls them here.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
