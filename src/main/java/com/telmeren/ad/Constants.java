/*
 * Shared constants: a debug flag, the quit-screen alpha, the indexes into
 * UmengParamUtils.sVenderWeight, default vendor ids, the online parameter keys, and the banner
 * switch values.
 */
package com.telmeren.ad;

public interface Constants
{
	boolean DEBUG = false;
	int ALPHA_QUIT_UI = 0xD0;

	/**
	 * Index positions in sVenderWeight that AdPlugin uses to weigh and pick the interstitial
	 * vendor.
	 */
	int VENDER_INDEX_ADMOB = 0;
	int VENDER_INDEX_CHARTBOOST = 1;
	
	String ADMOB_TEST_DEVICE_UID = "TEST_DEVICE_ID_PLACEHOLDER";
	String CHARTBOOST_APP_ID_DEFAULT = "CHARTBOOST_APP_ID_PLACEHOLDER";
	String CHARTBOOST_APP_SIGN_DEFAULT = "CHARTBOOST_APP_SIGNATURE_PLACEHOLDER";
	
	String ADMOB_BANNER_UNIIT_ID_DEFAULT = "ADMOB_UNIT_ID_PLACEHOLDER";
	String ADMOB_INTERSTITIAL_UNIIT_ID_DEFAULT = "ADMOB_UNIT_ID_PLACEHOLDER";

	String INTERSTITIAL_VENDER = "interstitial_vender";
	String VENDER_IDS = "ids";
	
	String ADMOB_BANNER_UNIIT_ID = "adMobBannerId";
	String ADMOB_INTERSTITIAL_UNIIT_ID = "adMobInterstitialId";
	String BANNER_SWITCH = "banner_switch";
	
	String CHARTBOOST_APP_ID = "chartboostAppId";
	String CHARTBOOST_APP_SIGN = "chartboostAppSign";
	
	String BANNER_SWITCH_ON = "1";
	String BANNER_SWITCH_OFF = "0";
	
}
