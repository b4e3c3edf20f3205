package com.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telmeren.ad.example.ExampleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DownloadPromoViewTest
{
	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void pageLaysOutAsItsCommentsSay()
	{
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		DownloadPromoView page = activity.mPromoView;
		assertEquals(480, AppInfo.screenWidth);
		assertEquals(800, AppInfo.screenHeight);

		// The header: icon top left, title right of it, summary under the title.
		assertEquals(15, page.iconView.getLeft());
		assertEquals(10, page.iconView.getTop());
		assertEquals(page.iconView.getRight() + 15, page.titleView.getLeft());
		assertEquals(page.titleView.getLeft(), page.summaryView.getLeft());
		assertEquals(page.titleView.getBottom() + 10, page.summaryView.getTop());

		// The bar at the bottom, the scrolling section between the header and the bar.
		View bar = page.findViewById(88);
		View scroll = page.findViewById(55);
		assertEquals(page.getHeight(), bar.getBottom());
		assertEquals(114, bar.getHeight());
		assertTrue(scroll.getTop() >= page.iconView.getBottom() && scroll.getTop() >= page.summaryView.getBottom());
		assertEquals(bar.getTop() - 10, scroll.getBottom());

		// The buttons' widths come from the screen height, so on a portrait screen the bar clips them.
		assertEquals(533, page.freeDownloadButton.getLayoutParams().width);
		assertEquals(266, page.wifiDownloadButton.getLayoutParams().width);
		assertEquals(page.freeDownloadButton.getRight() + 5, page.wifiDownloadButton.getLeft());

		// The four tiles in a row under the tip.
		View tileRow = (View) page.tileOne.getParent();
		assertTrue(tileRow.getTop() >= page.findViewById(444).getBottom());
		AppItemView[] tiles = {page.tileOne, page.tileTwo, page.tileThree, page.tileFour};
		for (int i = 1; i < tiles.length; i++)
		{
			assertEquals(tiles[0].getTop(), tiles[i].getTop());
			assertTrue(tiles[i].getLeft() >= tiles[i - 1].getRight());
		}
	}

	@Test
	public void eachWidthBandHasItsSize()
	{
		int[] widths = {480, 300, 200, 150, 100};
		int[] iconSizes = {120, 80, 70, 60, 50};
		for (int i = 0; i < widths.length; i++)
		{
			AppInfo.screenWidth = widths[i];
			AppInfo.screenHeight = 800;
			DownloadPromoView page = new DownloadPromoView(RuntimeEnvironment.getApplication());
			assertEquals(iconSizes[i], page.iconView.getLayoutParams().width);
		}
	}
}
