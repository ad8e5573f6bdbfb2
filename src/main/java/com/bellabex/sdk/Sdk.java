/*
 * Keeps the one BaseSdk the app uses. initContext hands PlatformUtil the same activity and then
 * builds the instance by reflection from the given class, and getInstance gives null until that
 * has run.
 */
package com.bellabex.sdk;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bellabex.sdklib.BaseSdk;
import com.bellabex.sdklib.PlatformUtil;

public class Sdk {
	private static BaseSdk instance = null;

	public static void initContext(Activity activity, Class<? extends BaseSdk> sdkClass, LinearLayout layout) {
		PlatformUtil.setActivity(activity);
		try {
			// The class needs a public constructor that takes only an Activity; any reflective
			// failure is rethrown unchecked.
			instance = sdkClass.getConstructor(Activity.class).newInstance(activity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static BaseSdk getInstance() {
		return instance;
	}
}
