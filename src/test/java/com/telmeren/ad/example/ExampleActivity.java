package com.telmeren.ad.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import com.app.ui.AppInfo;
import com.app.ui.DownloadPromoView;
import com.telmeren.ad.AdPlugin;
import com.telmeren.ad.AdPluginJni;

/**
 * An example game Activity doing the host's part: it sets the screen size for the promo page,
 * shows the page, listens to the JNI events, creates the AdPlugin and forwards its lifecycle and
 * back presses to it. Compiled with the tests, not shipped.
 */
public class ExampleActivity extends Activity
{
	private static final String TAG = "ExampleActivity";

	public DownloadPromoView mPromoView;
	public AdPlugin mAdPlugin;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// DownloadPromoView reads the screen size at construction.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		AppInfo.screenWidth = metrics.widthPixels;
		AppInfo.screenHeight = metrics.heightPixels;

		mPromoView = new DownloadPromoView(this);
		mPromoView.titleView.setText("Sample Game");
		mPromoView.summaryView.setText("A puzzle game for the whole family");
		mPromoView.descriptionView.setText("Match the tiles before the time runs out.");
		mPromoView.detailView.setText("Version 1.0, 12 MB");
		mPromoView.footerView.setText("Free, with ads");
		mPromoView.tileOne.nameView.setText("Puzzle");
		mPromoView.tileTwo.nameView.setText("Racing");
		mPromoView.tileThree.nameView.setText("Chess");
		mPromoView.tileFour.nameView.setText("Cards");
		setContentView(mPromoView);

		AdPluginJni.init(new AdPluginJni.JniListener() {
			public void onEvent(String tag, String label)
			{
				Log.i(TAG, tag + ": " + label);
			}
		});

		mAdPlugin = new AdPlugin(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		mAdPlugin.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mAdPlugin.onResume();
	}

	@Override
	protected void onPause()
	{
		mAdPlugin.onPause();
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		mAdPlugin.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		mAdPlugin.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
		mAdPlugin.onBackPressed();
	}
}
