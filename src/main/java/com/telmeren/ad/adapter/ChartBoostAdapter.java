package com.telmeren.ad.adapter;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.telmeren.ad.util.UmengParamUtils;

/**
 * The constructor starts Chartboost with the app ID and signature from UmengParamUtils and caches
 * the first interstitial.
 */
public class ChartBoostAdapter implements AdInterface
{
	private Chartboost mChartboost;

	Activity mActivity;

	public ChartBoostAdapter(Activity activity)
	{
		mActivity = activity;
		mChartboost = Chartboost.sharedChartboost();
		mChartboost.onCreate(activity, UmengParamUtils.sChartboostAppId, UmengParamUtils.sChartboostAppSign);
		mChartboost.cacheInterstitial();
	}

	public Chartboost getChartBoost()
	{
		return mChartboost;
	}

	public void showMoreApps()
	{
		mChartboost.showMoreApps();
	}

	public void onStart()
	{
		mChartboost.onStart(mActivity);
	}

	public void onStop()
	{
		mChartboost.onStop(mActivity);
	}

	public void onDestroy()
	{
		mChartboost.onDestroy(mActivity);
	}

	/**
	 * True when Chartboost closed a view of its own.
	 */
	public boolean onBackPressed()
	{
		return mChartboost.onBackPressed();
	}

	/**
	 * load and show always return false, as AdMobAdapter's do.
	 */
	@Override
	public boolean isReady()
	{
		return mChartboost.hasCachedInterstitial();
	}

	@Override
	public boolean load()
	{
		mChartboost.cacheInterstitial();

		return false;
	}

	@Override
	public boolean show()
	{
		mChartboost.showInterstitial();

		return false;
	}
}
