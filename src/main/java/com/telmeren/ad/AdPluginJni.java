/*
 * Keeps one static JniListener and forwards postEvnet to it; events are dropped while none is set.
 */
package com.telmeren.ad;

public class AdPluginJni
{
	private static JniListener sListener = null;
	
	public interface JniListener
	{
		void onEvent(String tag, String label);
	}
	
	public static void init(JniListener listener)
	{
		sListener = listener;
	}
	
	public static void postEvnet(String tag, String label)
	{
		if(null != sListener)
			sListener.onEvent(tag, label);
	}
}
