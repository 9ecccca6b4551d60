// Stand-in for the Adobe AIR runtime's Java API (the host that loads the extensions); not rebuilt.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/**
 * A context made by an extension. The host hands it the Activity it runs on.
 */
public abstract class FREContext {
	/** Set by the host when it hands the context its Activity. */
	Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}
}
