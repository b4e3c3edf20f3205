package com.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One app tile of DownloadPromoView's tile row, built in code: the icon over the name, centred.
 * Nothing is put into the views here; the caller fills them.
 */
public final class AppItemView extends LinearLayout {
	public ImageView iconView;
	public TextView nameView;

	public AppItemView(Context context) {
		super(context);
		this.setOrientation(LinearLayout.VERTICAL);
		this.setGravity(Gravity.CENTER_HORIZONTAL);

		iconView = new ImageView(context);
		this.addView(iconView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

		nameView = new TextView(context);
		nameView.setTextColor(Color.BLACK);
		nameView.setGravity(Gravity.CENTER);
		this.addView(nameView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}
}
