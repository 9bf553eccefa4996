package com.norvarel.global;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The running game activity, set by AppActivity and read by the Lua-facing classes.
 */
public class Global {
	/**
	 * Null until AppActivity.onCreate runs, and tests set it back to null.
	 */
	public static Cocos2dxActivity activity;
}
