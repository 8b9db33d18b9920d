// Stand-in for Google's ad SDK, which is not served here: the callbacks an ad can make.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
