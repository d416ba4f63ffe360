/*
 * Reacts to interstitial ad loading for the main screen: on receipt it shows the ad and sets
 * DbConfig.migrated to true; on failure it only logs the error code and message under the tag
 * AD_DEMO.
 */
package sr.daiv.sls.fr.activity;

import android.util.Log;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import com.qq.e.comm.util.AdError;

import sr.daiv.sls.fr.DbConfig;

final class MainInterstitialAdListener extends AbstractInterstitialADListener {

    final MainActivity activity;

    MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onADReceive() {
        Log.i("AD_DEMO", "onADReceive");
        activity.interstitialAd.show();
        // This flag is set only when an ad arrives; onNoAD leaves it untouched.
        DbConfig.migrated = true;
    }

    @Override
    public final void onNoAD(AdError adError) {
        Log.i("AD_DEMO", String.format("LoadInterstitialAd Fail, error code: %d, error msg: %s",
                new Object[]{Integer.valueOf(adError.getErrorCode()), adError.getErrorMsg()}));
    }
}
