/*
 * Shows the sign for a birth date under the zodiacs listed in Constants, one zodiac at a time. In
 * onCreate, inicializar() reads the language and the day, month and year extras. conseguirSigno()
 * then builds a Calendar from them and asks Zods.sacarSigno for the text of the zodiac at index
 * estado. The previous and next buttons step estado around the list and sometimes show an
 * interstitial instead. The Twitter button shares the current sign through the Twitter posting
 * activity when that app is installed and a network is up.
 */
package com.david.zodiacapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.david.zodiacapp.zodiacs.Zods;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class ClassZodiaco extends Activity {

	private SharedPreferences prefs;

	private TextView tvTitle, tvText;
	// Botones
	private Button bTW;
	// Cambian dependiendo del idioma:
	private String sTWno, sConexion;
	private int idioma;// 0.-- Castellano & 1.-- Ingles

	InterstitialAd mInterstitialAd;

	/**
	 * Index of the zodiac on screen, into zodiacosEsp or zodiacosIng; it stays between 0 and
	 * NUMZOD - 1 and starts at 0.
	 */
	private int estado;
	/**
	 * NUMZOD is 11, the length of zodiacosEsp; zodiacosIng needs the same length for conseguirTipo
	 * to stay in bounds in English.
	 */
	private static final int NUMZOD = Constants.zodiacosEsp.length;

	private int day, month, year;

	private String sSigno;
	Typeface fontTitulo, fontTexto;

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
		setContentView(R.layout.zodiaco);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Inicializar
		inicializar();
		conseguirSigno();
	}

	private void inicializar() {
		// Banner:
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Interstitial:
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Constants.INTER);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Each closed interstitial triggers a fresh load, so a later tap can show another
				// one.
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();

		fontTitulo = Typeface.createFromAsset(getAssets(), "jrhand.ttf");
		fontTexto = Typeface.createFromAsset(getAssets(), "jrhand.ttf");

		bTW = findViewById(R.id.bTwitter);
		bTW.setTypeface(fontTitulo);
		bTW.setText(getString(R.string.tw));
		reiniciarBotones();

		estado = 0;

		prefs = getSharedPreferences(Constants.PREFERENCIAS,
				Context.MODE_PRIVATE);
		// Any stored value other than ESPANOL, including the "nulo" default, gives idioma 1 and
		// the English strings.
		if (prefs.getString(Constants.LENGUAJE, "nulo").equals(Constants.ESPANOL)) {
			idioma 			= 0;
			sConexion 		= getString(R.string.no_con_esp);
			sTWno 			= getString(R.string.no_tw_esp);
		} else {
			idioma 			= 1;
			sConexion 		= getString(R.string.no_con_ing);
			sTWno 			= getString(R.string.no_tw_ing);
		}

		Bundle extras = getIntent().getExtras();
		// Each value falls back to -1 when its extra is absent; month arrives zero-based from the
		// date picker via ClassMenuInicial.
		day = extras.getInt("extraDias", -1);
		month = extras.getInt("extraMes", -1);
		year = extras.getInt("extraAnno", -1);

		tvTitle = findViewById(R.id.tvTitle);
		tvText = findViewById(R.id.tvText);
		tvTitle.setTypeface(fontTitulo, Typeface.BOLD);
		tvText.setTypeface(fontTexto, Typeface.BOLD);
	}

	/**
	 * Pone el texto
	 */
	private void conseguirSigno() {
		Calendar calendar = Calendar.getInstance();
		// clear() zeroes every field first, so only the date ends up in the Calendar, not the
		// current time of day.
		calendar.clear();
		calendar.set(year, month, day);
		sSigno = Zods.sacarSigno(this, idioma, estado, calendar);
		establecerTexto(conseguirTipo().toUpperCase(), sSigno);

	}

	private String conseguirTipo() {
		if (idioma == 0)
			return Constants.zodiacosEsp[estado];
		else
			return Constants.zodiacosIng[estado];
	}

	private void establecerTexto(String titulo, String content) {
		tvTitle.setText(titulo);
		tvText.setText(content);
	}

	/**
	 * Pone el zodiado anterior
	 * 
	 * @param view
	 */
	public void onClickAnterior(View view) {
		Random generator = new Random();
		// nextInt(10) gives 0 to 9, so a loaded interstitial is shown on about one tap in ten;
		// that tap does not move estado.
		int num = generator.nextInt(10);
		if (mInterstitialAd.isLoaded() && num == 0) {
			mInterstitialAd.show();
		} else {
			estado--;
			// Wraps backwards: from 0 the index goes to -1 and then to NUMZOD - 1, which is 10.
			if (estado < 0)
				estado = NUMZOD - 1;

			conseguirSigno();
		}

	}

	/**
	 * Pone el signo sididuente
	 * 
	 * @param view
	 */
	public void onClickSiguiente(View view) {
		Random generator = new Random();
		int num = generator.nextInt(10);
		if (mInterstitialAd.isLoaded() && num == 0) {
			mInterstitialAd.show();
		} else {
			estado++;
			// Wraps forwards: from 10 the index reaches 11, equal to NUMZOD, and returns to 0.
			if (estado == NUMZOD)
				estado = 0;

			conseguirSigno();
		}

	}

	/**
	 * Envia un tweet con el zodíaco actual
	 * 
	 * @param view
	 */
	public void onClickTwitter(View view) {
		cambiarBotones(0);
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
		// getActiveNetworkInfo() returns null when no network is active, so the null check comes
		// first.
		if (netInfo != null && netInfo.isConnected()) {
			Intent intentTW = new Intent(android.content.Intent.ACTION_SEND);
			intentTW.setType("text/plain");
			// sSigno must contain a colon; the text before the first colon is the sign name, so
			// for "X: text" the reference is "X".
			String referencia = (String) sSigno.subSequence(0,
					sSigno.indexOf(":"));// quitar el texto

			if (idioma == 0) {
				intentTW.putExtra(Intent.EXTRA_TEXT, String.format(
						"#zodiacapp En el zodiaco %s soy del signo %s",
						conseguirTipo().toUpperCase(), referencia));
			} else {
				intentTW.putExtra(Intent.EXTRA_TEXT, String.format(
						"#zodiacapp In the %s zodiac, my sign is %s",
						conseguirTipo().toUpperCase(), referencia));
			}

			PackageManager pm = view.getContext().getPackageManager();
			List<ResolveInfo> listShareApps = pm.queryIntentActivities(
					intentTW, 0);
			// Of all apps that accept plain-text ACTION_SEND, only one whose activity name is the
			// Twitter post activity is launched, by explicit component, and the method returns
			// right after.
			for (final ResolveInfo app : listShareApps) {
				if ("com.twitter.android.PostActivity"
								.equals(app.activityInfo.name)) {
					ActivityInfo activity = app.activityInfo;
					ComponentName name = new ComponentName(
							activity.applicationInfo.packageName, activity.name);
					intentTW.addCategory(Intent.CATEGORY_LAUNCHER);
					intentTW.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
					intentTW.setComponent(name);
					view.getContext().startActivity(intentTW);
					return;
				}
			}
			// Reached when no matching Twitter activity was found; the highlight is reset here
			// because no other screen opens.
			Toast.makeText(ClassZodiaco.this, sTWno, Toast.LENGTH_LONG).show();
			reiniciarBotones();
		} else {
			Toast.makeText(ClassZodiaco.this, sConexion, Toast.LENGTH_LONG)
					.show();
			reiniciarBotones();
		}
	}

	/**
	 * Runs the same Twitter activity lookup as onClickTwitter without sending anything, and
	 * returns true only if an activity with that name accepts plain-text ACTION_SEND.
	 */
	public boolean checkTW() {
		Intent testIntent = new Intent(android.content.Intent.ACTION_SEND);
		testIntent.setType("text/plain");
		PackageManager pm = getPackageManager();
		List<ResolveInfo> list = pm
				.queryIntentActivities(testIntent, 0);
		boolean testIfExists = false;
		for (final ResolveInfo app : list) {
			if ("com.twitter.android.PostActivity"
					.equals(app.activityInfo.name)) {
				testIfExists = true;
				break;
			}
		}
		return testIfExists;
	}

	@Override
	public void onBackPressed() {
		// With an interstitial loaded, Back shows it and stays here, since onAdClosed only
		// requests another ad; the menu opens on a Back press made while no ad is loaded.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			startActivity(new Intent(this, ClassMenuInicial.class));
			finish();
		}
	}

	/**
	 * Cambia los colores de los botones cuando se pulsa uno
	 * 
	 * @param i
	 */
	private void cambiarBotones(int i) {
		switch (i) {
		case 0:
			bTW.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.boton_verde));
			bTW.setTextColor(Color.BLACK);
			break;
		}
	}

	private void reiniciarBotones() {
		// Restores the boton_inicial look that cambiarBotones(0) replaced; onResume calls it, so
		// the share button is reset when the user comes back from Twitter.
		bTW.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.boton_inicial));
		bTW.setTextColor(getResources().getColor(R.color.mono));
	}

	@Override
	protected void onResume() {
		super.onResume();
		reiniciarBotones();
	}

	// Solicitar interstitial
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		mInterstitialAd.loadAd(adRequest);
	}
}
