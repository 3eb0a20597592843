/*
 * Robolectric tests of SdkProxy's static entry points against the billing SDK classes, with a
 * fresh jjqsGame created before each test. Init and pay results are checked as the lines the
 * native side logs. Logout, SwitchAccount and showDialog are checked through the dialogs they
 * show, whose buttons are clicked and whose effects are drained on the main looper.
 */
package com.elvevel.sdk.aiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import com.elvevel.qs.aiyou.jjqsGame;

@RunWith(RobolectricTestRunner.class)
public class SdkProxyTest {

	private jjqsGame game;

	@Before
	public void createGame() {
		game = Robolectric.buildActivity(jjqsGame.class).setup().get();
	}

	@Test
	public void initSdkReportsSuccessOnTheGlThread() throws Exception {
		assertEquals(Arrays.asList("nativeInitResult 10000"),
				NativeLog.awaitOnGlThread(game.getGLSurfaceView(), 1, new Runnable() {
					public void run() {
						SdkProxy.InitSdk("id", "key");
					}
				}));
	}

	@Test
	public void payAsksForTheToolBySmsAndReportsEachAnswer() throws Exception {
		SdkProxy.Pay("o1", "5", "name", 1.0f, "desc");
		List<ShadowLog.LogItem> asked = ShadowLog.getLogsForTag("EgamePay");
		// The last EgamePay line is the pay log, whose text includes the params map, so the tool
		// alias and the priority can be read from it.
		String params = asked.get(asked.size() - 1).msg;
		assertTrue(params, params.contains("toolsAlias=TOOL5") && params.contains("priority=sms"));
		// The pay call is answered with a failure, which SdkProxy reports to the native side as
		// code 10002.
		assertEquals(Arrays.asList("nativePayResult 10002 支付失败"), NativeLog.await(1));

		// Only a test plays the paid and cancelled answers.
		SdkProxy.payListener.paySuccess(new HashMap<String, String>());
		SdkProxy.payListener.payCancel(new HashMap<String, String>());
		assertEquals(Arrays.asList("nativePayResult 10002 支付失败", "nativePayResult 10000 支付成功",
				"nativePayResult 10003 支付取消"), NativeLog.await(3));
	}

	@Test
	public void exitDialogCancelKeepsTheGameAndConfirmQuits() {
		SdkProxy.Logout(0);
		// Cancel must leave the activity running and the process alive; the second Logout then
		// opens a new dialog, which Quit confirms.
		clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		SdkProxy.Logout(0);
		clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void switchAccountOpensMoreGames() {
		SdkProxy.SwitchAccount();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("More games", shadowOf(dialog).getTitle());
	}

	@Test
	public void showDialogShowsTheMessageUnderTheHint() {
		SdkProxy.showDialog("text");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("提 示", shadowOf(dialog).getTitle());
		assertEquals("text", shadowOf(dialog).getMessage());
	}

	private static void clickLatestDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// idle runs what the click posted to the main looper before the caller checks its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
