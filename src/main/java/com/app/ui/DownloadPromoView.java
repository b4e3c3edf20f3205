/*
 * Builds a full-screen promotional download page entirely in code: a header (icon, title,
 * summary), a scrolling middle (description banner, two side-by-side images, detail banner, footer
 * text, tip banner, row of four app tiles) and a bottom bar with two buttons. Every size, margin
 * and text size comes from one of five tiers keyed on AppInfo.screenWidth, while image and button
 * widths are derived from AppInfo.screenHeight. Views are placed with RelativeLayout rules that
 * point at the numeric ids given by setId, so an id and every rule naming it must change together.
 * Callers fill the public views with content after construction.
 */
package com.app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Final RelativeLayout whose whole tree is built once in the constructor; there are no other
 * methods, so nothing is rebuilt when AppInfo values change later.
 */
public final class DownloadPromoView extends RelativeLayout {
    /**
     * Kept only so every child view is created with the same Context passed to the constructor.
     */
    private Context context;
	
	/**
	 * The two bottom-bar buttons are public, and this class attaches no click handling to them, so
	 * any reaction to a tap has to be wired up by the code that holds this view.
	 */
	public Button wifiDownloadButton;
    public Button freeDownloadButton;
	
	/**
	 * Single child of the ScrollView; it holds everything between the header and the bottom bar.
	 */
	private RelativeLayout contentLayout;
	
	/**
	 * These views are created and positioned here but get no text or image in this class, so they
	 * stay empty until a caller sets their content.
	 */
	public ImageView iconView;
	public TextView titleView;
	public TextView summaryView;
	public TextView descriptionView;
	public ImageView leftImageView;
	public ImageView rightImageView;
	public TextView detailView;
	public TextView footerView;
	/**
	 * Private because its prompt text is fixed below and nothing outside needs to change it.
	 */
	private TextView tipView;
	
	/**
	 * Four app tiles laid out in one horizontal row at the bottom of the scrolling content.
	 */
	public AppItemView tileOne;
	public AppItemView tileTwo;
	public AppItemView tileThree;
	public AppItemView tileFour;
	private LinearLayout tileRow;
	
