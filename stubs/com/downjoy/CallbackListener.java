// Stand-in for the Downjoy SDK's listener: each answer does nothing unless overridden.
package com.downjoy;

import android.os.Bundle;

public class CallbackListener {
	public void onLoginSuccess(Bundle bundle) {
	}
	public void onLoginError(DownjoyError error) {
	}
	public void onLogoutSuccess() {
	}
	public void onLogoutError(DownjoyError error) {
	}
	public void onError(Error error) {
	}
	public void onPaymentSuccess(String orderId) {
	}
	public void onPaymentError(DownjoyError error, String orderId) {
	}
}
