/*
 * Shows the upsell screen with two buttons. Full version opens the store page of the paid package
 * in a viewer and leaves this screen open. Continue starts PlayingScreen with a fade and finishes
 * this screen, so Back from the piano does not come back here.
 */
package com.zennevik.babypiano.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Sale_Screen extends Activity {

	// Store page of an app, completed with the app's package name.
	private static final String STORE_URL = "http://www.amazon.com/gp/mas/dl/android?p=";

	Button bFullVersion, bContinue;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sale__screen);
		bFullVersion = (Button) findViewById(R.id._bFullVersion);
		bContinue = (Button) findViewById(R.id._bContinue);

		bFullVersion.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The full version's package is this one without its ".free" ending.
				String fullVersion = getPackageName().replaceAll("\\.free$", "");
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL
						+ fullVersion)));
			}
		});

		bContinue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(Sale_Screen.this, PlayingScreen.class));
				// Android applies this only when it is called straight after startActivity or
				// finish. Here it sets the fade for the switch to the piano.
				overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				// Finishing removes the sale screen from the back stack; the test of Continue
				// checks for this.
				finish();
			}
		});
	}
}
