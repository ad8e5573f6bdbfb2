/*
 * Robolectric tests that build Zx and drive ZxSdk against the Downjoy stub. A shadow of BaseSdk
 * records every native callback into calls, and the tests check those entries together with the
 * stub's log lines. setUp clears calls and launches a fresh activity, lastDownjoyCall reads the
 * newest line logged under the Downjoy tag, and login clicks one button of the stub's login
 * dialog.
 */
package com.bellabex.zx;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.WindowManager;

import com.bellabex.contant.SdkContants;
import com.bellabex.sdk.Sdk;
import com.bellabex.sdklib.BaseSdk;
import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ZxTest.ShadowBaseSdk.class)
public class ZxTest {
	/**
	 * Static because the shadows are separate objects. After setup it holds "init 0" at index 0,
	 * so each test's first callback is at index 1.
	 */
	private static final List<String> calls = new ArrayList<>();
	private static final String ORDER = "{\"quantity\":2,\"price\":600,\"orderNo\":\"o9\"}";

	// The game's native callbacks, recorded.
	@Implements(BaseSdk.class)
	public static class ShadowBaseSdk {
		@Implementation protected void SDKInitFinishCallBack(int code) { calls.add("init " + code); }
		@Implementation protected void SDKLoginPanelCallBack(int code, String info) { calls.add("login " + code + " " + info); }
		@Implementation protected void SDKPayFinishCallBack(int code, String info) { calls.add("pay " + code + " " + info); }
	}

	@Implements(Downjoy.class)
	public static class ShadowPaidDownjoy {
		/**
		 * Replaces the stub's always-unpaid dialog with an immediate success for the order id. It
		 * logs nothing, and only payPaidReportsOrder installs it.
		 */
		@Implementation protected void openPaymentDialog(Activity activity, float money, String productName, String orderId, CallbackListener listener) {
			listener.onPaymentSuccess(orderId);
		}
	}

	private ActivityController<Zx> controller;
	private ZxSdk sdk;

	@Before
	public void setUp() {
		calls.clear();
		controller = Robolectric.buildActivity(Zx.class).setup();
		sdk = (ZxSdk) Sdk.getInstance();
	}

	private static String lastDownjoyCall() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Downjoy");
		// Throws if nothing has been logged under the Downjoy tag.
		return logs.get(logs.size() - 1).msg;
	}

	private void login(int button) {
		sdk.SDKLogin("");
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// The dialog passes the click to its listener through the main looper, so idling it
		// delivers the callback before calls is read.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void launchCreatesDownjoyAndShowsTray() {
		assertTrue((controller.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// The stub logs its arguments in this order: merchant id, app id, server number, app key.
		assertEquals("getInstance(643, 1001, 1, appkey0000)", ShadowLog.getLogsForTag("Downjoy").get(0).msg);
		assertEquals(List.of("init 0"), calls);
		// setup() ends by resuming the activity, so the tray call is the newest line.
		assertEquals("resume: tray shown", lastDownjoyCall());
	}

	@Test
	public void loginReportsCancelThenAccount() {
		login(BUTTON_NEGATIVE);
		login(BUTTON_POSITIVE);
		assertEquals("login -1 ", calls.get(1));
		// mid may be any digits because the stub's guest counter is static and keeps rising across
		// tests; the token is a 36-character random UUID string.
		assertTrue(calls.get(2).matches("login 0 \\{\"mid\":\"\\d+\",\"token\":\"[-0-9a-f]{36}\",\"appid\":\"1001\"}"));
	}

	@Test
	public void loginAgainLogsOutThenOpensDialog() {
		login(BUTTON_POSITIVE);
		sdk.SDKLogin("");
		// The stub's logout succeeds only while that instance is logged in.
		assertEquals("login " + SdkContants.LOGOUT_CODE + " ", calls.get(2));
		sdk.SDKLogin("");
		assertEquals("openLoginDialog", lastDownjoyCall());
	}

	@Test
	public void payUnpaidReportsError() {
		sdk.SDKPay(ORDER);
		// The expected amount 12.0 equals quantity 2 times price 600 divided by 100.
		assertEquals("openPaymentDialog 12.0 Gems o9", lastDownjoyCall());
		assertEquals("pay -1 unpaid", calls.get(1));
	}

	@Test
	@Config(shadows = {ShadowBaseSdk.class, ShadowPaidDownjoy.class})
	public void payPaidReportsOrder() {
		sdk.SDKPay(ORDER);
		assertEquals("pay 0 o9", calls.get(1));
	}

	@Test
	public void switchServerMakesNewDownjoy() {
		login(BUTTON_POSITIVE);
		sdk.sdkReInitWithServerId("7");
		assertEquals("getInstance(643, 1001, 7, appkey0000)", lastDownjoyCall());
		sdk.SDKLogin("");
		// The stub's logged-in flag belongs to each instance, so the new Downjoy starts logged
		// out.
		assertEquals("login -1 ", calls.get(2));
	}

	@Test
	public void trayFollowsPauseResumeAndDestroy() {
		controller.pause();
		assertEquals("pause: tray hidden", lastDownjoyCall());
		controller.resume();
		assertEquals("resume: tray shown", lastDownjoyCall());
		controller.pause().stop().destroy();
		ZxSdk.showTray(true);
		// Expects showTray after destroy to add no further Downjoy call.
		assertEquals("destroy", lastDownjoyCall());
	}

	@Test
	public void resetContentViewMakesNewSurface() {
		Zx zx = controller.get();
		zx.resetContentView();
		assertNotNull(zx.getmGLSurfaceView());
		assertNotSame(zx.getLinearLayout().getChildAt(0), zx.getmGLSurfaceView());
	}
}
