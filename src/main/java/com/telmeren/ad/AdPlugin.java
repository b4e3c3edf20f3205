/*
 * Puts AdMob and Chartboost ads behind one object tied to an Activity. The constructor refreshes
 * Umeng online parameters, then builds a Chartboost adapter and one AdMob adapter that serves as
 * banner, interstitial and MRect source. showInterstitial picks a vendor at random, weighted by
 * UmengParamUtils.sVenderWeight, asks the optional InterstitialShowLogic, and falls back to the
 * other vendor when the picked one is not ready. Ad view work is posted through runOnUiThread, and
 * the lifecycle methods forward the Activity's callbacks. Back presses go to Chartboost first,
 * then toggle a lazily built quit view that holds the MRect banner.
 */
package com.telmeren.ad;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;

import com.chartboost.sdk.Chartboost;
import com.telmeren.ad.adapter.AdInterface;
import com.telmeren.ad.adapter.AdMobAdapter;
import com.telmeren.ad.adapter.AdViewCreator;
import com.telmeren.ad.adapter.ChartBoostAdapter;
import com.telmeren.ad.util.LogUtil;
import com.telmeren.ad.util.UmengParamUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Random;

public class AdPlugin
{
	private static final String TAG = "AdPlugin";

	/**
	 * Optional gate consulted by showInterstitial; while it is null every call passes.
	 */
	protected InterstitialShowLogic mInterstitialShowLogic;
	
	ChartBoostAdapter mChartBoost;
	AdMobAdapter mAdMobInterstitial;
	AdMobAdapter mAdMobBanner;
	AdMobAdapter mAdMobMRectBanner;
	
	AdInterface mAdInterstitial;
	/**
	 * Static flag shared with AdMobAdapter.showInterstitial, which clears it before posting its
	 * runnable and checks it inside, so cancelInterstitial called in between stops that show.
	 */
	public static boolean sCancelInterstitial = false;
	
	/**
	 * Created on the first switchQuitView and only toggled between VISIBLE and GONE after that.
	 */
	View adExitView;

	Activity mActivity;

	public interface InterstitialShowLogic
	{
		boolean isShowTime(String location);
	}

	public AdPlugin(Activity activity)
	{
		this(activity, true);
	}
	
	public AdPlugin(Activity activity, boolean showBanner)
	{
		mActivity = activity;
		
		// Runs before the adapters are built, because AdMobAdapter reads its unit ids from
		// UmengParamUtils statics when it is constructed.
		UmengParamUtils.initUmengOnlineParam(mActivity, true);
		mChartBoost = new ChartBoostAdapter(activity);
		// One AdMobAdapter serves the banner, the interstitial and the MRect.
		mAdMobBanner = new AdMobAdapter(activity, showBanner);
		mAdMobInterstitial = mAdMobBanner;
		mAdMobMRectBanner = mAdMobBanner;
	}

	public Activity getMainActivity()
	{
		return mActivity;
	}
	
	public Chartboost getChartBoost()
	{
		return mChartBoost.getChartBoost();
	}

	public void setBannerPos(int bannerGravityInParent, int bannerAlign)
	{
		mAdMobBanner.setBannerPos(bannerGravityInParent, bannerAlign);
	}

	public void setInterstitialShowLogic(InterstitialShowLogic logic)
	{
		mInterstitialShowLogic = logic;
	}

	public void hideBanner()
	{
		mActivity.runOnUiThread(new Runnable() {
			public void run()
			{
				mAdMobBanner.hideBanner();
			}
		});
	}
	
	public void cancelInterstitial()
	{
		sCancelInterstitial = true;
	}

	public void showBanner()
	{
		mActivity.runOnUiThread(new Runnable() {
			public void run()
			{
				mAdMobBanner.showBanner();
			}
		});
	}

	/**
	 * Draws an index in [0, sum) and returns AdMob when the index is below the AdMob weight,
	 * otherwise Chartboost. With weights {3, 1} the sum is 4, indexes 0 to 2 pick AdMob (75%) and
	 * 3 picks Chartboost. A zero sum returns null.
	 */
	private AdInterface selectAdInterstial()
	{
		int sum = 0;
		int len = UmengParamUtils.sVenderWeight.length;
		for(int i = 0; i < len; i++)
			sum += UmengParamUtils.sVenderWeight[i];
		
		if(sum == 0)
			return null;
		
		int index = new Random().nextInt(sum);
		if(index < UmengParamUtils.sVenderWeight[Constants.VENDER_INDEX_ADMOB])
		{
			LogUtil.i(TAG, "Admob selected");
			return mAdMobInterstitial;
		}
		else
		{
			LogUtil.i(TAG, "Chartboost selected");
			return mChartBoost;	
		}
	}
	
