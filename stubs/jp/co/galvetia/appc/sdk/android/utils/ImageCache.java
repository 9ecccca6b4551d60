// Replacement for the appC ad SDK's image cache: bitmaps kept in memory by URL.
package jp.co.galvetia.appc.sdk.android.utils;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class ImageCache {
	private static final Map<String, Bitmap> images = new HashMap<String, Bitmap>();

	public static synchronized Bitmap getImage(String url) {
		return images.get(url);
	}

	public static synchronized void setImage(String url, Bitmap bitmap) {
		images.put(url, bitmap);
	}
}
