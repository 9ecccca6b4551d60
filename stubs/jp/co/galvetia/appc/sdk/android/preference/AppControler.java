// Stand-in for the appC ad SDK's controller (an ad service, not rebuilt): serves the ads that the
// system property appc.ads names, as "id:package,id:package", and opens the market for an ad.
package jp.co.galvetia.appc.sdk.android.preference;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppControler {
	private static AppControler instance;

	/** The ad list that getCPIList fetched last. */
	public CPIResult mResult;

	public static synchronized AppControler getIncetance(Context context, Intent intent) {
		if (instance == null) {
			instance = new AppControler();
		}
		return instance;
	}

	public void getCPIList(Context context, HashMap<String, String> parameter) {
		List<HashMap<String, String>> apps = new ArrayList<HashMap<String, String>>();
		for (String entry : System.getProperty("appc.ads", "").split(",")) {
			String[] fields = entry.trim().split(":");
			if (fields.length == 2) {
				HashMap<String, String> app = new HashMap<String, String>();
				app.put("ad_apps_id", fields[0]);
				app.put("package", fields[1]);
				apps.add(app);
			}
		}
		mResult = new CPIResult(apps);
	}

	public void registCPI_Move2Market(Context context, HashMap<String, String> params, String linktag) {
		Uri market = Uri.parse("market://details?id=" + params.get("target_package"));
		context.startActivity(new Intent(Intent.ACTION_VIEW, market));
	}

	public static class CPIResult {
		private final List<HashMap<String, String>> apps;

		CPIResult(List<HashMap<String, String>> apps) {
			this.apps = apps;
		}

		public List<HashMap<String, String>> convertResultAppData() {
			return apps;
		}
	}
}
