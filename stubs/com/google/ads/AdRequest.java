/*
 * Stand-in for AdMob's ad service, which can't be had here: a request for an ad.
 */
package com.google.ads;

public class AdRequest
{
	public enum ErrorCode
	{
		INVALID_REQUEST
	}

	/**
	 * Test devices matter only to the real service, so the stand-in keeps none.
	 */
	public AdRequest addTestDevice(String testDevice)
	{
		return this;
	}
}
