/*
 * Acts as the entry gate for the language choice. When the PREFERENCIAS store holds neither
 * ESPANOL nor INGLES under LENGUAJE, it shows the same idioma layout as ClassIdioma so the user
 * can pick one; otherwise it moves straight on. Every exit opens ClassLogo and finishes this
 * activity: a click, Back or an existing choice.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class ClassInicio extends Activity {

	private SharedPreferences prefs;
	private TextView tvEspanol, tvIngles;
	Typeface fontTitulo;
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.idioma);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		prefs = getSharedPreferences(Constants.PREFERENCIAS, Context.MODE_PRIVATE);

		// A missing key reads as the default "nulo", which matches neither value, so a first
		// launch shows the chooser; any other unexpected string does too.
		if (!prefs.getString(Constants.LENGUAJE, "nulo").equals(Constants.ESPANOL) && !prefs.getString(Constants.LENGUAJE, "nulo").equals(Constants.INGLES)) {
			tvEspanol = findViewById(R.id.tvInicioEsp);
			tvIngles = findViewById(R.id.tvInicioIng);
			fontTitulo = Typeface.createFromAsset(getAssets(), "isabella.ttf");
			tvEspanol.setTypeface(fontTitulo);
			tvIngles.setTypeface(fontTitulo);
		} else {
			// Lleva a la pantalla de inicio
			intentStart();
		}
	}

	public void onClickLenguajeEsp(View view) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.LENGUAJE, Constants.ESPANOL);
		// commit() stores the choice before ClassLogo and the later screens read it.
		editor.commit();
		intentStart();
	}
	
	public void onClickLenguajeIng(View view) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.LENGUAJE, Constants.INGLES);
		editor.commit();
		intentStart();
	}

	/**
	 * Si ya ha sidop elegido el idioma previamente, lo pone directamente
	 */
	private void intentStart() {
		startActivity(new Intent(this, ClassLogo.class));
		finish();
	}
	
	/**
	 * Skipping the choice leaves LENGUAJE unset; later screens treat anything but ESPANOL as
	 * English.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, ClassLogo.class));
		finish();
	}
}
