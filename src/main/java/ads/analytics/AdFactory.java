/*
 * Builds the ad object for a slot. It first finds an AdInfo, then passes it to a create method
 * that applies the gating checks and picks a concrete class by the ad's channel. The request
 * methods differ only in how they find the AdInfo: a local ad of a numeric kind, a lookup keyed by
 * the params' ad code and kind, or a position-based load. Each create method returns null when the
 * Activity is null or isAdEnabled is false. Most also need the shared AdManager singleton to be
 * unlocked and not paused, so callers must handle a null result as "no ad".
 */
package ads.analytics;

import android.app.Activity;

import com.adsdk.reward.data.model.AdInfo;
import com.adsdk.reward.data.model.RewardAdParams;

import ads.AdInstance;
import ads.AdLoadListener;
import ads.AdManager;
import ads.AdRequester;
import ads.BannerListener;
import ads.CheckBridge;
import ads.InteractionAd;
import ads.InterstitialLoader;
import ads.NativeAdCallback;
import ads.NativeLoader;

import app.ads2.AdLoader;
import app.ads2.BannerAdController;
import app.ads2.BannerAdapter;
import app.ads2.EcpmAdLoader;
import app.ads2.ExpressBannerAd;
import app.ads2.ExpressFeedAd;
import app.ads2.FeedAdRenderer;
import app.ads2.GroMoreInterstitialAd;
import app.ads2.FullVideoAdapter;
import app.ads2.InterstitialAdAdapter;
import app.ads2.InterstitialAdapter;
import app.ads2.InterstitialAdapter2;
import app.ads2.LegacyRewardVideoAd;
import app.ads2.AtNativeAdAdapter;
import app.ads2.NativeAdWrapper;
import app.ads2.RewardVideoAdapter2;
import app.ads2.RewardVideoController;
import app.ads2.RewardVideoHandler;
import app.ads2.SplashAdAdapter;
import app.ads2.SplashAdAdapter2;
import app.ads2.SplashAdLoader;

import app.ads3.AdSdkManager;
import app.ads8.DeviceUtils2;
import app.ads8.JumpHelper;
import app.build2.StringDecryptor;

/**
 * Factory for creating ad instances.
 */
public class AdFactory {

    public static double recordTiming(double a, double b) {
        return 0.7517185262849704d;
    }

    public static void touch() {
    }

    public static long trackEvent(String key, String action, String channel) {
        return -192049571695792678L;
    }

