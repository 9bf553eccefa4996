/*
 * Checks under Robolectric that starting AppActivity publishes it in Global.activity, and that
 * Config.configTolua answers Lua with a JSON of the channel code and device fields, then releases
 * the handle, unless no activity is set.
 */
package com.norvarel.gzzw.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.norvarel.config.Config;
import com.norvarel.global.Global;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The stub bridge's received map and released set are static and no test clears them, so each test
 * uses its own handle number.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void startHandsLuaTheConfig() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertSame(activity, Global.activity);
		Config.qudao_code = "baidu";
		Config.configTolua(1);
		// Runs the work queued on the main looper, where the stub's runOnGLThread posts it, before
		// reading what handle 1 received.
		shadowOf(Looper.getMainLooper()).idle();
		JSONObject json = new JSONObject(Cocos2dxLuaJavaBridge.received.get(1));
		assertEquals("baidu", json.getString("qudao_code"));
		// The login flag is expected as the string "false", not a JSON boolean.
		assertEquals("false", json.getString("is_sdk_login"));
		assertEquals(Build.MODEL, json.getString("model"));
		assertEquals(Build.VERSION.RELEASE, json.getString("version_release"));
		assertEquals(1, json.getInt("versionCode"));
		assertTrue(Cocos2dxLuaJavaBridge.released.contains(1));
	}

	@Test
	public void configWithoutActivityAnswersNothing() {
		// Clearing the activity sets up the case where Lua must get no answer.
		Global.activity = null;
		Config.configTolua(2);
		shadowOf(Looper.getMainLooper()).idle();
		// Only the received map is checked here, not the released set.
		assertFalse(Cocos2dxLuaJavaBridge.received.containsKey(2));
	}
}
