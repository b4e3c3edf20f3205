/*
 * Interstitial operations that AdPlugin calls on whichever vendor it picked.
 */
package com.telmeren.ad.adapter;

public interface AdInterface 
{
	public boolean isReady();
	public boolean load();
	public boolean show();
}
