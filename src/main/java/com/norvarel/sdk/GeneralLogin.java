/*
 * Connects the SDK's login, logout, session and account-switch events to Lua function handles.
 * openLogin runs the SDK login on the UI thread. On success it reports "SUCCESS" on the GL thread,
 * registers the account-switch and session-invalid listeners, and shows the floating window. The
 * logout handle given to openLogin is kept in luaCallbackOnLogout and fired by onLogout when
 * either listener reports code 0. Each Lua handle is released right after its single call.
 */
package com.norvarel.sdk;

import android.util.Log;
import android.widget.Toast;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.norvarel.global.Global;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class GeneralLogin {
	/**
	 * openLogin's UI task stores this value, and onLogout calls and releases it; it stays 0 until
	 * that task runs.
	 */
	protected static int luaCallbackOnLogout = 0;
	/**
	 * luaCallbackFunction receives "SUCCESS", luaCallbackFunctionClose receives "CLOSE", and
	 * luaCallbackFunctionLogout is kept for a later logout event.
	 */
	public static void openLogin(final int luaCallbackFunction,final int luaCallbackFunctionLogout,final int luaCallbackFunctionClose) {
		if (Global.activity != null) {
			Global.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				luaCallbackOnLogout = luaCallbackFunctionLogout;
                BDGameSDK.login(new IResponse<Void>() {

                    @Override
                    public void onResponse(int resultCode, String resultDesc,
                            Void extraData) {

                        switch (resultCode) {
                        // 0: login succeeded; any other code closes the login
                        case 0:
                            Global.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "SUCCESS");
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                                }
                            });
                        	// The listeners are registered only after a successful login, so their
                        	// logout events come after a logout handle has been stored.
                        	addLogoutListener();
                            setSessionInvalidListener();
                            BDGameSDK.showFloatView(Global.activity);
                            break;
                        default:
                            Global.activity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunctionClose, "CLOSE");
                                    Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunctionClose);
                                }
                            });
                            break;
                        }

                    }
                });

				}
			});
		}
	}
	static void setSessionInvalidListener(){
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				switch (resultCode) {
				case 0:
					// Here code 0 means the session became invalid: the user is told to log in
					// again and Lua's stored logout handle is fired.
					Toast.makeText(Global.activity, "会话失效，请重新登录", Toast.LENGTH_LONG).show();
					onLogout();

					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Logs out of the SDK, then reports "SUCCESS" to the given handle without waiting for any SDK
	 * result. The logout handle stored by openLogin is not invoked here.
	 */
	public static void logout(final int luaCallbackFunction) {
		if (Global.activity != null) {
			Global.activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					BDGameSDK.logout();
                    Global.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, "SUCCESS");
                            Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                        }
                    });
				}
			});
		}
	}

	protected static void addLogoutListener(){
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				Log.i("*********111",""+resultCode);
				switch (resultCode) {
				case 0:
					onLogout();
				default:
					break;
				}
				
			}
		});
	}
	/**
	 * Both listeners call this. The stored handle is released after its call, so each openLogin
	 * must supply a fresh one.
	 */
	public static void onLogout(){
		Global.activity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackOnLogout, "SUCCESS");
				Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackOnLogout);
			}
		});
	}

	/**
	 * Goes to the UI thread and then the GL thread, where the SDK's login access token is read and
	 * passed to Lua as the string argument.
	 */
	public static void getSdkSid(final int luaCallbackFunction) {
		if (Global.activity != null) {
			Global.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
                    Global.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaCallbackFunction, BDGameSDK.getLoginAccessToken());
                            Cocos2dxLuaJavaBridge.releaseLuaFunction(luaCallbackFunction);
                        }
                    });
				}
			});
		}
	}


    public static void setExtendData(final String roleID, final String roleName, final String roleGrade,final int zoneId, final String zoneName){
        if (Global.activity != null) {
            Global.activity.runOnUiThread(new Runnable() {
                public void run() {
                }
            });
        }
    }
}
