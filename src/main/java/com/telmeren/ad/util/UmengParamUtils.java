package com.telmeren.ad.util;

import android.content.Context;
import android.text.TextUtils;

import com.telmeren.ad.Constants;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The online parameters, read under their Constants names. The unit IDs and app keys stay null
 * until the first init.
 */
public class UmengParamUtils
{
	private static final String TAG = "UmengParamUtils";

	public static String sAdmobBannerUnitID = null;
	public static String sAdmobInterstialUnitID = null;
	public static String sChartboostAppId = null;
	public static String sChartboostAppSign = null;

	/**
	 * Interstitial weights, indexed by Constants.VENDER_INDEX_ADMOB and VENDER_INDEX_CHARTBOOST.
	 */
	public static int[] sVenderWeight = {1, 1};

	/**
	 * Whether the banner shows now; AdMobAdapter keeps it current.
	 */
	public static boolean sIsBannerShow = false;

	/**
	 * Refetches the parameters. An empty value takes its default on the first init and keeps the
	 * current value on a refetch.
	 */
	public static void initUmengOnlineParam(Context context, boolean isFirstInit)
	{
		OnlineConfigAgent agent = OnlineConfigAgent.getInstance();
		agent.updateOnlineConfig(context);

		sAdmobBannerUnitID = getParam(context, Constants.ADMOB_BANNER_UNIIT_ID,
				isFirstInit ? Constants.ADMOB_BANNER_UNIIT_ID_DEFAULT : sAdmobBannerUnitID);
		sAdmobInterstialUnitID = getParam(context, Constants.ADMOB_INTERSTITIAL_UNIIT_ID,
				isFirstInit ? Constants.ADMOB_INTERSTITIAL_UNIIT_ID_DEFAULT : sAdmobInterstialUnitID);
		sChartboostAppId = getParam(context, Constants.CHARTBOOST_APP_ID,
				isFirstInit ? Constants.CHARTBOOST_APP_ID_DEFAULT : sChartboostAppId);
		sChartboostAppSign = getParam(context, Constants.CHARTBOOST_APP_SIGN,
				isFirstInit ? Constants.CHARTBOOST_APP_SIGN_DEFAULT : sChartboostAppSign);

		// For example {"ids":[3,1]}: AdMob 3, Chartboost 1.
		String vender = agent.getConfigParams(context, Constants.INTERSTITIAL_VENDER);
		if (!TextUtils.isEmpty(vender))
		{
			try
			{
				JSONArray ids = new JSONObject(vender).getJSONArray(Constants.VENDER_IDS);
				int[] weight = new int[2];
				weight[Constants.VENDER_INDEX_ADMOB] = ids.getInt(Constants.VENDER_INDEX_ADMOB);
				weight[Constants.VENDER_INDEX_CHARTBOOST] = ids.getInt(Constants.VENDER_INDEX_CHARTBOOST);
				sVenderWeight = weight;
			}
			catch (JSONException e)
			{
				LogUtil.e(TAG, Constants.INTERSTITIAL_VENDER + " is malformed: " + vender);
			}
		}
	}

	private static String getParam(Context context, String key, String emptyValue)
	{
		String value = OnlineConfigAgent.getInstance().getConfigParams(context, key);
		return TextUtils.isEmpty(value) ? emptyValue : value;
	}
}
