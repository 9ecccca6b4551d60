// Stand-in for the appC ad SDK's ad list screen (an ad service, not rebuilt): shows the list type it was started with.
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class WebViewActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView list = new TextView(this);
		list.setText("appC ad list: " + getIntent().getStringExtra("type"));
		setContentView(list);
	}
}
