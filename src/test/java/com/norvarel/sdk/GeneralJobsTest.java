/*
 * Drives GeneralLogin and GeneralPay against the stub SDK and bridge, checking which Lua handle
 * each job answers, with what string, and that the handle is released. Setup starts AppActivity so
 * Global.activity is set, and each helper idles the main looper first so posted replies have run.
 * A successful login answers the first handle and a closed one the third. The second handle gets
 * answers from the session and account listeners that the SDK holds. Payment is checked for the
 * cents sent to the SDK and for its SUCCESS or FAIL reply.
 */
package com.norvarel.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.gamesdk.BDGameSDK;
import com.norvarel.gzzw.baidu.AppActivity;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GeneralJobsTest {
	@Before
	public void start() {
		// Runs AppActivity through onCreate so Global.activity holds a live activity before each
		// test.
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	/**
	 * Idles the looper first, then requires the exact string on the handle and its release.
	 */
	private static void assertAnswered(int handle, String value) {
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(value, Cocos2dxLuaJavaBridge.received.get(handle));
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(handle));
	}

	/**
	 * Requires that the handle got neither a value nor a release.
	 */
	private static void assertNotAnswered(int handle) {
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Cocos2dxLuaJavaBridge.received.containsKey(handle));
		assertFalse(Cocos2dxLuaJavaBridge.released.contains(handle));
	}

	/**
	 * The stub logs each SDK call under this tag, so its messages show which calls ran and with
	 * what arguments.
	 */
	private static boolean sdkLogged(String message) {
		return ShadowLog.getLogsForTag("BDGameSDK").stream().anyMatch(log -> log.msg.equals(message));
	}

	@Test
	public void loginAnswersSuccessAndShowsFloatView() {
		GeneralLogin.openLogin(10, 11, 12);
		assertAnswered(10, "SUCCESS");
		assertNotAnswered(12);
		assertTrue(sdkLogged("showFloatView"));
	}

	@Test
	public void loginClosedAnswersClose() {
		// Makes the stub's next login report -20 instead of 0, which must answer the close handle
		// and skip the float view.
		BDGameSDK.setNextLoginResult(-20);
		GeneralLogin.openLogin(20, 21, 22);
		assertAnswered(22, "CLOSE");
		assertNotAnswered(20);
		assertFalse(sdkLogged("showFloatView"));
	}

	@Test
	public void logoutEndsSignIn() {
		GeneralLogin.openLogin(30, 31, 32);
		GeneralLogin.logout(33);
		assertAnswered(33, "SUCCESS");
		// Stub logout clears the token, so null shows the SDK was told to log out.
		assertNull(BDGameSDK.getLoginAccessToken());
	}

	@Test
	public void sidIsTheSignedInToken() {
		GeneralLogin.openLogin(40, 41, 42);
		GeneralLogin.getSdkSid(43);
		assertNotNull(BDGameSDK.getLoginAccessToken());
		// The stub makes a fresh random token on each login, so the sid must match the current
		// one.
		assertAnswered(43, BDGameSDK.getLoginAccessToken());
	}

	@Test
	public void sessionExpiryTellsUserAndLua() {
		GeneralLogin.openLogin(50, 51, 52);
		// Code 1 must bring neither a toast nor an answer, while code 0 below brings both.
		BDGameSDK.sessionInvalidListener.onResponse(1, "", null);
		assertNotAnswered(51);
		assertNull(ShadowToast.getTextOfLatestToast());
		BDGameSDK.sessionInvalidListener.onResponse(0, "", null);
		assertEquals("会话失效，请重新登录", ShadowToast.getTextOfLatestToast());
		assertAnswered(51, "SUCCESS");
	}

	@Test
	public void accountSwitchAnswersLogout() {
		GeneralLogin.openLogin(60, 61, 62);
		// Calls the listener that GeneralLogin gave the stub, as an account switch from the float
		// view would.
		BDGameSDK.changeAccountListener.onResponse(0, "", null);
		assertAnswered(61, "SUCCESS");
	}

	@Test
	public void paySendsCentsAndAnswersSuccess() {
		// The stub defaults to an unpaid result and resets to it after each payment, so success
		// must be set before every call.
		BDGameSDK.setNextPayResult(0);
		GeneralPay.pay("order-70", "gems", 6, 10, "ext", 70);
		// With the arguments 6 and 10, the SDK must receive a total of 600 cents.
		assertTrue(sdkLogged("pay order-70 gems 600 cents"));
		assertAnswered(70, "SUCCESS");
	}

	@Test
	public void unpaidAnswersFail() {
		// No result is set, so the stub's unpaid default applies and the handle gets FAIL.
		GeneralPay.pay("order-80", "gems", 6, 10, "ext", 80);
		assertAnswered(80, "FAIL");
	}
}