    /**
     * True only when AdSdkManager holds a config and that config's ad turn value is nonzero. A
     * missing config counts as disabled, so every create method that calls this returns null until
     * a config exists.
     */
    private static boolean isAdEnabled() {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            touch();
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                return true;
            }
        }
        return false;
    }

	public static InteractionAd requestBannerAd(RewardAdParams context, String type, Activity activity) {
		AdInfo adContext = null;


		// The kind 4 local ad takes priority. The position-based load runs only when no local ad
		// is found.
		adContext = app.ads8.AdManager.getLocalAd(4);


		touch();
		if (adContext == null) {

			// An empty type ends the request here, before createBannerAd gets to check the
			// Activity or whether ads are enabled.
			if (DeviceUtils2.isEmpty(type)) {
				// Invalid ad position
				return null;
			}


			touch();
			//Requesting ad based on position
			adContext = app.ads8.AdManager.loadAdByPosition(context.getAdCode(), type, 4);

			// The source is set only on a non-null result. A null AdInfo is still passed to
			// createBannerAd, which builds nothing unless hasAdId accepts it.
			if (adContext != null) {
                adContext.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
		}
		trackEvent("", "", "");
		// The position is passed as null here, while requestBannerAdDefault passes a decrypted
		// position string instead.
		return createBannerAd(adContext, context, null, activity);
	}

	public static InteractionAd requestBannerAdDefault(RewardAdParams context, Activity activity) {
		AdInfo adContext = null;


		// Looks up only by the params' ad code with kind 4. Unlike requestBannerAd, there is no
		// local-ad step and no position fallback.
		adContext = app.ads8.AdManager.getAd(context.getAdCode(), 4);


		recordTiming(0.7348580346962151, 0.09150846565491111);
		return createBannerAd(adContext, context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
	}

	public static AdInstance requestRewardAdAlt(RewardAdParams context, Activity activity) {
		AdInfo adContext = null;


		// Differs from requestRewardAd only in where the AdInfo comes from: a lookup keyed by ad
		// code rather than the kind 3 local ad.
		adContext = app.ads8.AdManager.getAd(context.getAdCode(), 3);


		touch();
		return createRewardAd(adContext, context, activity);
	}

	public static AdInstance requestRewardAd(RewardAdParams context, Activity activity) {
		AdInfo adContext = null;


		adContext = app.ads8.AdManager.getLocalAd(3);


		recordTiming(0.6340241909086818, 0.4709673860121266);
		return createRewardAd(adContext, context, activity);
	}

	public static NativeAdCallback requestNativeLoader(RewardAdParams context, Activity activity) {
		// Uses the kind 0 local ad, while requestNativeLoaderByCode looks up kind 0 by the params'
		// ad code. Both go through the same channel dispatch.
		return createNativeLoader(context, app.ads8.AdManager.getLocalAd(0), activity);
	}

	public static NativeAdCallback requestNativeLoaderByCode(RewardAdParams context, Activity activity) {
		AdInfo adContext = app.ads8.AdManager.getAd(context.getAdCode(), 0);
		trackEvent("", "", "");
		return createNativeLoader(context, adContext, activity);
	}

	public static BannerListener requestNativeAd(RewardAdParams context, String type, Activity activity) {


		AdInfo adContext = null;


		// Same local-first order as requestBannerAd but with kind 1. Here type is not checked for
		// emptiness before the position-based load.
		adContext = app.ads8.AdManager.getLocalAd(1);


		touch();
		if (adContext == null) {

			//Requesting ad based on position
			adContext = app.ads8.AdManager.loadAdByPosition(context.getAdCode(), type, 1);

			if (adContext != null) {
                adContext.setSource(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
		}
		trackEvent("", "", "");
		// The position is null on this path, while requestNativeAdDefault supplies a decrypted
		// position.
		return createNativeAd(adContext, context, null, activity);
	}

	public static BannerListener requestNativeAdDefault(RewardAdParams context, Activity activity) {


		// Ad code lookup with kind 1, paired with a decrypted position string, mirroring
		// requestBannerAdDefault.
		AdInfo adContext = app.ads8.AdManager.getAd(context.getAdCode(), 1);


		return createNativeAd(adContext, context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity);
	}

	public static InterstitialLoader requestFeedAd(RewardAdParams context, String adPosition, Activity activity) {
		InterstitialLoader feedAd = null;
		// The Activity and enablement checks run here before the position load, so no lookup
		// happens when no ad could be shown; createFeedAd repeats them afterwards.
		if (activity == null) {
			//Activity is empty, cannot show ad
			recordTiming(0.6563283653352617, 0.12703538876630105);
			return null;
		}

		if (!isAdEnabled()) {
			return null;
		}

		trackEvent("", "", "");
		if (DeviceUtils2.isEmpty(adPosition)) {
			// Invalid ad position
			return null;
		}

		//Requesting ad based on position
		AdInfo adContext = app.ads8.AdManager.loadAdByPosition(context.getAdCode(), adPosition, 7);
		// Only an AdInfo that hasAdId accepts reaches createFeedAd, with a null position.
		// Otherwise feedAd stays null.
		if (DeviceUtils2.hasAdId(adContext)) {
			touch();
			feedAd = createFeedAd(adContext, context, null, activity);
		}
		touch();

		return feedAd;
	}

	public static InterstitialLoader requestFeedAdDefault(RewardAdParams context, Activity activity) {
		InterstitialLoader feedAd = null;
		if (activity == null) {
			//Activity is empty, cannot show ad
			recordTiming(0.8327542339057157, 0.5131154633685133);
			return null;
		}
		if (!isAdEnabled()) {
			return null;
		}


		touch();
		AdInfo adContext = null;
		// Kind 7 lookup by ad code. Unlike requestFeedAd, this path does not use a position
		// string.
		adContext = app.ads8.AdManager.getAd(context.getAdCode(), 7);
		trackEvent("", "", "");

		if (DeviceUtils2.hasAdId(adContext)) {

			trackEvent("", "", "");
			String posId = null;
			// A position id is picked from the ad's channel only while the ad pop is not
			// confirmed. Otherwise posId stays null and createFeedAd receives no position.
			if (!JumpHelper.isAdPopConfirmed()) {

				String channel = adContext.getChannel();

				posId = app.ads8.AdManager.pickChannel(channel);
			}
			trackEvent("", "", "");
			feedAd = createFeedAd(adContext, context, posId, activity);
		}

		return feedAd;
	}

	public static AdLoadListener loadSplashAdOfType5(RewardAdParams context, Activity activity) {
		AdInfo ad = null;


		ad = app.ads8.AdManager.getLocalAd(5);
		trackEvent("", "", "");

		return createSplashAd(ad, context, activity);
    }

	public static AdLoadListener requestSplashAdDefault(RewardAdParams context, Activity activity) {

		//Requesting ad based on position
		AdInfo ad = null;


		ad = app.ads8.AdManager.getAd(context.getAdCode(), 5);


		recordTiming(0.2291488470521733, 0.6006191226788548);
		return createSplashAd(ad, context, activity);
    }

	public static AdRequester newAdRequester(Activity activity, String adCode, String adPosition) {
		// Wraps the three arguments in an EcpmAdLoader directly, without the Activity, enablement
		// or lock checks the other factories apply.
		return new EcpmAdLoader(activity, adCode, adPosition);
	}

	/**
	 * Builds a RewardVideoController for the feed-position ad at index 0 of the params' ad code,
	 * with a null position.
	 */
	public static InteractionAd requestIntervalAd(RewardAdParams context, Activity activity) {
		RewardVideoController controller = null;
		if (activity == null) {
			//Activity is empty, cannot show ad
			recordTiming(0.520728789725817, 0.4842692013831764);
			return null;
		}

		if (!isAdEnabled()) {
			return null;
		}

		// The nested checks make sure the feed-position lookup runs only when the manager is
		// unlocked, not paused and not blocked. Failing any of them returns the still-null
		// controller.
		if (!AdManager.getInstance().isLocked(true)) {
			touch();
			if (!AdManager.getInstance().isPaused() && !AdManager.getInstance().isBlocked()) {
				recordTiming(0.5354246696754817, 0.21121156664365104);
				AdInfo ad = app.ads8.AdManager.getFeedPositionAd(context.getAdCode(), 0);
				if (DeviceUtils2.hasAdId(ad)) {
					recordTiming(0.46963309208032356, 0.6802857357231953);
					controller = new RewardVideoController(context, ad, null, activity);
				}
			}
		}

		return controller;
    }

	/**
	 * The self-rendered native feed of the mediation network for the ad code's feed position.
	 */
	public static NativeLoader requestFullScreenAd(RewardAdParams context, Activity activity) {
		// A null Activity short-circuits before isAdEnabled is consulted.
		if (activity == null || !isAdEnabled()) {
			return null;
		}
		AdInfo adContext = app.ads8.AdManager.getAd(context.getAdCode(), 0);
		// Builds a LegacyRewardVideoAd whatever the ad's channel is, unlike the other factories,
		// which dispatch by channel.
		return DeviceUtils2.hasAdId(adContext) ? new LegacyRewardVideoAd(context, adContext, activity) : null;
	}

	public static CheckBridge newAdHelper(Activity activity) {


		AdLoader loader = null;
		// Creates an AdLoader for the Activity with no gating.
		loader = new AdLoader(activity);
		return loader;
	}

	public static ads.AdLoader createDrawAd(RewardAdParams context, Activity activity) {
		BannerAdController adLoader = null;
		if (activity == null) {
			//Activity is empty, cannot show ad

			return null;
		}
		trackEvent("", "", "");
		if (!isAdEnabled()) {
			return null;
		}
		if (!AdManager.getInstance().isLocked(true)) {

			recordTiming(0.962736665675914, 0.9400881966389446);
			if (!AdManager.getInstance().isPaused()) {

				AdInfo ad = null;
				// Kind 2 lookup by ad code, reached only when ads are enabled, unlocked and not
				// paused.
				ad = app.ads8.AdManager.getAd(context.getAdCode(), 2);
				recordTiming(0.5405107514494293, 0.7090005972837085);

				if (DeviceUtils2.hasAdId(ad)) {

					// The first matching channel returns an ExpressBannerAd at once. The second
					// builds a BannerAdController. Any other channel, or an AdInfo that hasAdId
					// rejects, falls through to a null result.
					if (ad.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						return new ExpressBannerAd(context, ad, activity);
					}
					if (ad.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						touch();
						adLoader = new BannerAdController(context, ad, activity);
					}
				}
			}
		}
		return adLoader;
	}

	public static InterstitialLoader createFeedAd(AdInfo adContext, RewardAdParams context, String adPosition, Activity activity) {
		InterstitialLoader feedAd = null;
		if (activity == null) {
			//Activity is empty, cannot show ad
			recordTiming(0.09351613859386931, 0.1893477552743874);
			return null;
		}
		if (!isAdEnabled()) {
			return null;
		}

		trackEvent("", "", "");
		// Only one channel is supported for this ad type. The given adPosition, which may be null,
		// is passed through unchanged to GroMoreInterstitialAd.
		if (DeviceUtils2.hasAdId(adContext)
				&& adContext.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
			recordTiming(0.9242574127120998, 0.34065301919920854);
			feedAd = new GroMoreInterstitialAd(context, adContext, adPosition, activity);
		} else{

			recordTiming(0.29684847270680903, 0.2783027349251832);
		}

		return feedAd;
	}

	private static AdLoadListener createSplashAd(AdInfo adContext, RewardAdParams context, Activity activity) {
		AdLoadListener adLoadListener = null;
		if (activity == null) {
			//Activity is empty, cannot show ad
			touch();
			return null;
		}

		if (!isAdEnabled()) {
			return null;
		}

		// Splash creation requires the manager to be unlocked and then not paused. Each failed
		// check falls to the final null return.
		if (!AdManager.getInstance().isLocked(true)) {

			touch();
			if (!AdManager.getInstance().isPaused()) {

				if (DeviceUtils2.hasAdId(adContext)) {

					String channel = adContext.getChannel();
					// Channels are tested in order. The first two both build a FullVideoAdapter,
					// the third builds an InterstitialAdapter2, and each passes a null position.
					// An unknown channel leaves the method returning null.
					if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						trackEvent("", "", "");
						adLoadListener = new FullVideoAdapter(context, adContext, null, activity);
						return adLoadListener;
					} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						FullVideoAdapter fullVideoAdLoader = new FullVideoAdapter(context, adContext, null, activity);

						adLoadListener = fullVideoAdLoader;
						return adLoadListener;
					} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
						recordTiming(0.39428317681104064, 0.5876152923026997);
						InterstitialAdapter2 interstitialAdLoader = new InterstitialAdapter2(context, adContext, null, activity);

						adLoadListener = interstitialAdLoader;
						return adLoadListener;
					} else{

						trackEvent("", "", "");
					}
				} else {

					trackEvent("", "", "");
				}
			}
		}

		return null;
	}

	public static AdInstance createRewardAd(AdInfo adContext, RewardAdParams context, Activity activity) {
		AdInstance adInstance = null;
		if (activity == null) {
			//Activity is empty, cannot show ad
			recordTiming(0.361238843559761, 0.4864579951674649);
			return null;
		}

		if (!isAdEnabled()) {
			return null;
		}

		touch();
		// The lock and pause checks are combined in one condition. If either fails, the still-null
		// adInstance is returned.
		if (!AdManager.getInstance().isLocked(true) && !AdManager.getInstance().isPaused()) {

            recordTiming(0.4542382552836981, 0.302525948025818);
            if (DeviceUtils2.hasAdId(adContext)) {

                String channel = adContext.getChannel();
                // The first match wins. The three channels map to ExpressFeedAd,
                // InterstitialAdAdapter and InterstitialAdapter in that order, and an unmatched
                // channel leaves adInstance null.
                if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adInstance = new ExpressFeedAd(context, adContext, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    touch();
                    adInstance = new InterstitialAdAdapter(context, adContext, activity);
                } else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    adInstance = new InterstitialAdapter(context, adContext, activity);
                } else {
                    trackEvent("", "", "");
                }
			} else {

				trackEvent("", "", "");
			}
		}

		return adInstance;
	}

	private static BannerListener createNativeAd(AdInfo adContext, RewardAdParams context, String adPosition, Activity activity) {
		BannerListener nativeAd = null;
		if (activity == null) {
			//Activity is empty, cannot show ad
			recordTiming(0.2048739767253016, 0.5319522843590965);
			return null;
		}

		if (!isAdEnabled()) {
			return null;
		}

		trackEvent("", "", "");
		// Native ads also require isRestricted to be false, a check no other create method makes.
		if (!AdManager.getInstance().isLocked(true) && !AdManager.getInstance().isPaused()
				&& !AdManager.getInstance().isRestricted()) {

			recordTiming(0.92972082394899, 0.19744497405962314);
			if (DeviceUtils2.hasAdId(adContext)) {

				String channel = adContext.getChannel();
				// Four channels are checked in order, each passing adPosition to the chosen class.
				// An unmatched channel, or an AdInfo that hasAdId rejects, returns null.
				if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					nativeAd = new SplashAdLoader(context, adContext, adPosition, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					nativeAd = new app.ads2.SplashAdAdapter2(context, adContext, adPosition, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					trackEvent("", "", "");
					nativeAd = new SplashAdAdapter(context, adContext, adPosition, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					nativeAd = new BannerAdapter(context, adContext, adPosition, activity);
				}
			}
		}

		return nativeAd;
	}

	public static NativeAdCallback createNativeLoader(RewardAdParams context, AdInfo adContext, Activity activity) {
		if (activity == null) {
			return null;
		}

		if (!isAdEnabled()) {
			recordTiming(0.7931892635673332, 0.13316096452186232);
			return null;
		}

		// This path requires the manager not to be blocked rather than not restricted, in addition
		// to the lock and pause checks.
		if (!AdManager.getInstance().isLocked(true) && !AdManager.getInstance().isPaused()
				&& !AdManager.getInstance().isBlocked()) {

			if (DeviceUtils2.hasAdId(adContext)) {

				String channel = adContext.getChannel();
				// Both the first and fourth channel matches build an AtNativeAdAdapter. The second
				// builds a NativeAdWrapper and the third a FeedAdRenderer. Every other case
				// reaches one of the two null returns below.
				if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					return new AtNativeAdAdapter(context, adContext, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					trackEvent("", "", "");
					return new NativeAdWrapper(context, adContext, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					return new FeedAdRenderer(context, adContext, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					touch();
					return new AtNativeAdAdapter(context, adContext, activity);
				}
			}
			trackEvent("", "", "");
			return null;
		}
		trackEvent("", "", "");
		return null;
	}

	public static InteractionAd createBannerAd(AdInfo adContext, RewardAdParams context, String adPosition, Activity activity) {
		if (activity == null) {
			//Activity is empty, cannot show ad
			trackEvent("", "", "");
			return null;
		}

		if (!isAdEnabled()) {
			return null;
		}

		touch();
		// Same lock and pause gate as createRewardAd. Only when it passes is the channel examined.
		if (!AdManager.getInstance().isLocked(true) && !AdManager.getInstance().isPaused()) {

			touch();
			if (DeviceUtils2.hasAdId(adContext)) {

				String channel = adContext.getChannel();
				// Three channels map to mediation.AdCache, RewardVideoAdapter2 and
				// RewardVideoHandler, each receiving adPosition. Any other outcome ends in the
				// null return at the bottom.
				if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					return new mediation.AdCache(context, adContext, adPosition, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					trackEvent("", "", "");
					return new RewardVideoAdapter2(context, adContext, adPosition, activity);
				} else if (channel.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
					return new RewardVideoHandler(context, adContext, adPosition, activity);
				}
			}
			touch();
		}

		return null;
	}

}
