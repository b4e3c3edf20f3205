/*
 * Stand-in for AdMob's ad service, which can't be had here: an ad that an AdListener hears of.
 */
package com.google.ads;

public interface Ad
{
}
