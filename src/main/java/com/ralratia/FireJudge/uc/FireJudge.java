package com.ralratia.FireJudge.uc;

import android.os.Bundle;

import com.ralratia.util.SdkJniInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: loads the game's native library and hands the native layer a
 * NoSdkJniHelper with this activity as its context.
 */
public class FireJudge extends Cocos2dxActivity {

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkJniInterface.init(this, new NoSdkJniHelper());
	}
}
