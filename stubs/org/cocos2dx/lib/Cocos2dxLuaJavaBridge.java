// Stand-in for the cocos2d-x engine's Lua bridge, which can't be had here. There is no Lua, so
// each call is logged, and what each handle received and whether it was released is recorded.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Cocos2dxLuaJavaBridge {
	public static final Map<Integer, String> received = new HashMap<Integer, String>();
	public static final Set<Integer> released = new HashSet<Integer>();

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Cocos2dxLuaJavaBridge", "call " + luaFunctionId + ": " + value);
		received.put(luaFunctionId, value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i("Cocos2dxLuaJavaBridge", "release " + luaFunctionId);
		released.add(luaFunctionId);
	}
}
