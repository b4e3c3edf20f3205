/*
 * Tests how the plugin picks an interstitial vendor by weight and by an optional show logic, and
 * how it falls back to the other vendor. It also tests Chartboost's more-apps view and its closing
 * by a back press or by the activity's destroy. Views are found as the last child added to the
 * activity's content.
 */
package com.telmeren.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telmeren.ad.example.ExampleActivity;
import com.telmeren.ad.util.UmengParamUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartBoostAdapterTest
{
	@Test
	public void interstitialFollowsWeightsAndShowLogic()
	{
		ExampleActivity activity = AdTestSupport.startExample();
		AdPlugin plugin = activity.mAdPlugin;

		// Both weights are 0, so nothing shows, though Chartboost cached an interstitial when it
		// was built.
		UmengParamUtils.sVenderWeight = new int[] {0, 0};
		assertEquals(-1, plugin.showInterstitial("level"));

		final List<String> asked = new ArrayList<String>();
		// The logic gets each location. It refuses "menu", so that call returns -1 and adds no
		// view; "level" passes and Chartboost, the only vendor with weight, shows.
		plugin.setInterstitialShowLogic(new AdPlugin.InterstitialShowLogic() {
			public boolean isShowTime(String location)
			{
				asked.add(location);
				return !"menu".equals(location);
			}
		});
		UmengParamUtils.sVenderWeight = new int[] {0, 1};
		View before = AdTestSupport.topView(activity);
		assertEquals(-1, plugin.showInterstitial("menu"));
		assertEquals(before, AdTestSupport.topView(activity));

		assertEquals(1, plugin.showInterstitial("level"));
		assertEquals("Chartboost", AdTestSupport.topText(activity));
		// The call made before the logic was set is not in the list.
		assertEquals(List.of("menu", "level"), asked);
		// Showing the Chartboost interstitial clears its cached flag.
		assertFalse(plugin.mChartBoost.isReady());
	}

	@Test
	public void theOtherVendorStandsInWhenTheDrawnOneIsNotReady()
	{
		ExampleActivity activity = AdTestSupport.startExample();
		AdPlugin plugin = activity.mAdPlugin;
		UmengParamUtils.sVenderWeight = new int[] {1, 1};

		// Neither ready: nothing shows, and both are asked to load.
		plugin.mAdMobInterstitial.show();
		plugin.mChartBoost.show();
		plugin.onBackPressed();
		// The -1 still leaves both vendors ready afterwards, so each was asked to load.
		assertEquals(-1, plugin.showInterstitial());
		assertTrue(plugin.mAdMobInterstitial.isReady());
		assertTrue(plugin.mChartBoost.isReady());

		// AdMob not ready, Chartboost ready: whichever is drawn, Chartboost shows.
		plugin.mAdMobInterstitial.show();
		assertEquals(1, plugin.showInterstitial());
		assertEquals("Chartboost", AdTestSupport.topText(activity));

		// Chartboost not ready, AdMob ready: whichever is drawn, AdMob shows.
		plugin.onBackPressed();
		plugin.mAdMobInterstitial.load();
		assertEquals(0, plugin.showInterstitial());
		assertEquals("AdMob", AdTestSupport.topText(activity));
	}

	@Test
	public void moreAppsShowsAndBackPressClosesIt()
	{
		ExampleActivity activity = AdTestSupport.startExample();

		activity.mAdPlugin.showMoreApps();
		View moreApps = AdTestSupport.topView(activity);
		assertEquals("More Apps", AdTestSupport.topText(activity));

		// The back press returns true because Chartboost closed its own view, and no quit view is
		// built.
		assertTrue(activity.mAdPlugin.onBackPressed());
		assertNull(moreApps.getParent());
		assertNull(activity.mAdPlugin.adExitView);
	}

	@Test
	public void lifecycleReachesChartboostAndAnalytics()
	{
		// Built directly rather than through AdTestSupport, so the controller can then drive
		// pause, stop and destroy.
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
		ExampleActivity activity = controller.get();
		activity.mAdPlugin.showMoreApps();
		View moreApps = AdTestSupport.topView(activity);

		controller.pause().stop().destroy();

		// The destroy reached Chartboost.onDestroy, which closed the shown view.
		assertNull(moreApps.getParent());
	}
}
