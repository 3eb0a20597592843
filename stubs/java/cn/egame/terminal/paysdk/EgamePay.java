/*
 * Stand-in for the operator's billing SDK (cn.egame.terminal.paysdk), which no registry serves.
 * It charges nothing: every payment is answered as failed, unpaid. Its dialogs are plain ones.
 */
package cn.egame.terminal.paysdk;

import java.util.Map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class EgamePay {

	private static final String TAG = "EgamePay";
	/** The error code of the unpaid answer. */
	private static final int UNPAID = -1;

	public static void init(Activity activity) {
		Log.d(TAG, "init " + activity.getClass().getName());
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.d(TAG, "pay " + params + ": unpaid");
		listener.payFailed(params, UNPAID);
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		Log.d(TAG, "exit dialog");
		new AlertDialog.Builder(activity).setMessage("Quit the game?")
				.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.exit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.cancel();
					}
				}).show();
	}

	public static void moreGame(Activity activity) {
		Log.d(TAG, "more games");
		new AlertDialog.Builder(activity).setTitle("More games")
				.setMessage("The operator's more-games screen.").setPositiveButton("Ok", null).show();
	}
}
