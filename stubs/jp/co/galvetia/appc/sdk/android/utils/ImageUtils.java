// Replacement for the appC ad SDK's image helper.
package jp.co.galvetia.appc.sdk.android.utils;

import android.graphics.Bitmap;

public class ImageUtils {
	public static Bitmap resizeBitmapToSpecifiedSize(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
