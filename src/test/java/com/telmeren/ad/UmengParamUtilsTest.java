/*
 * Tests that UmengParamUtils reads what AdTestSupport.serve writes to the OnlineConfigAgent served
 * preferences. The values are read when the game is built and read again when a connectivity
 * broadcast reports a network. An empty value takes its default on the first init and keeps the
 * current one on a refetch. A malformed weight list keeps the weights it had.
 */
package com.telmeren.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telmeren.ad.util.UmengParamUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class UmengParamUtilsTest
{
	@Test
	public void constructionReadsWhatIsServed()
	{
		AdTestSupport.serve(Constants.ADMOB_BANNER_UNIIT_ID, "unit-a");
		// The ids array [0,2] becomes AdMob weight 0 and Chartboost weight 2.
		AdTestSupport.serve(Constants.INTERSTITIAL_VENDER, "{\"ids\":[0,2]}");

		// startExample resets the weights to {1, 1} first, so {0, 2} can only come from the read
		// made during the build.
		AdTestSupport.startExample();

		assertEquals("unit-a", UmengParamUtils.sAdmobBannerUnitID);
		assertArrayEquals(new int[] {0, 2}, UmengParamUtils.sVenderWeight);
	}

	@Test
	public void receiverRefetchesWhenANetworkConnects()
	{
		AdTestSupport.startExample();
		AdTestSupport.serve(Constants.INTERSTITIAL_VENDER, "{\"ids\":[5,1]}");

		// A change that reports no connectivity must not refetch, so the weights stay {1, 1}
		// though {5, 1} is served.
		sendConnectivityChange(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
		assertArrayEquals(new int[] {1, 1}, UmengParamUtils.sVenderWeight);

		NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// A connected wifi network triggers the refetch that picks up {5, 1}.
		sendConnectivityChange(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connected));
		assertArrayEquals(new int[] {5, 1}, UmengParamUtils.sVenderWeight);
	}

	@Test
	public void emptyOrMalformedValuesKeepOrTakeDefaults()
	{
		Context context = RuntimeEnvironment.getApplication();
		// Set here so the weight checks do not depend on earlier state.
		UmengParamUtils.sVenderWeight = new int[] {1, 1};

		// Nothing served: the first init takes the defaults.
		UmengParamUtils.initUmengOnlineParam(context, true);
		assertEquals(Constants.ADMOB_BANNER_UNIIT_ID_DEFAULT, UmengParamUtils.sAdmobBannerUnitID);
		assertEquals(Constants.CHARTBOOST_APP_SIGN_DEFAULT, UmengParamUtils.sChartboostAppSign);
		assertArrayEquals(new int[] {1, 1}, UmengParamUtils.sVenderWeight);

		AdTestSupport.serve(Constants.CHARTBOOST_APP_ID, "app-b");
		AdTestSupport.serve(Constants.INTERSTITIAL_VENDER, "{\"ids\":[2,3]}");
		UmengParamUtils.initUmengOnlineParam(context, false);
		assertEquals("app-b", UmengParamUtils.sChartboostAppId);

		// An empty value on a refetch keeps the current one.
		AdTestSupport.serve(Constants.CHARTBOOST_APP_ID, "");
		// A malformed weight list keeps the weights.
		AdTestSupport.serve(Constants.INTERSTITIAL_VENDER, "ids=4,1");
		// The empty app ID falls back to the current "app-b". "ids=4,1" is not JSON, so the
		// JSONException is logged and {2, 3} stays.
		UmengParamUtils.initUmengOnlineParam(context, false);
		assertEquals("app-b", UmengParamUtils.sChartboostAppId);
		assertArrayEquals(new int[] {2, 3}, UmengParamUtils.sVenderWeight);
	}

	/**
	 * Idling the main looper delivers the broadcast to its receiver before the caller's asserts
	 * run.
	 */
	private static void sendConnectivityChange(Intent intent)
	{
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		ShadowLooper.idleMainLooper();
	}
}
