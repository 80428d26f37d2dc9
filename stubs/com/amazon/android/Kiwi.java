// Stand-in for the app store's licence (DRM) SDK, which no package registry serves. It checks
// no licence: it always refuses, showing a dialog whose one button closes the activity.
package com.amazon.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

public final class Kiwi {

	// Dialog id of the licence dialog; activities hand it back through onCreateDialog.
	private static final int LICENSE_DIALOG_ID = 0x4b697769;

	private Kiwi() {
	}

	public static void onCreate(Activity activity, boolean drmEnabled) {
		activity.showDialog(LICENSE_DIALOG_ID);
	}

	public static Dialog onCreateDialog(final Activity activity, int id) {
		if (id != LICENSE_DIALOG_ID) {
			return null;
		}
		return new AlertDialog.Builder(activity)
				.setTitle("Licence")
				.setMessage("The licence for this app could not be verified.")
				.setCancelable(false)
				.setPositiveButton("Close", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				}).create();
	}

	public static boolean onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		return false;
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}
}
