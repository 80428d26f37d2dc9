/*
 * Prints which activity the launch reached and the message of any dialog still showing, then saves
 * the window as a PNG for a person to look at; it asserts nothing. NATIVE graphics mode is needed
 * for the draw to produce real pixels, because Robolectric's legacy mode records canvas calls
 * without rendering them. The launch follows the same intent-then-class route as IntroScreenTest.
 */
package com.zennevik.babypiano.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app the way the device's launcher does, on Robolectric: the package manager's launch
 * intent, then the activity it names. Run with: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs any tasks still queued on the main thread, so that what is printed and drawn
		// includes their effects.
		shadowOf(activity.getMainLooper()).idle();
		System.out.println("Activity showing: " + activity.getClass().getName());

		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			// AlertDialog puts its message in the view with this id. A dialog without such a view
			// is printed through its own toString instead.
			TextView message = (TextView) dialog.findViewById(android.R.id.message);
			System.out.println("Dialog showing: " + (message == null ? dialog : message.getText()));
		} else {
			System.out.println("Dialog showing: none");
		}

		View screen = activity.getWindow().getDecorView();
		// createBitmap throws IllegalArgumentException for a width or height of 0, so this relies
		// on the window having been laid out by setup.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The relative path resolves against the working directory, which under Maven is the
		// module root. If target does not exist, the stream constructor throws
		// FileNotFoundException.
		File png = new File("target/launch.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved: " + png.getAbsolutePath());
	}
}
