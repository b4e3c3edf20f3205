/*
 * Receives connectivity broadcasts. It logs a lost connection, and when the network info reports
 * connected it runs the Umeng online parameter fetch again, passing false, so the values used by
 * the ad adapters can refresh.
 */
package com.telmeren.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telmeren.ad.util.LogUtil;
import com.telmeren.ad.util.UmengParamUtils;

public class AdPluginReceiver extends BroadcastReceiver
{

	private static final String TAG = "AdPluginReceiver";

	public void onReceive(Context context, Intent intent)
	{
		// When no connectivity is reported, the network info is not read at all.
		if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
		{
			LogUtil.i(TAG, "netWork has lost");
		}
		else
		{
			// Expects the broadcast to carry extras with EXTRA_NETWORK_INFO; the toString below
			// relies on it.
			NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
			LogUtil.i(TAG, networkInfo.toString() + " {isConnected = " + networkInfo.isConnected() + "}");
			
			if(networkInfo.isConnected())
			{
				UmengParamUtils.initUmengOnlineParam(context, false);
			}
		}
	}

}
