/*
 * Lets the user pick Spanish or English from the shared idioma layout, setting the isabella.ttf
 * asset font on both choice labels. Either click writes the choice under Constants.LENGUAJE in the
 * PREFERENCIAS store, then opens ClassMenuInicial and finishes this screen. The menu is built
 * anew, so it reads the new language when it starts.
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

public class ClassIdioma extends Activity {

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

		tvEspanol = findViewById(R.id.tvInicioEsp);
		tvIngles = findViewById(R.id.tvInicioIng);
		
		fontTitulo = Typeface.createFromAsset(getAssets(), "isabella.ttf");
		tvEspanol.setTypeface(fontTitulo);
		tvIngles.setTypeface(fontTitulo);
	}

	public void onClickLenguajeEsp(View view) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(Constants.LENGUAJE, Constants.ESPANOL);
		// commit() writes synchronously, so the value is already stored when intentStart()
		// launches the menu, whose inicializar() reads it to choose its strings.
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
	 * Vuelve al menu inicial
	 */
	private void intentStart() {
		startActivity(new Intent(this, ClassMenuInicial.class));
		finish();
	}
	
	/**
	 * Leaving by Back keeps whatever language was stored before and still rebuilds the menu.
	 */
	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, ClassMenuInicial.class));
		finish();
	}
}
