// Stand-in for the appC ad SDK's marquee ad (an ad service, not rebuilt): scrolls placeholder text.
package jp.co.galvetia.appc.sdk.android;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class MarkeeView {
	private final Context mContext;
	private int textColor = Color.BLACK;

	public MarkeeView(Context context) {
		mContext = context;
	}

	/**
	 * @param argb the colour as "#AARRGGBB"
	 */
	public void setTextColor(String argb) {
		textColor = Color.parseColor(argb);
	}

	public View getView() {
		TextView marquee = new TextView(mContext);
		marquee.setText("appC: recommended apps (ad placeholder)");
		marquee.setTextColor(textColor);
		marquee.setSingleLine(true);
		marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		marquee.setMarqueeRepeatLimit(-1);
		marquee.setSelected(true);
		return marquee;
	}
}
