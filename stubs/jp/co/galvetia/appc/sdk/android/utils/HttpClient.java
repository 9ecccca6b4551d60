// Replacement for the appC ad SDK's HTTP helper: downloads and decodes an image.
package jp.co.galvetia.appc.sdk.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {
	public static Bitmap getImage(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try (InputStream in = connection.getInputStream()) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null) {
				throw new IOException("not an image: " + url);
			}
			return bitmap;
		} finally {
			connection.disconnect();
		}
	}
}
