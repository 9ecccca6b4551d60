// Stand-in for the Adlantis ad network's banner view (an ad service, not rebuilt): a plain solid bar.
package jp.adlantis.android;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdlantisView extends View {
	private String publisherID;

	public AdlantisView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 140, 0));
	}

	/**
	 * Only stored here; no ad is requested.
	 */
	public void setPublisherID(String publisherID) {
		this.publisherID = publisherID;
	}
}
