/*
 * Test activity that fills the ROW1 row of its layout with two buttons and the view of a
 * MarkeeView, and calls into AppClient from onResume and from a button. One button starts
 * FloatContents through a prebuilt Intent; the other passes the window content root to
 * AppClient.callBackBtnAdAreaAnywhere.
 */
package jp.co.galvetia.appc.sdk.android;

import air.jp.zenreria.growegg.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class AppCTest extends FragmentActivity {
	private AppClient ac;
	private Context mContext;
	private Button button_option;
	private Button button_option2;
	LinearLayout linearLayout;
	private Intent it = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The helper is constructed with this activity and no reference to it is kept.
		new AgreementDialogHelper(this);
		mContext = this;

		setContentView(R.layout.ssl_certificate_warning);
		LinearLayout ll =(LinearLayout)findViewById(R.id.ROW1);

	    // Built once here and reused by every click of the first button.
	    it = new Intent(this, FloatContents.class);
		
		button_option2 = new Button(this);
		button_option2.setText("ダイアログ起動");
		button_option2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(it);
			}
		});

		button_option = new Button(this);
		button_option.setText("Cut In スタート！");
		button_option.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
		    	// This local shadows the field and comes from AppClient.getInstance, not from the
		    	// instance made in onResume; the cast holds because mContext is this activity.
		    	AppClient ac = AppClient.getInstance(mContext);
		    	ViewGroup contentRoot = (ViewGroup)((Activity) mContext).findViewById(android.R.id.content);
		    	ac.callBackBtnAdAreaAnywhere(contentRoot);
			}
		});
		
		ll.addView(button_option2);
		ll.addView(button_option);
		
		MarkeeView mv = new MarkeeView(this);
		mv.setTextColor("#ffff0000");
		View mvv = mv.getView();
		ll.addView(mvv);
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new AppClient is made on every resume and given the content root, which exists by then
		// because onCreate set the content view.
		ac = new AppClient(mContext);
	    ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
	    ac.callBackBtnAdAreaInit(contentRoot);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
