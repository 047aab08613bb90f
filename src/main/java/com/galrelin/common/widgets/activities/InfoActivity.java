/*
 * Shows the app information layout and turns the homepage label into a tappable link built from
 * two string resources.
 */
package com.galrelin.common.widgets.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.galrelin.common.io.ActivityTracker;
import com.galrelin.common.widgets.LayoutIds;
import com.galrelin.common.widgets.StringResourceIds;
import com.galrelin.common.widgets.ViewIds;

public class InfoActivity extends Activity 
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_info);
		
		// setup the clickable links
		TextView hyperLinks = (TextView) findViewById(ViewIds.lbl_homepage_text);
		hyperLinks.setText(Html.fromHtml("<a href=\"" + getString(StringResourceIds.app_homepage_link) + "\">"+getString(StringResourceIds.app_homepage_name)+"</a>"));
		// Without LinkMovementMethod the anchor is displayed but does not respond to taps.
		hyperLinks.setMovementMethod(LinkMovementMethod.getInstance());
		
		ActivityTracker.track(this);
		
	}
}
