/*
 * Starts the game activity and publishes it in Global.activity so code outside the activity can
 * reach it.
 */
package com.norvarel.gzzw.baidu;

import android.os.Bundle;

import com.norvarel.global.Global;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Global.activity = this;
	}
}