	/**
	 * Light blue fill shared by the description, detail and tip banners and by both download
	 * buttons.
	 */
	private int highlightColor = Color.rgb(0,191,255);
	
	
	/**
	 * Everything is built here in a fixed order: header views go straight into this layout, middle
	 * views into contentLayout, then the ScrollView, then the bottom bar; AppInfo.screenWidth and
	 * screenHeight must already hold real values, since they size nearly every view.
	 */
	public DownloadPromoView(Context context) {
		super(context);
		this.context = context;
		this.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		this.setBackgroundColor(Color.WHITE);
		
		iconView = new ImageView(this.context);
		// Id 11 is the anchor for the title and summary (RIGHT_OF) and for the ScrollView (BELOW),
		// so changing it means changing those rules too.
		iconView.setId(11);
		iconView.setBackgroundColor(Color.WHITE);
		RelativeLayout.LayoutParams iconViewParams = null;
		// The five tiers are >=320, 240–319, 180–239, 121–179 and <=120; together they cover every
		// int, so one branch always runs and iconViewParams is never null at addRule. Example:
		// screenWidth 300 gives an 80×80 icon with margins 10,8,10,0.
		if(AppInfo.screenWidth >= 320){
			iconViewParams = new RelativeLayout.LayoutParams(120, 120);			
			iconViewParams.setMargins(15,10,15,0);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			iconViewParams = new RelativeLayout.LayoutParams(80, 80);
			iconViewParams.setMargins(10,8,10,0);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			iconViewParams = new RelativeLayout.LayoutParams(70, 70);
			iconViewParams.setMargins(6,4,6,0);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			iconViewParams = new RelativeLayout.LayoutParams(60, 60);
			iconViewParams.setMargins(4,2,4,0);
		}else if(AppInfo.screenWidth <= 120){
			iconViewParams = new RelativeLayout.LayoutParams(50, 50);
			iconViewParams.setMargins(2,1,2,0);
		}
		iconViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		iconView.setLayoutParams(iconViewParams);
		this.addView(iconView);

		titleView = new TextView(this.context);
		// Id 22 is used only by the summary's BELOW rule.
		titleView.setId(22);
		titleView.setTextColor(Color.BLACK);
		RelativeLayout.LayoutParams titleViewParams = null;
		if(AppInfo.screenWidth >= 320){
			titleViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 60);
			titleViewParams.setMargins(0,10,0,5);
			titleView.setTextSize(20);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			titleViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 40);
			titleViewParams.setMargins(0,8,0,4);
			titleView.setTextSize(15);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			titleViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 35);
			titleViewParams.setMargins(0,4,0,3);
			titleView.setTextSize(10);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			titleViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 30);
			titleViewParams.setMargins(0,2,0,2);
			titleView.setTextSize(20);
		}else if(AppInfo.screenWidth <= 120){
			titleViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 25);
			titleViewParams.setMargins(0,1,0,1);
			titleView.setTextSize(18);
		}
		// With FILL_PARENT width and RIGHT_OF the icon, the title takes all the width left of the
		// icon's right margin.
		titleViewParams.addRule(RelativeLayout.RIGHT_OF, 11);
		titleView.setBackgroundColor(Color.WHITE);
		titleView.setLayoutParams(titleViewParams);
		this.addView(titleView);
		
		summaryView = new TextView(this.context);
		// Id 33 is the bottom edge the ScrollView actually hangs from.
		summaryView.setId(33);
		summaryView.setTextColor(Color.BLACK);
		RelativeLayout.LayoutParams summaryViewParams = null;
		if(AppInfo.screenWidth >= 320){
			summaryViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 50);
			summaryViewParams.setMargins(0,5,0,0);
			summaryView.setTextSize(16);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			summaryViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 32);
			summaryViewParams.setMargins(0,4,0,0);
			summaryView.setTextSize(12);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			summaryViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 29);
			summaryViewParams.setMargins(0,3,0,0);
			summaryView.setTextSize(9);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			summaryViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 26);
			summaryViewParams.setMargins(0,2,0,0);
			summaryView.setTextSize(15);
		}else if(AppInfo.screenWidth <= 120){
			summaryViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 23);
			summaryViewParams.setMargins(0,1,0,0);
			summaryView.setTextSize(15);
		}
		summaryViewParams.addRule(RelativeLayout.RIGHT_OF, 11);
		// RIGHT_OF the icon plus BELOW the title stacks the summary under the title in the column
		// beside the icon.
		summaryViewParams.addRule(RelativeLayout.BELOW, 22);
		summaryView.setBackgroundColor(Color.WHITE);
		summaryView.setLayoutParams(summaryViewParams);
		this.addView(summaryView);
		
		// Unlike the header views, this banner is not added to this layout here; it is added to
		// contentLayout later, so its id only matters among contentLayout's children.
		descriptionView = new TextView(this.context);
		descriptionView.setId(44);
		descriptionView.setTextColor(Color.BLACK);
		descriptionView.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams descriptionViewParams = null;
		if(AppInfo.screenWidth >= 320){
			descriptionViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 50);
			descriptionViewParams.setMargins(5,10,5,5);
			descriptionView.setTextSize(16);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			descriptionViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 35);
			descriptionViewParams.setMargins(4,8,4,4);
			descriptionView.setTextSize(15);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			descriptionViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 25);
			descriptionViewParams.setMargins(3,5,3,3);
			descriptionView.setTextSize(15);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			descriptionViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 20);
			descriptionViewParams.setMargins(2,3,2,2);
			descriptionView.setTextSize(15);
		}else if(AppInfo.screenWidth <= 120){
			descriptionViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 16);
			descriptionViewParams.setMargins(1,3,1,1);
			descriptionView.setTextSize(13);
		}
		// There is no vertical rule, so the banner sits at the top of contentLayout and is the
		// anchor (id 44) for both images.
		descriptionViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		descriptionView.setBackgroundColor(this.highlightColor);
		descriptionView.setLayoutParams(descriptionViewParams);

		leftImageView = new ImageView(this.context);
		// Id 99 is what the right image's RIGHT_OF rule points to.
		leftImageView.setId(99);
		RelativeLayout.LayoutParams leftImageViewParams = null;
		if(AppInfo.screenWidth >= 320){
			// Width is half the screen height minus a tier-specific amount, with integer division.
			// Example: screenHeight 480 in the 240–319 tier gives 480/2-8 = 232 wide and 320 tall.
			leftImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-10, 520);
			leftImageViewParams.setMargins(5,0,5,0);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			leftImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-8, 320);
			leftImageViewParams.setMargins(4,0,4,0);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			leftImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-5, 260);
			leftImageViewParams.setMargins(3,0,3,0);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			leftImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-3, 200);
			leftImageViewParams.setMargins(2,0,2,0);
		}else if(AppInfo.screenWidth <= 120){
			leftImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-1, 150);
			leftImageViewParams.setMargins(1,0,1,0);
		}
		// BELOW 44 with no horizontal rule places the left image at contentLayout's left edge
		// under the description banner.
		leftImageViewParams.addRule(RelativeLayout.BELOW, 44);
		leftImageView.setLayoutParams(leftImageViewParams);
		
		rightImageView = new ImageView(this.context);
		rightImageView.setId(111);
		RelativeLayout.LayoutParams rightImageViewParams = null;
		if(AppInfo.screenWidth >= 320){
			rightImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-10, 520);
			// Only a right margin is set, so the left image's right margin is the gap between the
			// two images.
			rightImageViewParams.setMargins(0,0,5,0);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			rightImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-8, 320);
			rightImageViewParams.setMargins(0,0,4,0);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			rightImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-5, 260);
			rightImageViewParams.setMargins(0,0,3,0);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			rightImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-3, 200);
			rightImageViewParams.setMargins(0,0,2,0);
		}else if(AppInfo.screenWidth <= 120){
			rightImageViewParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/2-1, 150);
			rightImageViewParams.setMargins(0,0,1,0);
		}
		rightImageViewParams.addRule(RelativeLayout.BELOW, 44);
		// Together these rules place the right image on the same row as the left one, directly
		// after it.
		rightImageViewParams.addRule(RelativeLayout.RIGHT_OF, 99);
		rightImageView.setLayoutParams(rightImageViewParams);

		detailView = new TextView(this.context);
		detailView.setId(222);
		detailView.setTextColor(Color.BLACK);
		detailView.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams detailViewParams = null;
		if(AppInfo.screenWidth >= 320){
			detailViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 50);
			detailViewParams.setMargins(5,10,5,5);
			detailView.setTextSize(16);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			detailViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 35);
			detailViewParams.setMargins(4,8,4,4);
			detailView.setTextSize(15);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			detailViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 25);
			detailViewParams.setMargins(3,5,3,3);
			detailView.setTextSize(15);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			detailViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 20);
			detailViewParams.setMargins(2,3,2,2);
			detailView.setTextSize(15);
		}else if(AppInfo.screenWidth <= 120){
			detailViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 16);
			detailViewParams.setMargins(1,2,1,1);
			detailView.setTextSize(13);
		}
		detailViewParams.addRule(RelativeLayout.BELOW, 99);
		// RelativeLayout keeps one value per rule verb, so this BELOW replaces the BELOW 99 just
		// above it, and the detail banner ends up placed under the right image (id 111) only.
		detailViewParams.addRule(RelativeLayout.BELOW, 111);
		detailView.setBackgroundColor(this.highlightColor);
		detailView.setLayoutParams(detailViewParams);

		footerView = new TextView(this.context);
		footerView.setId(333);
		footerView.setTextColor(Color.BLACK);
		// Each of the tiers below sets a text size, and that replaces this 14.
		footerView.setTextSize(14);
		RelativeLayout.LayoutParams footerViewParams = null;
		if(AppInfo.screenWidth >= 320){
			// Height is FILL_PARENT in every tier, and the only margin is on the left.
			footerViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			footerViewParams.setMargins(5,0,0,0);
			footerView.setTextSize(20);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			footerViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			footerViewParams.setMargins(4,0,0,0);
			footerView.setTextSize(15);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			footerViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			footerViewParams.setMargins(3,0,0,0);
			footerView.setTextSize(16);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			footerViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			footerViewParams.setMargins(2,0,0,0);
			footerView.setTextSize(16);
		}else if(AppInfo.screenWidth <= 120){
			footerViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			footerViewParams.setMargins(1,0,0,0);
			footerView.setTextSize(15);
		}
		// The footer hangs under the detail banner (id 222) and is the anchor (id 333) for the tip
		// banner.
		footerViewParams.addRule(RelativeLayout.BELOW, 222);
		footerView.setLayoutParams(footerViewParams);

		tipView = new TextView(this.context);
		tipView.setId(444);
		tipView.setTextColor(Color.BLACK);
		tipView.setGravity(Gravity.CENTER_VERTICAL);
		RelativeLayout.LayoutParams tipViewParams = null;
		if(AppInfo.screenWidth >= 320){
			tipViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 50);
			tipViewParams.setMargins(5,5,5,5);
			tipView.setTextSize(16);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			tipViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 35);
			tipViewParams.setMargins(4,4,4,4);
			tipView.setTextSize(15);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			tipViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 25);
			tipViewParams.setMargins(3,3,3,3);
			tipView.setTextSize(15);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			tipViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 20);
			tipViewParams.setMargins(2,2,2,2);
			tipView.setTextSize(15);
		}else if(AppInfo.screenWidth <= 120){
			tipViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, 16);
			tipViewParams.setMargins(1,1,1,1);
			tipView.setTextSize(12);
		}
		tipViewParams.addRule(RelativeLayout.BELOW, 333);
		tipView.setBackgroundColor(this.highlightColor);
		// A fixed Chinese prompt telling the user to tap the icons below to download more
		// essential phone apps.
		tipView.setText("更多手机必备软件。（提示：点击图标下载）");
		tipView.setLayoutParams(tipViewParams);

		// Each tile is created with the constructor's Context; what a tile shows is set by the
		// caller through these public fields.
		tileOne = new AppItemView(context);
		tileTwo = new AppItemView(context);
		tileThree = new AppItemView(context);
		tileFour = new AppItemView(context);

		tileRow = new LinearLayout(context);
		tileRow.setOrientation(LinearLayout.HORIZONTAL);
		RelativeLayout.LayoutParams tileRowParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// The row hangs under the tip banner (id 444), making it the last item in the scrolling
		// content.
		tileRowParams.addRule(RelativeLayout.BELOW, 444);
		tileRow.setLayoutParams(tileRowParams);	
		
		LinearLayout.LayoutParams itemParams = null;
		if(AppInfo.screenWidth >= 320){
			// Base width 120 with weight 1: all four tiles share the same base width and weight,
			// so the row's leftover space is split evenly and the tiles end up equal in width.
			itemParams = new LinearLayout.LayoutParams(120, LayoutParams.FILL_PARENT, 1);
			itemParams.setMargins(5,0,0,0);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			itemParams = new LinearLayout.LayoutParams(80, LayoutParams.FILL_PARENT, 1);
			itemParams.setMargins(4,0,0,0);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			itemParams = new LinearLayout.LayoutParams(70, LayoutParams.FILL_PARENT, 1);
			itemParams.setMargins(3,0,0,0);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			itemParams = new LinearLayout.LayoutParams(60, LayoutParams.FILL_PARENT, 1);
			itemParams.setMargins(2,0,0,0);
		}else if(AppInfo.screenWidth <= 120){
			itemParams = new LinearLayout.LayoutParams(50, LayoutParams.FILL_PARENT, 1);
			itemParams.setMargins(1,0,0,0);
		}
		// One LayoutParams object is passed to all four addView calls, so a later change to
		// itemParams would change every tile at once.
		tileRow.addView(tileOne, itemParams);
		tileRow.addView(tileTwo, itemParams);
		tileRow.addView(tileThree, itemParams);
		tileRow.addView(tileFour, itemParams);
		
		// RelativeLayout resolves rules only against sibling views, so ids 44, 99, 111, 222, 333
		// and 444 resolve here, while 11, 22, 33, 66 and 88 belong to other parents.
		contentLayout = new RelativeLayout(this.context);
		contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		contentLayout.addView(descriptionView);
		contentLayout.addView(leftImageView);
		contentLayout.addView(rightImageView);
		contentLayout.addView(detailView);
		contentLayout.addView(footerView);
		contentLayout.addView(tipView);
		contentLayout.addView(tileRow);

		ScrollView scrollView = new ScrollView(this.context);
		// Id 55 is not referenced by any rule in this class.
		scrollView.setId(55);
		RelativeLayout.LayoutParams scrollViewParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		scrollViewParams.bottomMargin = 10;
		scrollViewParams.addRule(BELOW, 11);
		// As with the detail banner, the second BELOW replaces the first, so the scroll area
		// starts under the summary (id 33), not under the icon.
		scrollViewParams.addRule(BELOW, 33);
		// ABOVE 88 stops the scroll area at the bottom bar, which is added after this view;
		// RelativeLayout resolves ids at layout time, so the order of addView does not matter for
		// the rule.
		scrollViewParams.addRule(ABOVE, 88);
		scrollView.setLayoutParams(scrollViewParams);
		// ScrollView accepts a single direct child, which is why all middle views are first
		// gathered into contentLayout.
		scrollView.addView(contentLayout);
		this.addView(scrollView);
		
		freeDownloadButton = new Button(this.context);
        freeDownloadButton.setId(66);
		freeDownloadButton.setBackgroundColor(this.highlightColor);
		freeDownloadButton.setTextColor(Color.BLACK);
		RelativeLayout.LayoutParams freeDownloadButtonParams =  null;
		if(AppInfo.screenWidth >= 320){
			// Width is two thirds of screen height with integer math. Example: screenHeight 480
			// gives 480*2/3 = 320, 90 tall in the 240–319 tier.
			freeDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight*2/3, 120);
			freeDownloadButtonParams.setMargins(0,0,5,0);
			freeDownloadButton.setTextSize(25);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			freeDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight*2/3, 90);
			freeDownloadButtonParams.setMargins(0,0,4,0);
			freeDownloadButton.setTextSize(20);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			freeDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight*2/3, 60);
			freeDownloadButtonParams.setMargins(0,0,3,0);
			freeDownloadButton.setTextSize(20);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			freeDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight*2/3, 40);
			freeDownloadButtonParams.setMargins(0,0,2,0);
			freeDownloadButton.setTextSize(18);
		}else if(AppInfo.screenWidth <= 120){
			freeDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight*2/3, 30);
			freeDownloadButtonParams.setMargins(0,0,1,0);
			freeDownloadButton.setTextSize(15);
		}
		// There is no horizontal rule, so this button sits at the bottom bar's left edge, centred
		// vertically in the bar.
		freeDownloadButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		freeDownloadButton.setLayoutParams(freeDownloadButtonParams);
		freeDownloadButton.setText("免  费  下  载");
		freeDownloadButton.setGravity(Gravity.CENTER);

		wifiDownloadButton = new Button(this.context);
		wifiDownloadButton.setId(77);
		wifiDownloadButton.setBackgroundColor(this.highlightColor);
		wifiDownloadButton.setTextColor(Color.BLACK);
		RelativeLayout.LayoutParams wifiDownloadButtonParams = null;
		if(AppInfo.screenWidth >= 320){
			// One third of screen height. Example: 480/3 = 160, so at 480 the two buttons plus the
			// 4px gap need 320+4+160 = 484 pixels of bar width.
			wifiDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/3, 120);
			wifiDownloadButtonParams.setMargins(0,0,0,0);
			wifiDownloadButton.setTextSize(15);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			wifiDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/3, 90);
			wifiDownloadButtonParams.setMargins(0,0,0,0);
			wifiDownloadButton.setTextSize(15);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			wifiDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/3, 60);
			wifiDownloadButtonParams.setMargins(0,0,0,0);
			wifiDownloadButton.setTextSize(13);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			wifiDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/3, 40);
			wifiDownloadButtonParams.setMargins(0,0,0,0);
			wifiDownloadButton.setTextSize(13);
		}else if(AppInfo.screenWidth <= 120){
			wifiDownloadButtonParams = new RelativeLayout.LayoutParams(AppInfo.screenHeight/3, 30);
			wifiDownloadButtonParams.setMargins(0,0,0,0);
			wifiDownloadButton.setTextSize(13);
		}
		// Id 66 resolves because both buttons are children of the same bottom bar, so this button
		// starts right after the first one's right margin.
		wifiDownloadButtonParams.addRule(RelativeLayout.RIGHT_OF, 66);
		wifiDownloadButtonParams.addRule(RelativeLayout.CENTER_VERTICAL);
		wifiDownloadButton.setLayoutParams(wifiDownloadButtonParams);
		wifiDownloadButton.setGravity(Gravity.CENTER);
		wifiDownloadButton.setText("wifi 预约下载");

		RelativeLayout bottomLayout = new RelativeLayout(this.context);
		bottomLayout.setBackgroundColor(Color.WHITE);
		// Id 88 is the ScrollView's ABOVE anchor, tying the scroll area's bottom to this bar's
		// top.
		bottomLayout.setId(88);
		RelativeLayout.LayoutParams bottomLayoutParams = null;
		if(AppInfo.screenWidth >= 320){
			// Every tier gives the same result: the bar is one seventh of screen height. Example:
			// 480/7 = 68 with integer division.
			bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, AppInfo.screenHeight/7);
			bottomLayoutParams.setMargins(0,0,0,0);
		}else if(AppInfo.screenWidth >= 240 && AppInfo.screenWidth < 320){
			bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, AppInfo.screenHeight/7);
			bottomLayoutParams.setMargins(0,0,0,0);
		}else if(AppInfo.screenWidth >= 180 && AppInfo.screenWidth < 240){
			bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, AppInfo.screenHeight/7);
			bottomLayoutParams.setMargins(0,0,0,0);
		}else if(AppInfo.screenWidth > 120 && AppInfo.screenWidth < 180){
			bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, AppInfo.screenHeight/7);
			bottomLayoutParams.setMargins(0,0,0,0);
		}else if(AppInfo.screenWidth <= 120){
			bottomLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, AppInfo.screenHeight/7);
			bottomLayoutParams.setMargins(0,0,0,0);
		}
		// Pinning the bar to the parent bottom, together with the ScrollView's ABOVE 88, keeps the
		// buttons in view while the middle content scrolls.
		bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // The buttons go into the bar before the bar gets its params; the order only has to finish
        // before the bar is added to this layout below.
        bottomLayout.addView(freeDownloadButton);
		bottomLayout.addView(wifiDownloadButton);
		bottomLayout.setLayoutParams(bottomLayoutParams);
		this.addView(bottomLayout);
        
	}


}
