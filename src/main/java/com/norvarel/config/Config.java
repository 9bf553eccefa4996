/*
 * Collects launch settings held in the public static string fields, plus the device model, Android
 * release and the app's version code, into one JSON object and passes its text to a Lua function.
 * The fields are read only when the UI-thread task runs, so Lua receives whatever values they hold
 * at that moment.
 */
package com.norvarel.config;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.baidu.gamesdk.BDGameSDK;
import com.norvarel.global.Global;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class Config {
	/**
	 * The flag fields default to the string "false", not a boolean, so Lua receives them as JSON
	 * strings.
	 */
	public static String qudao_code="";
	public static String res_url="";
    public static String base_url="";
    public static String is_sdk_login="false";
    public static String is_sdk_exit="false";
    public static String dev_mode="false";
    public static String install_url="";
    
    
	/**
	 * finishFunction is a Lua function handle; it is called once with the JSON text and then
	 * released, so it cannot be reused. Nothing happens when Global.activity is null.
	 */
	public static void configTolua(final int finishFunction){
		if(Global.activity!=null){

			Global.activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
                    BDGameSDK.getAnnouncementInfo(Global.activity);
                    try {
                    	final JSONObject configJson = new JSONObject();
                    	
						configJson.put("qudao_code", qudao_code);

						configJson.put("res_url", res_url);
						configJson.put("base_url", base_url);
						configJson.put("model", android.os.Build.MODEL);
						configJson.put("version_release", android.os.Build.VERSION.RELEASE);
						configJson.put("is_sdk_login", is_sdk_login);
						configJson.put("is_sdk_exit", is_sdk_exit);
						configJson.put("install_url", install_url);
						configJson.put("dev_mode",dev_mode);
						
						PackageManager manager = Global.activity.getPackageManager();
						PackageInfo info = manager.getPackageInfo(Global.activity.getPackageName(), 0);
						int versionCode = info.versionCode;
						// 获取版本号
						configJson.put("versionCode", versionCode);
                        Global.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(finishFunction, configJson.toString());
                                Cocos2dxLuaJavaBridge.releaseLuaFunction(finishFunction);
                            }
                        });
					} catch (JSONException e) {
						// On either exception the Lua function is neither called nor released.
						e.printStackTrace();
					} catch (PackageManager.NameNotFoundException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
}
