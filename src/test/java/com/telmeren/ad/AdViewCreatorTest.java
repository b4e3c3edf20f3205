/*
 * Tests the quit view from AdViewCreator as the example game's back presses drive it. The view
 * holds the MRect ad and opens and closes in turn. Cancel hides it and Quit finishes the activity.
 * In landscape the buttons are stacked to the right of the ad.
 */
package com.telmeren.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.ads.AdView;
import com.telmeren.ad.example.ExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdViewCreatorTest
{
	@Test
	public void backPressTogglesTheQuitViewWithTheMRectAd()
	{
		ExampleActivity activity = AdTestSupport.startExample();
		AdView mRect = activity.mAdPlugin.mAdMobMRectBanner.mAdBannerMRect;

		activity.onBackPressed();
		View quitView = activity.mAdPlugin.adExitView;
		assertEquals(View.VISIBLE, quitView.getVisibility());
		// The MRect sits in the centre layout, and that layout sits in the RelativeLayout that
		// createAdQuitView returns, so this ties adExitView to that view.
		assertEquals(quitView, mRect.getParent().getParent());

		// Each further back press switches the view between GONE and VISIBLE.
		activity.onBackPressed();
		assertEquals(View.GONE, quitView.getVisibility());
		activity.onBackPressed();
		assertEquals(View.VISIBLE, quitView.getVisibility());
	}

	@Test
	public void cancelHidesAndQuitFinishes()
	{
		ExampleActivity activity = AdTestSupport.startExample();
		activity.onBackPressed();
		View quitView = activity.mAdPlugin.adExitView;

		findButton(quitView, "Cancel").performClick();
		assertEquals(View.GONE, quitView.getVisibility());

		// The view is opened again before Quit is pressed.
		activity.onBackPressed();
		findButton(quitView, "Quit").performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void landscapePutsTheButtonsRightOfTheAd()
	{
		// The qualifier is set before the activity is built, so it is created in landscape.
		RuntimeEnvironment.setQualifiers("land");
		ExampleActivity activity = AdTestSupport.startExample();
		activity.onBackPressed();
		// Runs the work the back press left on the main looper before any positions are read.
		ShadowLooper.idleMainLooper();
		View quitView = activity.mAdPlugin.adExitView;

		int[] ad = new int[2];
		int[] quit = new int[2];
		int[] cancel = new int[2];
		activity.mAdPlugin.mAdMobMRectBanner.mAdBannerMRect.getLocationInWindow(ad);
		findButton(quitView, "Quit").getLocationInWindow(quit);
		findButton(quitView, "Cancel").getLocationInWindow(cancel);
		// Quit starts at or beyond the ad's right edge, so the buttons are to its right.
		assertTrue(quit[0] >= ad[0] + activity.mAdPlugin.mAdMobMRectBanner.mAdBannerMRect.getWidth());
		// The same x with Cancel lower means the buttons are stacked, with Cancel under Quit as it
		// was added second.
		assertEquals(quit[0], cancel[0]);
		assertTrue(cancel[1] > quit[1]);
	}

	/**
	 * A depth-first search that returns the first Button whose text matches, or null.
	 * contentEquals is used because getText returns a CharSequence.
	 */
	private static Button findButton(View view, String text)
	{
		if (view instanceof Button && text.contentEquals(((Button) view).getText()))
			return (Button) view;
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				Button found = findButton(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
