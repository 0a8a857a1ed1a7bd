/*
 * Keeps one shared set of AppLovin MAX ads (banner, interstitial and rewarded) in static fields.
 * Each ad gets a listener that logs load, show and failure events to Firebase Analytics with
 * "channel_name" set to "GP". The load methods create each ad object only once and then call
 * AdHook.onAdCall. The listeners share failure counters and the reward flags held on the
 * singleton. In a rewarded flow, callback must be a ServerSelectListener. When the rewarded ad is
 * hidden, or fails to load while a reward is pending, callback gets onResult with whether
 * onUserRewarded fired, and then the flags are reset.
 */
package app.vpn.config;

import adhook.AdHook;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.vpn.analytics.Analytics;
import app.vpn.server.ServerSelectListener;
import app.vpn.util.BundleUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.net.app.supervpn.MyApplication;

import java.util.concurrent.TimeUnit;

public class AdManager {

    /**
     * Static, so every AdManager shares these three ad objects. Each stays null until its load
     * method first creates it.
     */
    public static MaxInterstitialAd interstitialAd;
    public static MaxAdView bannerAd;
    public static MaxRewardedAd rewardedAd;

    /**
     * The singleton whose instance fields below hold the failure counters, reward flags and
     * callback that the listeners read and write.
     */
    public static final AdManager INSTANCE = new AdManager();

    /**
     * Counts consecutive interstitial load failures and sets the retry delay. It is reset to 0
     * when a listener is built and on every successful load.
     */
    public int interstitialFailures = 0;
    public int rewardFailures = 0;
    /**
     * Boxed Boolean that is unboxed in if tests, so it must never be set to null or those tests
     * throw NullPointerException. It is cleared on display, on hide and on a load failure.
     */
    public Boolean rewardPending = false;
    /**
     * Set to true only by onUserRewarded. It is reported to callback and then set back to false,
     * so each reward is reported once.
     */
    public Boolean rewardGranted = false;
    /**
     * Cast to ServerSelectListener wherever it is used, so any other ConnectCallback
     * implementation here would throw ClassCastException.
     */
    public ConnectCallback callback = null;

    /**
     * Shows the banner and its container after a successful load and logs banner events. The
     * display-failure, click, expand, collapse and hide callbacks are ignored.
     */
    public class BannerAdListener implements MaxAdViewAdListener {

        public MaxAdView banner;
        public ViewGroup container;

        public BannerAdListener(MaxAdView b, ViewGroup c) {
            banner = b;
            container = c;
        }

        @Override
        public void onAdLoaded(MaxAd maxAd) {
            // Either view may be null. Each non-null view is made visible, and the banner starts
            // auto-refreshing only after a load succeeds.
            if (banner != null) {
                banner.setVisibility(View.VISIBLE);
                banner.startAutoRefresh();
            }

            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }

            if (maxAd != null) {
                String network = maxAd.getNetworkName();
                // The FirebaseAnalytics instance is fetched again on every event and stored in the
                // shared Analytics field before logging.
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("channel_name", "GP");
                bundle.putString("network", network);
                Analytics.firebaseAnalytics.logEvent("load_banner", bundle);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd maxAd) {
            if (maxAd != null) {
                String network = maxAd.getNetworkName();
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("channel_name", "GP");
                bundle.putString("network", network);
                Analytics.firebaseAnalytics.logEvent("show_banner", bundle);
            }
        }

        @Override
        public void onAdLoadFailed(String adId, MaxError error) {
            if (error != null) {
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                // Failure events start from BundleUtils.createBundle with the channel pair, then
                // add the SDK error code and message.
                final Bundle bundle = BundleUtils.createBundle("channel_name", "GP");
                bundle.putInt("code", error.getCode());
                bundle.putString("message", error.getMessage());
                Analytics.firebaseAnalytics.logEvent("load_banner_failed", bundle);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

        }

        @Override
        public void onAdClicked(MaxAd maxAd) {

        }

        @Override
        public void onAdCollapsed(MaxAd maxAd) {

        }

        @Override
        public void onAdExpanded(MaxAd maxAd) {

        }

        @Override
        public void onAdHidden(MaxAd maxAd) {

        }
    }

    /**
     * Logs interstitial events and retries failed loads with a growing delay, using the shared
     * interstitialFailures counter.
     */
    public class InterstitialAdListener implements MaxAdListener {

        public MaxInterstitialAd interstitial;

        public InterstitialAdListener(MaxInterstitialAd i) {
            interstitial = i;
            // Building a listener resets the shared counter, so a new interstitial starts with the
            // shortest retry delay.
            interstitialFailures = 0;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {

            interstitialFailures = 0;
            if (ad != null) {
                String network = ad.getNetworkName();
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("channel_name", "GP");
                bundle.putString("network", network);
                Analytics.firebaseAnalytics.logEvent("load_inter", bundle);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            if (ad != null) {
                String network = ad.getNetworkName();
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("channel_name", "GP");
                bundle.putString("network", network);
                Analytics.firebaseAnalytics.logEvent("show_inter", bundle);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // A failed display and a dismissed ad both hand control to AdHook.onAdCall.
            AdHook.onAdCall();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            AdHook.onAdCall();
        }

        @Override
        public void onAdLoadFailed(String s, MaxError error) {

            // Interstitial ad failed to load
            // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
            interstitialFailures += 1;

            // Delay is 2^min(6, failures) seconds. One failure gives 2 s (2000 ms), three give 8
            // s, and six or more stay at 64 s (64000 ms).
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, interstitialFailures)));

            // new Handler() with no Looper argument binds to the looper of the thread running this
            // callback. It throws if that thread has none.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    AdHook.onAdCall();
                }
            }, delay);

