// Stand-in for the channel's game SDK, a sign-in and billing service that can't be had here.
// Login succeeds with a fresh token; billing answers unpaid. Only a test's own call may set
// another result for the next login or payment.
package com.baidu.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
	private static final String TAG = "BDGameSDK";
	private static String accessToken;
	private static int nextLoginResult = 0;
	private static int nextPayResult = -31;
	public static IResponse<Void> sessionInvalidListener;
	public static IResponse<Void> changeAccountListener;

	public static void setNextLoginResult(int resultCode) {
		nextLoginResult = resultCode;
	}

	public static void setNextPayResult(int resultCode) {
		nextPayResult = resultCode;
	}

	public static void getAnnouncementInfo(Context context) {
		Log.i(TAG, "getAnnouncementInfo");
	}

	public static void login(IResponse<Void> listener) {
		int resultCode = nextLoginResult;
		nextLoginResult = 0;
		accessToken = resultCode == 0 ? UUID.randomUUID().toString() : null;
		listener.onResponse(resultCode, resultCode == 0 ? "login" : "closed", null);
	}

	public static String getLoginAccessToken() {
		return accessToken;
	}

	public static void logout() {
		accessToken = null;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void showFloatView(Activity activity) {
		Log.i(TAG, "showFloatView");
	}

	public static void pay(PayOrderInfo order, String notifyUrl, IResponse<PayOrderInfo> listener) {
		Log.i(TAG, "pay " + order.getCooperatorOrderSerial() + " " + order.getProductName() + " "
				+ order.getTotalPriceCent() + " cents");
		int resultCode = nextPayResult;
		nextPayResult = -31;
		listener.onResponse(resultCode, resultCode == 0 ? "paid" : "unpaid", order);
	}
}
