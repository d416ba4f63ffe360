// Stand-in for the GDT (Tencent) ad SDK's InterstitialAD. Not a rebuild of the ad service: it
// contacts no server and always answers "no ad".
package com.qq.e.ads.interstitial;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class InterstitialAD {
    private AbstractInterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no ad: stand-in ad service"));
        }
    }

    public void show() {
    }

    public void closePopupWindow() {
    }

    public void destroy() {
    }
}
