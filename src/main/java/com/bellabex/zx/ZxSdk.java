/*
 * Wraps the Downjoy SDK behind BaseSdk. SDKInit builds the shared Downjoy client from manifest
 * meta-data and reports success, SDKLogin switches between the login and logout dialogs using the
 * isLogin flag, and SDKPay turns the order into an amount and opens the payment dialog. Results go
 * back through the BaseSdk callback methods. The client and activity are static, so showTray and
 * destory act on whichever client SDKInit or sdkReInitWithServerId last created, and do nothing
 * before SDKInit or after destory.
 */
package com.bellabex.zx;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.DownjoyError;
import com.bellabex.contant.SdkContants;
import com.bellabex.sdklib.BaseSdk;
import com.bellabex.sdklib.PayInfo;
import com.bellabex.sdklib.PlatformUtil;
import com.bellabex.sdklib.R;

public class ZxSdk extends BaseSdk {
    private static final String TAG = "ZxSdk";

    private static final String merchantId = "643"; // 渠道商ID
    private static final String serverSeqNum = "1"; // 渠道商自定义的服务器序号。如没有服务器序号，填入“1”即可

    private static Activity activity = null;
    private static boolean is_on_float_button = false;
    private static boolean is_logined = false;

    private static ZxSdk instance = null;
    private static Downjoy m_downjoy = null;

    /**
     * Decides whether the next SDKLogin call logs out or opens the login dialog; it is set true
     * only on login success and false only on logout success.
     */
    private boolean isLogin = false;


    public ZxSdk(Activity activity) {
        super(activity, R.string.app_name);
    }

    @Override
    public void SDKInit() {
        activity = GetActivity();
        m_downjoy = Downjoy.getInstance(activity, merchantId, PlatformUtil.GetApplicationMetaData("APP_ID"), serverSeqNum, PlatformUtil.GetApplicationMetaData("APP_KEY"));
        SDKInitFinishCallBack(0);
    }

    @Override
    public void SDKLogin(String info) {
        if (isLogin) {
            // 退出
            m_downjoy.logout(activity, new CallbackListener() {
                public void onLogoutSuccess() {
                    super.onLogoutSuccess();
                    SDKLoginPanelCallBack(SdkContants.LOGOUT_CODE);
                    isLogin = false;
                }

                public void onLogoutError(DownjoyError error) {
                    super.onLogoutError(error);
                    SDKLoginPanelCallBack(-1);
                }

                public void onError(Error error) {
                    super.onError(error);
                    SDKLoginPanelCallBack(-1);
                }
            });
        } else {
            //登录
            m_downjoy.openLoginDialog(activity, new CallbackListener() {
                @Override
                public void onLoginSuccess(Bundle bundle) {
                    //获取登录成功后的有用的数据
                    String mid = bundle.getString("dj_mid");
                    String token = bundle.getString("dj_token");
                    String app_id = PlatformUtil.GetApplicationMetaData("APP_ID");
                    // The login result passed to the callback is JSON with mid, token and appid as
                    // strings, e.g. {"mid":"12","token":"t","appid":"a"}.
                    String encodeJson = "{\"mid\":\"" + mid + "\",\"token\":\"" + token + "\",\"appid\":\"" + app_id + "\"}";
                    Log.i(TAG, "login success, mid " + mid);
                    SDKLoginPanelCallBack(0, encodeJson);
                    isLogin = true;
                }

                @Override
                public void onLoginError(DownjoyError error) {
                    SDKLoginPanelCallBack(-1);
                }
            });

        }
    }

    @Override
    public void SDKPay(String info) {
        PayInfo payInfo = new PayInfo().parseOrderInfo(info);
        // Quantity times price is treated as cents, so 3 × 600 gives 1800 / 100.0 = 18.0, which is
        // formatted as "18.0" and parsed back to a float for the dialog.
        String price = String.valueOf(
                (payInfo.getQuantity() * payInfo.getPrice()) / 100.0);
        String orderid = payInfo.getOrderNo();
        m_downjoy.openPaymentDialog(activity, Float.valueOf(price), GetActivity().getApplicationContext().getString(com.mirelix.jydownjoy.R.string.product_name), orderid, new CallbackListener() {

            @Override
            public void onPaymentSuccess(String orderId) {
                SDKPayFinishCallBack(0, orderId);
            }

            @Override
            public void onPaymentError(DownjoyError error, String orderId) {
                String msg = error.getMErrorMessage();
                // Only the error message reaches the failure callback, not the order id.
                SDKPayFinishCallBack(-1, msg);
            }
        });
    }

    /**
     * Replaces the client with one built for another server sequence number, keeping the same
     * merchant and app credentials.
     */
    public void sdkReInitWithServerId(String serverseqNum) {
        m_downjoy = Downjoy.getInstance(activity, merchantId, PlatformUtil.GetApplicationMetaData("APP_ID"), serverseqNum, PlatformUtil.GetApplicationMetaData("APP_KEY"));
    }

    @Override
    public void SDKToUserCenter(String info) {

    }

    public static void onStop() {

    }

    public static void onResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public static void showTray(boolean isShow) {

        if (m_downjoy != null) {
            if (isShow) {
                m_downjoy.resume(activity);
            } else {
                m_downjoy.pause();
            }
        }
    }

    public static void destory() {
        if (m_downjoy != null) {
            m_downjoy.destroy();
            // Clearing the reference makes later showTray calls do nothing and lets destory run
            // more than once.
            m_downjoy = null;
        }
    }
}
