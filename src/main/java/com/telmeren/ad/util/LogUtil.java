package com.telmeren.ad.util;

import android.util.Log;

import com.telmeren.ad.Constants;

/**
 * i and d log only while Constants.DEBUG is true; e always logs.
 */
public class LogUtil
{
	public static void i(String tag, String msg)
	{
		if (Constants.DEBUG)
			Log.i(tag, msg);
	}

	public static void d(String tag, String msg)
	{
		if (Constants.DEBUG)
			Log.d(tag, msg);
	}

	public static void e(String tag, String msg)
	{
		Log.e(tag, msg);
	}
}
