package com.telmeren.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telmeren.ad.example.ExampleActivity;
import com.telmeren.ad.util.UmengParamUtils;
import com.umeng.onlineconfig.OnlineConfigAgent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the example game, as a host would, with the weights a new process has.
 */
public class AdTestSupport
{
	public static ExampleActivity startExample()
	{
		UmengParamUtils.sVenderWeight = new int[] {1, 1};
		return Robolectric.buildActivity(ExampleActivity.class).setup().get();
	}

	public static void serve(String key, String value)
	{
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences(OnlineConfigAgent.SERVED_PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/**
	 * The view added over the activity last, where a stand-in shows its ads.
	 */
	public static View topView(Activity activity)
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		return content.getChildAt(content.getChildCount() - 1);
	}

	public static CharSequence topText(Activity activity)
	{
		View top = topView(activity);
		return top instanceof TextView ? ((TextView) top).getText() : null;
	}
}
