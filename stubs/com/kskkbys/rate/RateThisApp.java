// Replacement, written from its callers, for the RateThisApp library: asks the user to rate the
// app once it has been installed for some days and launched some times.
package com.kskkbys.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
	private static final String PREFS = "RateThisApp";
	private static final String INSTALL_DATE = "install_date";
	private static final String LAUNCH_TIMES = "launch_times";
	private static final String MIN_INSTALL_DAYS = "min_install_days";
	private static final String MIN_LAUNCH_TIMES = "min_launch_times";
	private static final String OPT_OUT = "opt_out";
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	/**
	 * Counts one launch, records the install time on the first one, and keeps the thresholds.
	 */
	public static void onStart(Context context, int minInstallDays, int minLaunchTimes) {
		SharedPreferences prefs = prefs(context);
		SharedPreferences.Editor editor = prefs.edit();
		if (!prefs.contains(INSTALL_DATE)) {
			editor.putLong(INSTALL_DATE, System.currentTimeMillis());
		}
		editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1);
		editor.putInt(MIN_INSTALL_DAYS, minInstallDays);
		editor.putInt(MIN_LAUNCH_TIMES, minLaunchTimes);
		editor.apply();
	}

	/**
	 * Shows the rate dialog when the user has not opted out and both thresholds are met.
	 */
	public static void showRateDialogIfNeeded(final Context context, String title, String message,
			String rate, String later, String no) {
		final SharedPreferences prefs = prefs(context);
		long installedFor = System.currentTimeMillis() - prefs.getLong(INSTALL_DATE, System.currentTimeMillis());
		if (prefs.getBoolean(OPT_OUT, false)
				|| prefs.getInt(LAUNCH_TIMES, 0) < prefs.getInt(MIN_LAUNCH_TIMES, 0)
				|| installedFor < prefs.getInt(MIN_INSTALL_DAYS, 0) * DAY_MILLIS) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(rate, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Uri market = Uri.parse("market://details?id=" + context.getPackageName());
						context.startActivity(new Intent(Intent.ACTION_VIEW, market));
						prefs.edit().putBoolean(OPT_OUT, true).apply();
					}
				})
				.setNeutralButton(later, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putLong(INSTALL_DATE, System.currentTimeMillis()).putInt(LAUNCH_TIMES, 0).apply();
					}
				})
				.setNegativeButton(no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(OPT_OUT, true).apply();
					}
				})
				.show();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
