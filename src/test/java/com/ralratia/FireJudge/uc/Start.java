/*
 * The start: launches FireJudge under Robolectric and plays the game's native part, calling
 * SdkJniInterface.getInstance() once for each line of the file named by -Dcalls.
 */
package com.ralratia.FireJudge.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralratia.util.SdkJniInterface;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		Robolectric.buildActivity(FireJudge.class).setup();
		// Reads the whole file named by the calls system property; if the property is not set,
		// Paths.get gets null and the run fails.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			// Words are split on runs of spaces, so no argument can hold a space; "pay 6 1 S1 r7
			// Hero 12 info u o1 0" gives eleven words, with a[10] = 0. A line with too few words
			// throws and ends the run.
			String[] a = line.trim().split(" +");
			SdkJniInterface sdk = SdkJniInterface.getInstance();
			System.out.println("> " + line);
			switch (a[0]) {
			case "initSDK": sdk.initSDK(a[1], Boolean.parseBoolean(a[2])); break;
			case "login": sdk.login(a[1]); break;
			case "enterGame": sdk.enterGame(a[1], a[2], a[3], a[4], a[5], a[6]); break;
			case "pay": sdk.pay(Integer.parseInt(a[1]), a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9], Integer.parseInt(a[10])); break;
			case "logout": sdk.logout(); break;
			case "exitSDK": sdk.exitSDK(Boolean.parseBoolean(a[1])); break;
			// An unknown first word, or a blank line (it splits to one empty word), skips the call
			// and the looper idle.
			default: continue;
			}
			// Runs posted work, so each call's callbacks print before the next line is echoed.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
