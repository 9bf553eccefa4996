// Stand-in for the cocos2d-x engine's activity, which can't be had here. There is no GL thread,
// so runOnGLThread posts to the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
	/**
	 * Tests must idle the main looper before any result appears.
	 */
	public void runOnGLThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
