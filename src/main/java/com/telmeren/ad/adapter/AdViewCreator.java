package com.telmeren.ad.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telmeren.ad.AdPlugin;
import com.telmeren.ad.Constants;

/**
 * Builds the quit view in code: a full-screen dim layer holding the MRect ad and a Quit and a
 * Cancel button in the middle.
 */
public class AdViewCreator
{
	/**
	 * Portrait: the ad centred, the two buttons side by side under it.
	 */
	public static View createAdQuitView(AdPlugin plugin, AdMobAdapter adMob, Activity activity)
	{
		return createAdQuitView(plugin, adMob, activity, LinearLayout.VERTICAL, LinearLayout.HORIZONTAL);
	}

	/**
	 * Landscape: the ad on the left, the two buttons stacked on its right.
	 */
	public static View createAdQuitViewLandscape(AdPlugin plugin, AdMobAdapter adMob, Activity activity)
	{
		return createAdQuitView(plugin, adMob, activity, LinearLayout.HORIZONTAL, LinearLayout.VERTICAL);
	}

	private static View createAdQuitView(final AdPlugin plugin, AdMobAdapter adMob, final Activity activity, int orientation, int buttonOrientation)
	{
		RelativeLayout quitLayout = new RelativeLayout(activity);
		quitLayout.setBackgroundColor(Color.argb(Constants.ALPHA_QUIT_UI, 0, 0, 0));
		// Takes every tap, so the game under the view gets none.
		quitLayout.setClickable(true);

		LinearLayout centerLayout = new LinearLayout(activity);
		centerLayout.setOrientation(orientation);
		centerLayout.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		quitLayout.addView(centerLayout, centerLayoutParams);

		if (adMob.mAdBannerMRect != null)
			centerLayout.addView(adMob.mAdBannerMRect);

		LinearLayout buttonLayout = new LinearLayout(activity);
		buttonLayout.setOrientation(buttonOrientation);
		centerLayout.addView(buttonLayout);

		Button quitButton = new Button(activity);
		quitButton.setText("Quit");
		quitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				activity.finish();
			}
		});
		buttonLayout.addView(quitButton);

		Button cancelButton = new Button(activity);
		cancelButton.setText("Cancel");
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				plugin.switchQuitViewInUIThread();
			}
		});
		buttonLayout.addView(cancelButton);

		return quitLayout;
	}
}
