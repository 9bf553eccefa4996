/*
 * Builds a payment order from the caller's values, starts the SDK payment on the UI thread, and
 * reports the outcome to a Lua handle on the GL thread. The SDK result code both selects a log
 * message and decides whether Lua gets a success or a failure string.
 */
package com.norvarel.sdk;

import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.norvarel.global.Global;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class GeneralPay {
	public static void pay(final String cooperatorOrderSerial, final String productName, final int money,
			final int ratio, final String extInfo, final int luaCallbackFunction) {
		
		if (Global.activity != null) {
			Global.activity.runOnUiThread(new Runnable() {
				public void run() {

					PayOrderInfo payOrderInfo = new PayOrderInfo();
					payOrderInfo.setCooperatorOrderSerial(cooperatorOrderSerial);
					payOrderInfo.setProductName(productName);
					// money is in whole units and is converted to cents, e.g. 6 becomes 600;
					// values above 21474836 overflow int.
					payOrderInfo.setTotalPriceCent(money * 100);
					payOrderInfo.setRatio(ratio);
					payOrderInfo.setExtInfo(extInfo);
					// Lua gets "SUCCESS" on code 0 and "FAIL" on any other code, then
					// luaCallbackFunction is released.
					BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() {
						@Override
						public void onResponse(int resultCode, String resultDesc, PayOrderInfo extraData) {
							// message stays empty for codes other than 0, -30, -31 and -32, so the
							// log line then carries only the tag.
							String message = "";
							// Pay result codes: 0 success, -30 cancelled, -31 failed, -32 submitted with unknown result
							switch (resultCode) {
							case 0:
								message = "支付成功:" + resultDesc;

								break;
							case -30:
								message = "取消支付";
								break;
							case -32:
								message = "订单已经提交，支付结果未知";
								break;
							case -31:
								message = "支付失败：" + resultDesc;
								break;
							default:
								break;
							}
							final String result = resultCode == 0 ? "SUCCESS" : "FAIL";
							Global.activity.runOnGLThread(new Runnable() {
								@Override
								public void run() {
									Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, result);
									Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
								}
							});
							// The log call runs after the GL task is queued, so this line may
							// appear before Lua receives the result.
							Log.i("百度支付结果 ", message);
						}

					});

				}
			});
		}
	}

}