	/**
	 * Returns the other vendor only when its weight is above zero, otherwise null; readiness is
	 * left to the caller.
	 */
	private AdInterface selectAnotherAdInterstial(final AdInterface insterstial)
	{
		if(insterstial instanceof AdMobAdapter)
		{
			if(UmengParamUtils.sVenderWeight[Constants.VENDER_INDEX_CHARTBOOST] > 0)
			{
				LogUtil.i(TAG, "mChartBoost is ready");
				return mChartBoost;
			}
			else
			{
				LogUtil.i(TAG, "mChartBoost not ready too");
				return null;
			}
		}
		else
		{
			if(UmengParamUtils.sVenderWeight[Constants.VENDER_INDEX_ADMOB] > 0)
			{
				LogUtil.i(TAG, "mAdMobInterstitial is ready");
				return mAdMobInterstitial;
			}
			else
			{
				LogUtil.i(TAG, "mAdMobInterstitial not ready too");
				return null;
			}
		}
	}
	
	/**
	 * show an interstitial ad of a vender chosen by the weight.
	 * @return int 
	 * 		1  a non-AdMob interstitial is shown.
	 * 		0  an AdMob interstitial is shown.
	 * 	   -1 nothing is shown.
	 */
	public int showInterstitial()
	{
		return showInterstitial(null);
	}
	
	/**
	 * The vendor is selected before the gate is asked, so all-zero weights return -1 without
	 * calling isShowTime. type is only passed to the gate.
	 */
	public int showInterstitial(String type)
	{
		final AdInterface insterstial = selectAdInterstial();
		if(insterstial == null)
			return -1;

		if(null != mInterstitialShowLogic)
		{
			if(!mInterstitialShowLogic.isShowTime(type))
				return -1;
		}
		
		if(!insterstial.isReady())
		{
			// Starts a load for the picked vendor so that it may be ready on a later call, then
			// tries the other vendor.
			mActivity.runOnUiThread(new Runnable() {
				public void run()
				{
					insterstial.load();
				}
			});
			
			LogUtil.i(TAG, "insterstial not ready, switch to another vender");
			final AdInterface anotherInsterstial = selectAnotherAdInterstial(insterstial);
			if(anotherInsterstial == null)
				return -1;
			
			// The code is returned before the posted show runs, so 0 or 1 says which vendor was
			// asked to show, not that an ad appeared.
			if(anotherInsterstial.isReady())
			{
				mActivity.runOnUiThread(new Runnable() {
					public void run()
					{
						anotherInsterstial.show();
					}
				});
				
				if(anotherInsterstial instanceof AdMobAdapter)
					return 0;
				else
					return 1;
			}
			else
			{
				mActivity.runOnUiThread(new Runnable() {
					public void run()
					{
						anotherInsterstial.load();
					}
				});	
				return -1;
			}
		}
		else
		{
			mActivity.runOnUiThread(new Runnable() {
				public void run()
				{
					insterstial.show();
				}
			});	
			
			if(insterstial instanceof AdMobAdapter)
				return 0;
			else
				return 1;
		}
	}
	
	public void showMoreApps() 
	{
		mChartBoost.showMoreApps();
	}

	public void onStart()
	{	
		mChartBoost.onStart();
	}

	public void onResume()
	{
		MobclickAgent.onResume(mActivity);
		// Debug mode is switched on at every resume.
		MobclickAgent.setDebugMode(true);
	}

	public void onPause()
	{
		MobclickAgent.onPause(mActivity);
	}

	public void onStop()
	{
		mChartBoost.onStop();
	}
	
	public void onDestroy()
	{
		mAdMobBanner.onDestroy();
		// This is the same object as mAdMobBanner, so its onDestroy runs twice.
		mAdMobMRectBanner.onDestroy();
		mChartBoost.onDestroy();
	}
	
	public void switchQuitViewInUIThread()
	{
		mActivity.runOnUiThread(new Runnable() {
			public void run()
			{
				switchQuitView();
			}
		});	
	}

	/**
	 * Must run on the UI thread. Orientation is read only when the view is first created, so later
	 * rotations keep the first layout.
	 */
	private void switchQuitView()
	{
		if (adExitView == null)
		{
			if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				adExitView = AdViewCreator.createAdQuitView(this, mAdMobMRectBanner, mActivity);
			else
				adExitView = AdViewCreator.createAdQuitViewLandscape(this, mAdMobMRectBanner, mActivity);
			mActivity.addContentView(adExitView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		}
		else if (adExitView.getVisibility() == View.VISIBLE)
		{
			adExitView.setVisibility(View.GONE);
		}
		else
		{
			adExitView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Always returns true, so the caller treats every back press as handled; the quit view toggles
	 * only when Chartboost did not handle it.
	 */
	public boolean onBackPressed()
	{
		if (!mChartBoost.onBackPressed())
		{
			switchQuitView();
		}
		
		return true;
	}

}
