/*
 * Stand-in for Umeng's online-parameter service, which can't be had here. The "served" parameters
 * live in the SharedPreferences "umeng_online_config" (key to string value), where a person or a
 * test puts them; updateOnlineConfig fetches them into the cache that getConfigParams answers from.
 */
package com.umeng.onlineconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OnlineConfigAgent
{
	public static final String SERVED_PREFERENCES = "umeng_online_config";

	private static final OnlineConfigAgent sInstance = new OnlineConfigAgent();

	private final Map<String, String> mCache = new HashMap<String, String>();

	public static OnlineConfigAgent getInstance()
	{
		return sInstance;
	}

	public synchronized void updateOnlineConfig(Context context)
	{
		Map<String, ?> served = context.getSharedPreferences(SERVED_PREFERENCES, Context.MODE_PRIVATE).getAll();
		mCache.clear();
		for (Map.Entry<String, ?> entry : served.entrySet())
			mCache.put(entry.getKey(), String.valueOf(entry.getValue()));
	}

	/**
	 * The cached value, or "" when the key was not served.
	 */
	public synchronized String getConfigParams(Context context, String key)
	{
		String value = mCache.get(key);
		return value == null ? "" : value;
	}
}
