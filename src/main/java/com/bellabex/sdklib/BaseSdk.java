/*
 * Base for a platform SDK bridge: subclasses carry out the init, login, pay and user-center
 * requests, each given a string, and report back to the game through the native callbacks.
 * onCreate simply runs SDKInit.
 */
package com.bellabex.sdklib;

import android.app.Activity;
import android.util.Log;

public abstract class BaseSdk {
	private final Activity activity;

	/**
	 * Sdk.initContext looks up a constructor taking only an Activity, so each subclass needs one
	 * that supplies the app-name string resource id; an unknown id makes getString throw.
	 */
	public BaseSdk(Activity activity, int appNameId) {
		this.activity = activity;
		Log.i("BaseSdk", "sdk for " + activity.getString(appNameId));
	}

	public Activity GetActivity() {
		return activity;
	}

	public void onCreate() {
		SDKInit();
	}

	public void onDestroy() {
	}

	public abstract void SDKInit();

	public abstract void SDKLogin(String info);

	public abstract void SDKPay(String info);

	public abstract void SDKToUserCenter(String info);

	// Implemented by the game's native library, which Zx loads.
	public native void SDKInitFinishCallBack(int code);

	public native void SDKLoginPanelCallBack(int code, String info);

	public native void SDKPayFinishCallBack(int code, String info);

	/**
	 * Sends an empty string, not null, as the info.
	 */
	public void SDKLoginPanelCallBack(int code) {
		SDKLoginPanelCallBack(code, "");
	}
}
