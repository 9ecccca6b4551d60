// Stand-in for the appC ad SDK's float contents screen (an ad service, not rebuilt): shows a placeholder.
package jp.co.galvetia.appc.sdk.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FloatContents extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView contents = new TextView(this);
		contents.setText("appC float contents (placeholder)");
		setContentView(contents);
	}
}
