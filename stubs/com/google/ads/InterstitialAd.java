/*
 * Stand-in for AdMob's ad service, which can't be had here: a load makes it ready at once, and a
 * show puts a full-screen plain placeholder over the activity until it is tapped.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class InterstitialAd implements Ad
{
	private final Activity mActivity;
	private AdListener mAdListener;
	private boolean mReady = false;

	public InterstitialAd(Activity activity, String adUnitId)
	{
		mActivity = activity;
	}

	public void setAdListener(AdListener adListener)
	{
		mAdListener = adListener;
	}

	public void loadAd(AdRequest request)
	{
		mReady = true;
		mAdListener.onReceiveAd(this);
	}

	public boolean isReady()
	{
		return mReady;
	}

	public void show()
	{
		if (!mReady)
			return;
		mReady = false;

		final TextView screen = new TextView(mActivity);
		screen.setBackgroundColor(Color.rgb(21, 101, 192));
		screen.setTextColor(Color.WHITE);
		screen.setGravity(Gravity.CENTER);
		screen.setText("AdMob");
		screen.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				((ViewGroup) screen.getParent()).removeView(screen);
				mAdListener.onDismissScreen(InterstitialAd.this);
			}
		});
		mActivity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		mAdListener.onPresentScreen(this);
	}
}
