/*
 * Stand-in for Cocos2d-x's Cocos2dxActivity, the engine's activity; the engine is not rebuilt here.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity {

	private static Cocos2dxActivity sContext;

	public static Cocos2dxActivity getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	public void switchToUpdateView() {
		Log.d("Cocos2dxActivity", "switchToUpdateView");
	}
}
