/*
 * The bridge that the game's native layer calls: it fetches the registered implementation through
 * getInstance() and calls its SDK methods; the results go back to the native layer through the
 * native callback methods.
 */
package com.ralratia.util;

import android.app.Activity;

public abstract class SdkJniInterface {

	protected static Activity context;

	private static SdkJniInterface instance;

	/** Registers the activity and the implementation that the native layer will call. */
	public static void init(Activity activity, SdkJniInterface sdk) {
		context = activity;
		instance = sdk;
	}

	public static SdkJniInterface getInstance() {
		return instance;
	}

	public abstract void initSDK(String channelId, boolean isDebug);

	public abstract void exitSDK(boolean isExit);

	public abstract void login(String serverID);

	public abstract void logout();

	public abstract void enterGame(String server_id, String server_name, String role_id,
			String role_name, String role_level, String customInfo);

	public abstract void pay(int amount, String server_id, String server_name, String role_id, String role_name, String role_level, String customInfo, String rechargeNotifyUrl, String OrderNumber, int optional);

	protected static native void _loginCallBack(String code, String msg, String sid);

	protected static native void _logoutCallBack(String code, String msg);

	protected static native void _payCallBack(String code, String msg);

	protected static native void _exitCallBack(String code, String msg);
}
