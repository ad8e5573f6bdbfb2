/*
 * Remembers the activity that Sdk.initContext sets and reads this app's manifest meta-data by
 * name, returning it as a string.
 */
package com.bellabex.sdklib;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PlatformUtil {
	private static Activity activity = null;

	public static void setActivity(Activity current) {
		activity = current;
	}

	public static String GetApplicationMetaData(String name) {
		try {
			Object value = activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData.get(name);
			// Numeric meta-data comes back as its digits through toString, and a missing key gives
			// null.
			return value == null ? null : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
