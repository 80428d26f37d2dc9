/*
 * Shows the intro layout with a looping start-button animation; a tap on the button stops the
 * animation, opens the sale screen through an implicit intent action with a fade transition, and
 * closes this activity. Lifecycle callbacks, activity results and dialog creation are also
 * forwarded to the Kiwi SDK, which is initialized in onCreate after the layout is set up.
 */
package com.zennevik.babypiano.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.amazon.android.Kiwi;

public class Intro_Screen extends Activity {

	Button bStart;
	Animation anim;
    private static final String ICON_FLAG_KEY = "ICON_FLAG";
    SharedPreferences icon_flag;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setUpScreen(savedInstanceState);
		Kiwi.onCreate(this, true); // Init Amazon	
	}
	
	/**
	 * Calls super.onCreate itself, so onCreate must run this method before Kiwi.onCreate.
	 */
	private void setUpScreen(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro__screen);
		bStart = (Button) findViewById(R.id.bStart);
        anim = AnimationUtils.loadAnimation(getBaseContext(), R.anim.up_down);
		bStart.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                bStart.clearAnimation();
                // Implicit intent, so the target is whichever activity declares this action name.
                Intent intent = new Intent(
                        "com.example.babypianofree.Sale_Screen");
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // Removes the intro screen from the back stack, so Back from the sale screen does
                // not return here.
                finish();

            }

        });
    }
	
	/**
	 * Holds the required super.onResume call, so onResume must keep calling this method.
	 */
	private void startButtonAnimation() {
        super.onResume();
        bStart.startAnimation(anim);
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// See if the SDK handled this
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			// If SDK didn't handle, pass to super method
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args) {
		// See if the SDK handled this
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		if (dialog != null) {
			return dialog;
		}
		// SDK didn't handle, pass to super method
		return super.onCreateDialog(id, args);
	}

	/**
	 * Older dialog callback without a Bundle; delegates to Kiwi first, like the overload above.
	 */
	@Override 
	public Dialog onCreateDialog(int id) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		if (dialog != null) {
			return dialog;
		} else return super.onCreateDialog(id);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		Kiwi.onPause(this);
	}
	
	@Override
	public void onResume() {
		startButtonAnimation();
		Kiwi.onResume(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		Kiwi.onStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Kiwi.onStop(this);
	}

}
