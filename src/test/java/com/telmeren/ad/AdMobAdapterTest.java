/*
 * Tests the AdMob adapter through the plugin that the example game creates, starting each test
 * with AdTestSupport.startExample so the weights are {1, 1}. The first test checks the banner's
 * placement, visibility and position rules, the second the interstitial cycle where a show uses up
 * the ready ad and closing it makes one ready again, and the third that a cancel stops a show
 * posted from another thread.
 */
package com.telmeren.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.ads.AdView;
import com.telmeren.ad.adapter.AdMobAdapter;
import com.telmeren.ad.example.ExampleActivity;
import com.telmeren.ad.util.UmengParamUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest
{
	@Test
	public void bannerShowsAtBottomCentreHidesShowsAndMoves()
	{
		ExampleActivity activity = AdTestSupport.startExample();
		AdPlugin plugin = activity.mAdPlugin;
		AdView banner = plugin.mAdMobBanner.mAdBanner;

		// getRules is indexed by the rule constant: a set rule holds RelativeLayout.TRUE and an
		// unset one holds 0.
		int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
		assertEquals(View.VISIBLE, banner.getVisibility());

		// Two rounds, so hiding and showing must work again after the first round.
		for (int i = 0; i < 2; i++)
		{
			plugin.hideBanner();
			assertEquals(View.GONE, banner.getVisibility());
			plugin.showBanner();
			assertEquals(View.VISIBLE, banner.getVisibility());
		}

		plugin.setBannerPos(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.CENTER_HORIZONTAL);
		rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		// The bottom rule reads 0, so the new position replaces the old rule rather than adding to
		// it.
		assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

		// With false as the second argument the banner starts GONE, and showBanner still has to
		// bring it up.
		AdPlugin hidden = new AdPlugin(activity, false);
		assertEquals(View.GONE, hidden.mAdMobBanner.mAdBanner.getVisibility());
		hidden.showBanner();
		assertEquals(View.VISIBLE, hidden.mAdMobBanner.mAdBanner.getVisibility());

		// Without an interstitial unit ID, coming back from the banner's ad has nothing to reload.
		UmengParamUtils.sAdmobInterstialUnitID = null;
		// performClick returns true only when a click listener ran, so this also checks that the
		// click completes with no unit ID.
		assertTrue(new AdMobAdapter(activity, true).mAdBanner.performClick());
	}

	@Test
	public void interstitialShowsThenLoadsTheNext()
	{
		ExampleActivity activity = AdTestSupport.startExample();
		AdPlugin plugin = activity.mAdPlugin;
		// Only AdMob has weight, so each draw picks AdMob.
		UmengParamUtils.sVenderWeight = new int[] {1, 0};

		// The return value names the vendor that showed: 0 for AdMob, 1 for Chartboost, -1 for
		// none.
		assertEquals(0, plugin.showInterstitial());
		assertEquals("AdMob", AdTestSupport.topText(activity));

		// None is ready now: AdMob is asked to load, and Chartboost has no weight.
		assertFalse(plugin.mAdMobInterstitial.isReady());
		// The failed show returns -1 but still leaves AdMob ready afterwards.
		assertEquals(-1, plugin.showInterstitial());
		assertTrue(plugin.mAdMobInterstitial.isReady());

		assertEquals(0, plugin.showInterstitial());
		assertFalse(plugin.mAdMobInterstitial.isReady());
		View shown = AdTestSupport.topView(activity);
		// A click on the shown ad closes it, takes it off the screen and leaves the next ad ready.
		shown.performClick();
		assertEquals(null, shown.getParent());
		assertTrue(plugin.mAdMobInterstitial.isReady());
	}

	@Test
	public void cancelAfterThePostStopsTheShow() throws Exception
	{
		ExampleActivity activity = AdTestSupport.startExample();
		final AdMobAdapter adMob = activity.mAdPlugin.mAdMobInterstitial;
		View before = AdTestSupport.topView(activity);

		// The show runs off the main thread, and the cancel comes before the main looper runs what
		// that show left for it. So the top view stays the same and the ad remains ready.
		showFromAnotherThread(adMob);
		activity.mAdPlugin.cancelInterstitial();
		ShadowLooper.idleMainLooper();
		assertEquals(before, AdTestSupport.topView(activity));
		assertTrue(adMob.isReady());

		showFromAnotherThread(adMob);
		// Without a cancel, idling the main looper lets the posted show run and use up the ad.
		ShadowLooper.idleMainLooper();
		assertEquals("AdMob", AdTestSupport.topText(activity));
		assertFalse(adMob.isReady());
	}

	private static void showFromAnotherThread(final AdMobAdapter adMob) throws InterruptedException
	{
		Thread thread = new Thread(new Runnable() {
			public void run()
			{
				adMob.showInterstitial();
			}
		});
		thread.start();
		// Joining makes sure the other thread's show has finished before the caller cancels or
		// idles the looper.
		thread.join();
	}
}
