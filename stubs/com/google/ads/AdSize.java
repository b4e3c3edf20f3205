/*
 * Stand-in for AdMob's ad service, which can't be had here: an ad's size in dp.
 */
package com.google.ads;

public class AdSize
{
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize IAB_MRECT = new AdSize(300, 250);

	final int mWidthDp;
	final int mHeightDp;

	private AdSize(int widthDp, int heightDp)
	{
		mWidthDp = widthDp;
		mHeightDp = heightDp;
	}
}
