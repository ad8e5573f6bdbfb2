// Stand-in for the Downjoy SDK: guest logins, unpaid payments, a logged tray; each call logs.
package com.downjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public class Downjoy {
	private static final String TAG = "Downjoy";
	private static int guests = 0;
	private boolean loggedIn;

	public static Downjoy getInstance(Activity activity, String merchantId, String appId, String serverSeqNum, String appKey) {
		Log.i(TAG, "getInstance(" + merchantId + ", " + appId + ", " + serverSeqNum + ", " + appKey + ")");
		return new Downjoy();
	}

	public void openLoginDialog(Activity activity, CallbackListener listener) {
		Log.i(TAG, "openLoginDialog");
		new AlertDialog.Builder(activity).setTitle(TAG).setCancelable(false)
				.setPositiveButton("Log in", (dialog, which) -> {
					String mid = String.valueOf(++guests);
					Bundle bundle = new Bundle();
					bundle.putString("dj_mid", mid);
					bundle.putString("dj_token", UUID.randomUUID().toString());
					loggedIn = true;
					listener.onLoginSuccess(bundle);
				})
				.setNegativeButton("Cancel", (dialog, which) -> listener.onLoginError(new DownjoyError("login cancelled")))
				.show();
	}

	public void logout(Activity activity, CallbackListener listener) {
		Log.i(TAG, "logout");
		if (loggedIn) {
			loggedIn = false;
			listener.onLogoutSuccess();
		} else {
			listener.onLogoutError(new DownjoyError("not logged in"));
		}
	}

	public void openPaymentDialog(Activity activity, float money, String productName, String orderId, CallbackListener listener) {
		Log.i(TAG, "openPaymentDialog " + money + " " + productName + " " + orderId);
		listener.onPaymentError(new DownjoyError("unpaid"), orderId);
	}

	public void resume(Activity activity) {
		Log.i(TAG, "resume: tray shown");
	}

	public void pause() {
		Log.i(TAG, "pause: tray hidden");
	}

	public void destroy() {
		Log.i(TAG, "destroy");
	}
}