            if (error != null) {
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                final Bundle bundle = BundleUtils.createBundle("channel_name", "GP");
                bundle.putInt("code", error.getCode());
                bundle.putString("message", error.getMessage());
                Analytics.firebaseAnalytics.logEvent("load_inter_failed", bundle);
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {

        }
    }

    /**
     * Logs rewarded events, records whether a reward was earned and answers callback when the ad
     * closes or a pending load fails.
     */
    public class RewardedAdListener implements MaxRewardedAdListener {

        public MaxRewardedAd rewardedAd;

        public RewardedAdListener(MaxRewardedAd ad) {
            rewardedAd = ad;
            rewardFailures = 0;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {

            rewardFailures = 0;

            // While a reward is pending, a successful load goes straight to AdHook.onAdCall.
            if (rewardPending) {

                AdHook.onAdCall();
            }
            if (ad != null) {
                String network = ad.getNetworkName();
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("channel_name", "GP");
                bundle.putString("network", network);
                Analytics.firebaseAnalytics.logEvent("load_reward", bundle);
            }
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
            // Clearing pending on display means a later load failure will not answer callback a
            // second time.
            rewardPending = false;
            if (ad != null) {
                String network = ad.getNetworkName();
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("channel_name", "GP");
                bundle.putString("network", network);
                Analytics.firebaseAnalytics.logEvent("show_reward", bundle);
            }
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            AdHook.onAdCall();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            // The grant is reported before rewardGranted is reset. Swapping these steps would make
            // callback always receive false.
            rewardPending = false;
            if (callback != null) {
                ((ServerSelectListener) callback).onResult(rewardGranted);
            }

            rewardGranted = false;

            AdHook.onAdCall();
        }

        @Override
        public void onAdLoadFailed(String s, MaxError error) {

            // Rewarded ad failed to load
            // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)

            rewardFailures += 1;

            // Same backoff as the interstitial: 2, 4, 8, 16, 32, then 64 seconds, capped at six
            // failures.
            long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, rewardFailures)));

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    AdHook.onAdCall();
                }
            }, delay);

            if (error != null) {
                Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(MyApplication.instance.getApplicationContext());
                final Bundle bundle = BundleUtils.createBundle("channel_name", "GP");
                bundle.putInt("code", error.getCode());
                bundle.putString("message", error.getMessage());
                Analytics.firebaseAnalytics.logEvent("load_reward_failed", bundle);
            }

            // If a reward was awaited and the load fails, callback is still answered, normally
            // with false. The caller is not left waiting, and the flags return to their idle
            // state.
            if (rewardPending) {

                rewardPending = false;
                if (callback != null) {
                    ((ServerSelectListener) callback).onResult(rewardGranted);
                }
                rewardGranted = false;
            }
        }

        @Override
        public void onAdClicked(MaxAd maxAd) {

        }

        @Override
        public void onRewardedVideoStarted(MaxAd maxAd) {

        }

        @Override
        public void onRewardedVideoCompleted(MaxAd maxAd) {

        }

        @Override
        public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
            rewardGranted = true;
        }
    }

    /**
     * Has no methods. Users cast it to ServerSelectListener to call onResult.
     */
    public interface ConnectCallback {
    }

    /**
     * Creates the banner view once at full width and 50 dp high, converted to pixels. On every
     * call it moves the view into container and attaches a new listener bound to that container.
     */
    public void loadBanner(final Activity activity, final ViewGroup container) {

        try {
            if (bannerAd == null) {
                // Create the ad view as a view
                bannerAd = new MaxAdView("YOUR_BANNER_AD_UNIT_ID", activity);
                final int height = AppLovinSdkUtils.dpToPx(activity, 50);
                bannerAd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
            }
            // The listener is replaced on each call, so visibility changes go to the most recent
            // container and not to an earlier one.
            bannerAd.setListener(new BannerAdListener(bannerAd, container));
            // A view can have only one parent. Without detaching it first, addView would throw
            // IllegalStateException when the banner moves to a new container.
            ViewGroup parent = (ViewGroup) bannerAd.getParent();
            if (parent != null) {
                parent.removeView(bannerAd);
            }
            container.addView(bannerAd);

            // Any exception, for example from a null container, is swallowed. The banner is left
            // in whatever state it had reached.
            AdHook.onAdCall();
        } catch (Exception ex) {
        }
    }

    /**
     * The interstitial is created with the first activity passed in, and later calls reuse it
     * whatever activity they get.
     */
    public void loadInterstitial(Activity activity) {

        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", activity);
            interstitialAd.setListener(new InterstitialAdListener(interstitialAd));
        }
        AdHook.onAdCall();
    }

    public void loadRewarded(Activity activity) {

        if (rewardedAd == null) {
            // getInstance obtains the SDK's rewarded ad for this ad unit, and the listener is set
            // only when the field is first filled.
            rewardedAd = MaxRewardedAd.getInstance("YOUR_REWARDED_AD_UNIT_ID", activity);
            rewardedAd.setListener(new RewardedAdListener(rewardedAd));
        }
        AdHook.onAdCall();
    }

    /**
     * When the interstitial is ready, this calls AdHook.onAdCall. Otherwise it falls back to
     * loadInterstitial, which creates the ad if needed and also calls AdHook.onAdCall.
     */
    public void showInterstitial(Activity activity) {

        if (interstitialAd != null && interstitialAd.isReady()) {
            AdHook.onAdCall();
        } else {

            loadInterstitial(activity);
        }
    }
}
