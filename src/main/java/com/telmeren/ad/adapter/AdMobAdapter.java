/*
 * Wraps the legacy AdMob SDK. The constructor builds a bottom-centred banner inside a full-screen
 * RelativeLayout added to the activity, an interstitial, and an MRect AdView. The MRect view is
 * not attached to any layout here; AdPlugin hands this adapter to AdViewCreator for its quit view.
 * Each ad is skipped while its unit id in UmengParamUtils is null. Banner visibility is tracked in
 * the static UmengParamUtils.sIsBannerShow, and the AdInterface methods act on the interstitial
 * only.
 */
package com.telmeren.ad.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.telmeren.ad.AdPlugin;
import com.telmeren.ad.util.LogUtil;
import com.telmeren.ad.util.UmengParamUtils;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class AdMobAdapter implements AdInterface
{
	public final static String ADMOB_TEST_DEVICE_UID = "TEST_DEVICE_ID_PLACEHOLDER";

	private final static String TAG = "AdMobAdapter";

	public AdView mAdBanner = null;
	public AdView mAdBannerMRect = null;

	InterstitialAd mInterstitialAd = null;

	Activity mActivity;
	RelativeLayout.LayoutParams mAdViewLayoutParams;

	/**
	 * One request object per ad. The MRect and interstitial requests get the test device; the
	 * banner request does not.
	 */
	public AdRequest mRequest = new AdRequest();
	public AdRequest mMRectRequest = new AdRequest();
	public AdRequest mInterstitialRequest = new AdRequest();

	/**
	 * Shared by all three ads, so each callback tells them apart by reference.
	 */
	private AdListener adListener = new AdListener() {
		private final static String TAG = "adListener";

		public void onDismissScreen(Ad ad)
		{
			LogUtil.i(TAG, "advertise dismissed:" + ad.toString());
			// One listener serves all three ads, so a dismissal of any of them reloads the
			// interstitial, where there is one, for the next show.
			if (mInterstitialAd != null)
				mInterstitialAd.loadAd(mInterstitialRequest);
		}

		public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode)
		{
			String adFor = "banner";
			// Any ad that is neither the interstitial nor the MRect is reported as the banner.
			if (ad == mInterstitialAd)
				adFor = "Interstitial";
			else if (ad == mAdBannerMRect)
				adFor = "MRect banner";

			LogUtil.e(TAG, "receive [" + adFor + "] advertise failed, the error code is:" + errorCode);
		}

		public void onLeaveApplication(Ad ad)
		{

		}

		public void onPresentScreen(Ad ad)
		{

		}

		public void onReceiveAd(Ad ad)
		{
			if (ad == mInterstitialAd)
			{
				LogUtil.i(TAG, "Received interstitial ad");
			}
			else if (ad == mAdBannerMRect)
			{
				LogUtil.i(TAG, "Received MRect banner ad");
			}
			else
			{
				LogUtil.i(TAG, "Received banner ad");
			}
		}
	};

	public AdMobAdapter(Activity activity, boolean showBanner)
	{
		mActivity = activity;

		initAllAd();

		// initBanner adds the banner shown, so the flag starts from it.
		UmengParamUtils.sIsBannerShow = mAdBanner != null;
		if (!showBanner)
		{
			hideBanner();
		}
	}

	public void initAllAd()
	{

		initBanner();
		initInterstitial();
		// The MRect is created last and reuses the banner unit id, so it exists only when a banner
		// id is set.
		initBannerMRect(mActivity);
	}

	private void initBanner()
	{
		if (UmengParamUtils.sAdmobBannerUnitID != null)
		{
			mAdBanner = new AdView(mActivity, AdSize.BANNER, UmengParamUtils.sAdmobBannerUnitID);

			RelativeLayout containerLayout = new RelativeLayout(mActivity);
			containerLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

			RelativeLayout.LayoutParams adViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			adViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// Positions saved by an earlier setBannerPos win. On the first construction they are
			// still null, so the bottom-centre rules apply.
			mAdBanner.setLayoutParams(mAdViewLayoutParams != null ? mAdViewLayoutParams : adViewLayoutParams);
			containerLayout.addView(mAdBanner);
			// The container fills the screen so that the banner's rules place it against the
			// screen edges.
			mActivity.addContentView(containerLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

			mAdBanner.setAdListener(adListener);

			// An exception from loadAd is only logged; the banner stays in the layout without an
			// ad.
			try
			{
				mAdBanner.loadAd(mRequest);
			}
			catch (Exception e)
			{
				LogUtil.e(TAG, e.toString());
			}
		}
	}

	private void initInterstitial()
	{
		if (UmengParamUtils.sAdmobInterstialUnitID != null)
		{
			mInterstitialAd = new InterstitialAd(mActivity, UmengParamUtils.sAdmobInterstialUnitID);
			mInterstitialAd.setAdListener(adListener);

			mInterstitialRequest.addTestDevice(ADMOB_TEST_DEVICE_UID);

			mInterstitialAd.loadAd(mInterstitialRequest);
		}
	}

	public void initBannerMRect(Activity activity)
	{
		if (UmengParamUtils.sAdmobBannerUnitID != null)
		{
			mAdBannerMRect = new AdView(activity, AdSize.IAB_MRECT, UmengParamUtils.sAdmobBannerUnitID);
			mAdBannerMRect.setAdListener(adListener);
			mMRectRequest.addTestDevice(ADMOB_TEST_DEVICE_UID);
			mAdBannerMRect.loadAd(mMRectRequest);
		}
	}

	public void onDestroy()
	{
		if (mAdBanner != null)
			mAdBanner.destroy();
		if (mAdBannerMRect != null)
			mAdBannerMRect.destroy();
	}

	/**
	 * Both arguments are RelativeLayout rule verbs, for example ALIGN_PARENT_TOP and
	 * CENTER_HORIZONTAL. They replace the default rules and are kept for any later initBanner. The
	 * banner must already exist.
	 */
	public void setBannerPos(int bannerGravityInParent, int bannerAlign)
	{
		mAdViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		mAdViewLayoutParams.addRule(bannerGravityInParent);
		mAdViewLayoutParams.addRule(bannerAlign);
		mAdBanner.setLayoutParams(mAdViewLayoutParams);
	}

	/**
	 * Acts only while sIsBannerShow is false, and creates the banner if it was skipped at
	 * construction. hideBanner acts only while that flag is true. Each sets the flag to what it
	 * leaves.
	 */
	public void showBanner()
	{
		if (!UmengParamUtils.sIsBannerShow)
		{
			if (mAdBanner == null)
			{
				initBanner();
			}
			else if (mAdBanner.getVisibility() != View.VISIBLE)
			{
				mAdBanner.setVisibility(View.VISIBLE);
			}
			// The flag becomes true only if the banner exists, so a null unit id leaves it false.
			UmengParamUtils.sIsBannerShow = mAdBanner != null;
		}
	}

	public void hideBanner()
	{

		if (UmengParamUtils.sIsBannerShow)
		{
			if (mAdBanner != null && View.GONE != mAdBanner.getVisibility())
			{
				mAdBanner.setVisibility(View.GONE);
			}
			// The flag is cleared even when there is no banner.
			UmengParamUtils.sIsBannerShow = false;
		}
	}

	/**
	 * Creates the interstitial on demand, then posts the show. If the ad is not ready when the
	 * runnable runs, it starts a load instead of waiting.
	 */
	public void showInterstitial()
	{
		if (mInterstitialAd == null)
		{
			initInterstitial();
		}

		if (mInterstitialAd != null)
		{
			AdPlugin.sCancelInterstitial = false;
			mActivity.runOnUiThread(new Runnable() {
				public void run()
				{
					LogUtil.d(TAG, "isCancelInterstitial:" + AdPlugin.sCancelInterstitial);
					if (!AdPlugin.sCancelInterstitial)
					{

						if (mInterstitialAd.isReady())
						{
							mInterstitialAd.show();
						}
						else
						{
							mInterstitialAd.loadAd(mInterstitialRequest);
						}
					}
					
					
				}
			});
		}
	}

	/**
	 * The three AdInterface methods need mInterstitialAd to exist, that is, an interstitial unit
	 * id must have been set at construction or before a later showInterstitial.
	 */
	@Override
	public boolean isReady() 
	{
		return this.mInterstitialAd.isReady(); 
	}

	@Override
	public boolean load() 
	{
		// loadAd starts an asynchronous fetch; isReady reports when it has finished. The method
		// returns false whatever the outcome, as does show.
		this.mInterstitialAd.loadAd(this.mInterstitialRequest);
		
		return false;
	}

	@Override
	public boolean show() 
	{
		this.mInterstitialAd.show();
		
		return false;
	}
}
