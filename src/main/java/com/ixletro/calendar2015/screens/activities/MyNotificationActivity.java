/*
 * Shows the details of one notification, taken from intent extras: date, month, festival name and
 * festival detail. When "showWeb" is true it also loads festivalUrl in an embedded WebView. Both
 * the Up button and Back return to HomePage. onPause finishes the activity, so leaving the screen
 * in any way closes it.
 */
package com.ixletro.calendar2015.screens.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixletro.calendar2015.HomePage;
import com.ixletro.calendar2015.R;

public class MyNotificationActivity extends AppCompatActivity {

	LinearLayout ll_date_pop;
	TextView cal_pop_date, cal_pop_festival, cal_pop_festival_detail, cal_pop_month;
	WebView webNotify;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(MyNotificationActivity.this,R.color.main_color));
		getSupportActionBar().setBackgroundDrawable(colorDrawable);

		String date, monthDetails, festival, festivalDetail, festivalUrl;
		// Stays false when there are no extras, so the WebView is hidden in that case.
		Boolean showWeb = false;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			date = extras.getString("date");
			monthDetails = extras.getString("monthDetails");
			festival = extras.getString("festival");
			festivalDetail = extras.getString("festivalDetail");
			festivalUrl = extras.getString("festivalUrl");
			// getBoolean gives false when "showWeb" is absent; the string extras give null when
			// absent.
			showWeb = extras.getBoolean("showWeb");
			System.out.println("------" + date + "--------" + festival);
		} else {
			date = "";
			monthDetails = "";
			festival = "";
			festivalDetail = "";
			festivalUrl = "";
		}

		ll_date_pop = (LinearLayout) findViewById(R.id.ll_date_pop);
		cal_pop_date = (TextView) findViewById(R.id.cal_pop_text_date);
		cal_pop_month = (TextView) findViewById(R.id.pop_month);
		cal_pop_festival = (TextView) findViewById(R.id.pop_text_festival);
		cal_pop_festival_detail = (TextView) findViewById(R.id.pop_text_festival_detail);
		webNotify = (WebView)findViewById(R.id.webNotify);

		// An empty pattern matches only the empty string, so the date row is hidden just when date
		// is "". If the "date" extra is absent, getString returns null and the row is hidden too.
		if (date == null || date.matches("")) {
			ll_date_pop.setVisibility(View.GONE);
		} else {
			ll_date_pop.setVisibility(View.VISIBLE);
		}

		cal_pop_date.setText(date);
		cal_pop_festival.setText(festival);
		cal_pop_festival_detail.setText(festivalDetail);
		cal_pop_month.setText(monthDetails);

		// The Boolean is unboxed here; it is always assigned a value, either false or the result
		// of getBoolean.
		if(showWeb){
			webNotify.setVisibility(View.VISIBLE);
			webNotify.setWebViewClient(new MyBrowser());
			webNotify.loadUrl(festivalUrl);
		}else{
			webNotify.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The Up arrow is sent through onBackPressed so that both paths end on HomePage.
			case android.R.id.home:
				onBackPressed();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(getBaseContext(), HomePage.class);
		// CLEAR_TOP together with SINGLE_TOP brings an existing HomePage to the front and removes
		// the activities above it, instead of creating another copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing in onPause means that opening HomePage, or any other screen, removes this one
		// from the back stack.
		finish();
	}

	private class MyBrowser extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Links are loaded inside the same WebView, and returning true tells the WebView the
			// app has handled the URL.
			view.loadUrl(url);
			return true;
		}
	}
}
