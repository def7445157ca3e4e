/*
 * Robolectric tests that launch FireJudge and drive whatever SdkJniInterface it registers,
 * checking the results in three places: text on standard output (the callback lines), Android log
 * messages from the stubs, and toasts or the activity's finishing state. Before each test the
 * single shared UCGameSDK object gets its private fields reset by reflection, because that state
 * would otherwise carry over from one test to the next. Standard output goes into a buffer for the
 * whole test and is put back afterwards.
 */
package com.ralratia.FireJudge.uc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.uc.gamesdk.UCGameSDK;

import com.ralratia.util.SdkJniInterface;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FireJudgeTest {

	/**
	 * Collects everything printed since launch, so each out() call returns the whole text so far
	 * and a later contains check also matches earlier lines.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Kept so restore can put the real standard output back for later tests.
	 */
	private final PrintStream stdout = System.out;
	private FireJudge activity;
	private SdkJniInterface sdk;

	/**
	 * The SDK state is reset before the activity is built, and output is redirected before it too,
	 * so whatever the activity's onCreate prints or sets is captured against a fresh state.
	 */
	@Before
	public void launch() throws Exception {
		set("initialised", false);
		set("paid", false);
		set("sid", null);
		set("logoutListener", null);
		set("floatButtonListener", null);
		// Autoflush with UTF-8, so the Chinese failure message decodes back intact in out().
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// setup() runs onCreate, which calls SdkJniInterface.init, so getInstance on the next line
		// returns the implementation registered for this activity.
		activity = Robolectric.buildActivity(FireJudge.class).setup().get();
		sdk = SdkJniInterface.getInstance();
	}

	@After
	public void restore() {
		System.setOut(stdout);
	}

	/**
	 * The stub's fields are private with no setters; a misspelt name throws NoSuchFieldException
	 * and fails the test.
	 */
	private static void set(String field, Object value) throws Exception {
		java.lang.reflect.Field f = UCGameSDK.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(UCGameSDK.defaultSDK(), value);
	}

	private String out() throws Exception {
		// Runs tasks posted to the main looper first, so callbacks posted by the calls have
		// printed before the buffer is read.
		shadowOf(Looper.getMainLooper()).idle();
		return out.toString("UTF-8");
	}

	private static boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
	}

	@Test
	public void startRegistersHelperAndInitSwitchesViewAndMakesFloatButton() throws Exception {
		assertTrue(sdk instanceof NoSdkJniHelper);
		sdk.initSDK("uc", false);
		assertTrue(logged("switchToUpdateView"));
		sdk.enterGame("1", "S1", "r7", "Hero", "12", "x");
		assertTrue(logged("showFloatButton 100, 50"));
	}

	@Test
	public void loginAfterInitGivesSessionId() throws Exception {
		sdk.initSDK("uc", false);
		sdk.login("1");
		assertTrue(out().contains("_loginCallBack(0, , " + UCGameSDK.defaultSDK().getSid() + ")"));
	}

	@Test
	public void logoutAfterLoginCallsBackAndShowsFloatButton() throws Exception {
		sdk.initSDK("uc", false);
		sdk.login("1");
		sdk.logout();
		assertTrue(out().contains("_logoutCallBack(0, logout success)"));
		assertTrue(logged("showFloatButton 100, 30"));
	}

	@Test
	public void enterGameSubmitsRoleAndShowsFloatButton() throws Exception {
		sdk.initSDK("uc", false);
		sdk.enterGame("1", "S1", "r7", "Hero", "12", "x");
		assertTrue(logged("showFloatButton 100, 50"));
		assertTrue(logged("submitExtendData loginGameRole"));
		// Each pair is a fragment of the JSON text in the submitExtendData log line, e.g.
		// roleId":"r7, so both key and value are checked.
		for (String pair : new String[] { "roleId\":\"r7", "roleName\":\"Hero", "roleLevel\":\"12", "zoneId\":\"1", "zoneName\":\"S1" }) {
			assertTrue(pair, logged(pair));
		}
	}

	@Test
	public void payUnpaidThenPaid() throws Exception {
		sdk.initSDK("uc", false);
		sdk.pay(6, "1", "S1", "r7", "Hero", "12", "info", "http://localhost/notify", "o1", 0);
		// With paid false, the stub answers code -10 and no order; the expected line carries -1001
		// and a fixed message instead.
		assertTrue(out().contains("_payCallBack(-1001, 支付失败,请稍后再试！)"));
		set("paid", true);
		sdk.pay(6, "1", "S1", "r7", "Hero", "12", "info", "http://localhost/notify", "o1", 0);
		// The stub's order id is a random UUID, so only the prefix is matched; the int amount 6
		// shows as the float 6.0.
		assertTrue(out().contains("_payCallBack(0, Order Result: OrderId="));
		assertTrue(out().contains("Amount=6.0"));
	}

	@Test
	public void exitAfterInitToastsCallsBackAndFinishes() throws Exception {
		sdk.initSDK("uc", false);
		sdk.exitSDK(true);
		assertTrue(out().contains("_exitCallBack(0, success)"));
		// When initialised, the stub answers -702 with "exit confirmed"; the test expects that
		// text in a toast, a success callback and the activity finishing.
		assertEquals("exit confirmed", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void callsBeforeInitFailCleanly() throws Exception {
		sdk.login("1");
		// Without initSDK the stub's login answers -10; the expected callback is -1 with an empty
		// session id.
		assertTrue(out().contains("_loginCallBack(-1, SDK not initialised, )"));
		sdk.exitSDK(true);
		// Before init the stub answers -703; only a toast is expected, with no callback and no
		// finish.
		assertEquals("SDK not initialised", ShadowToast.getTextOfLatestToast());
		assertFalse(out().contains("_exitCallBack"));
		assertFalse(activity.isFinishing());
		sdk.enterGame("1", "S1", "r7", "Hero", "12", "x");
		assertTrue(logged("submitExtendData loginGameRole"));
		// launch left the float button listener null, so the role is expected to be submitted
		// without any float button being shown.
		assertFalse(logged("showFloatButton"));
	}
}
