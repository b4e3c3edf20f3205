/*
 * Tests that JNI events reach only the listener set when they are posted, and that init(null)
 * removes it.
 */
package com.telmeren.ad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPluginJniTest
{
	@Test
	public void listenerGetsEventsPostedWhileItIsSet()
	{
		final List<String> events = new ArrayList<String>();
		AdPluginJni.init(null);
		AdPluginJni.postEvnet("level", "before");

		AdPluginJni.init(new AdPluginJni.JniListener() {
			public void onEvent(String tag, String label)
			{
				events.add(tag + ":" + label);
			}
		});
		// Only this event, posted while the listener is set, may appear in the list.
		AdPluginJni.postEvnet("level", "won");

		AdPluginJni.init(null);
		AdPluginJni.postEvnet("level", "after");

		assertEquals(List.of("level:won"), events);
	}
}
