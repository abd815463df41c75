/*
 * Shows a splash screen with the app name in the isabella.ttf font. It measures the display and
 * saves the shorter side under Constants.ANCHO for later layout sizing. It then opens
 * ClassMenuInicial after a delay. The delay runs on a separate thread started at the end of
 * onCreate, whose finally block reaches startApp() whether the sleep ends normally or is
 * interrupted.
 */
package com.david.zodiacapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ClassLogo extends Activity {

	private TextView tvNombre;
	private SharedPreferences prefs;
	
	public Display display;
	private static int alto, ancho;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.logo);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		prefs = getSharedPreferences(Constants.PREFERENCIAS, Context.MODE_PRIVATE);
		
		WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		
		// Takes the smaller of width and height, so portrait and landscape give the same value;
		// for a 1920 by 1080 display, ancho becomes 1080.
		ancho = display.getWidth();
		alto = display.getHeight();
		if (ancho > alto) {
			ancho = alto;
		}
		
		// ClassMenuInicial reads this value to size its buttons and falls back to ANCHODEFECTO if
		// it was never stored.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(Constants.ANCHO, ancho);
		editor.commit();

		tvNombre = findViewById(R.id.tvNombre);
		Typeface font = Typeface.createFromAsset(getAssets(), "isabella.ttf");
		tvNombre.setTypeface(font);
		tvNombre.setText(getString(R.string.nombre));
		
		Thread timer = new Thread() {
			public void run() {
				try {
					sleep(3500);
				} catch (InterruptedException e) {
					Log.e("Start on create", "error ");
				} finally {
					// Back finishes the splash before the timer ends; the menu then stays closed.
					if (!isFinishing())
						startApp();
				}
			}
		};
		timer.start();
	}

	/**
	 * Entra en la la activity principal
	 */
	private void startApp() {
		// Finishing the splash removes it from the back stack, so Back in the menu does not return
		// here.
		startActivity(new Intent(this, ClassMenuInicial.class));
		finish();
	}
}
