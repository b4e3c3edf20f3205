package com.app.ui;

/**
 * The screen size in pixels that DownloadPromoView reads at construction. The host sets both from
 * its display before it builds the page.
 */
public final class AppInfo {
	public static int screenWidth;
	public static int screenHeight;
}
