/*
 * Stand-in for Chartboost's ad service, which can't be had here: a cached interstitial and the
 * more-apps view each show as a full-screen plain placeholder, closed by a tap or a back press.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Chartboost
{
	private static final Chartboost sChartboost = new Chartboost();

	private Activity mActivity;
	private boolean mHasCachedInterstitial = false;
	private View mShownView;

	public static Chartboost sharedChartboost()
	{
		return sChartboost;
	}

	public void onCreate(Activity activity, String appId, String appSignature)
	{
		mActivity = activity;
		mHasCachedInterstitial = false;
		mShownView = null;
	}

	/**
	 * The stand-in has nothing to start or stop.
	 */
	public void onStart(Activity activity)
	{
	}

	public void onStop(Activity activity)
	{
	}

	public void onDestroy(Activity activity)
	{
		closeShownView();
	}

	public void cacheInterstitial()
	{
		mHasCachedInterstitial = true;
	}

	public boolean hasCachedInterstitial()
	{
		return mHasCachedInterstitial;
	}

	public void showInterstitial()
	{
		if (mHasCachedInterstitial)
		{
			mHasCachedInterstitial = false;
			showView(Color.rgb(46, 125, 50), "Chartboost");
		}
	}

	public void showMoreApps()
	{
		showView(Color.rgb(106, 27, 154), "More Apps");
	}

	/**
	 * Closes a shown view and returns true, else returns false.
	 */
	public boolean onBackPressed()
	{
		if (mShownView == null)
			return false;
		closeShownView();
		return true;
	}

	private void showView(int color, String word)
	{
		closeShownView();
		TextView view = new TextView(mActivity);
		view.setBackgroundColor(color);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setText(word);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				closeShownView();
			}
		});
		mActivity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mShownView = view;
	}

	private void closeShownView()
	{
		if (mShownView != null)
		{
			((ViewGroup) mShownView.getParent()).removeView(mShownView);
			mShownView = null;
		}
	}
}
