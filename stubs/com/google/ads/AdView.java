/*
 * Stand-in for AdMob's ad service, which can't be had here: a banner of its AdSize that shows a
 * plain solid placeholder with a word on it instead of a served ad.
 */
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView implements Ad
{
	private final AdSize mAdSize;
	private final String mAdUnitId;
	private AdListener mAdListener;

	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
		mAdSize = adSize;
		mAdUnitId = adUnitId;
		setGravity(Gravity.CENTER);
		// A tap opens the ad's screen, and the user comes straight back from it.
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				if (mAdListener == null)
					return;
				mAdListener.onPresentScreen(AdView.this);
				mAdListener.onDismissScreen(AdView.this);
			}
		});
	}

	public void setAdListener(AdListener adListener)
	{
		mAdListener = adListener;
	}

	/**
	 * An empty unit ID fails with INVALID_REQUEST; any other shows the placeholder.
	 */
	public void loadAd(AdRequest request)
	{
		if (TextUtils.isEmpty(mAdUnitId))
		{
			if (mAdListener != null)
				mAdListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.INVALID_REQUEST);
			return;
		}
		setBackgroundColor(Color.rgb(255, 193, 7));
		setTextColor(Color.BLACK);
		setText("AdMob");
		if (mAdListener != null)
			mAdListener.onReceiveAd(this);
	}

	/**
	 * A destroyed ad tells its listener nothing more.
	 */
	public void destroy()
	{
		mAdListener = null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		float density = getResources().getDisplayMetrics().density;
		super.onMeasure(MeasureSpec.makeMeasureSpec(Math.round(mAdSize.mWidthDp * density), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(Math.round(mAdSize.mHeightDp * density), MeasureSpec.EXACTLY));
	}
}
