/*
 * Runs the main menu: a play button that asks for a birth date, a language button that opens
 * ClassIdioma, and banner and interstitial ads. Button widths come from the ANCHO value saved by
 * ClassLogo, and labels come from the stored language. A chosen date flows from the
 * DatePickerDialog listener into beginZodiaco. If an interstitial is loaded, beginZodiaco shows it
 * first and keeps the date in the Global fields until the ad's close callback re-enters
 * beginZodiaco. Otherwise it clamps the year and starts ClassZodiaco with day, month and year
 * extras.
 */
package com.david.zodiacapp;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ClassMenuInicial extends Activity {

	private Button bJugar, bIdioma;
	// Cambian dependiendo del idioma:
	private String sJugar, sIdioma, sAnnoIncorrecto;
	private Typeface fontTitulo;

	private SharedPreferences prefs;
	/**
	 * dayGlobal, monthGlobal and yearGlobal hold the last date passed to beginZodiaco, so the
	 * interstitial's close callback can resume with it.
	 */
	int ancho, dayGlobal, monthGlobal, yearGlobal;
	InterstitialAd mInterstitialAd;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu_inicial);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		inicializar();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		reiniciarBotones();
	}

	@Override
	protected void onResume() {
		super.onResume();
		reiniciarBotones();
	}

	/**
	 * Inicializa los componentes
	 */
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
				// Re-enters beginZodiaco with the saved date, so closing the ad continues to the
				// zodiac screen.
				beginZodiaco(yearGlobal, monthGlobal, dayGlobal);
			}
		});
		requestNewInterstitial();
		
		prefs = getSharedPreferences(Constants.PREFERENCIAS,Context.MODE_PRIVATE);
		ancho = prefs.getInt(Constants.ANCHO, Constants.ANCHODEFECTO);

		bJugar = findViewById(R.id.bJugarFriki);
		// Minimum width is three quarters of ancho: with the default 320, 320 - (320 >> 2) = 320 -
		// 80 = 240.
		bJugar.setMinimumWidth(ancho - (ancho >> 2));
		bIdioma = findViewById(R.id.bIdioma);
		bIdioma.setMinimumWidth(ancho - (ancho >> 2));
		// Must run after both buttons are looked up, since it sets the background and colour of
		// each.
		reiniciarBotones();

		fontTitulo = Typeface.createFromAsset(getAssets(), "isabella.ttf");
		
		// Any stored value other than ESPANOL, including the "nulo" default, selects the English
		// strings.
		if (prefs.getString(Constants.LENGUAJE, "nulo").equals(Constants.ESPANOL)) {
			sJugar 				= getString(R.string.jugar_esp);
			sIdioma 			= getString(R.string.idioma_esp);
			sAnnoIncorrecto 	= getString(R.string.anno_incorrecto_esp);
		} else {
			sJugar 				= getString(R.string.jugar_ing);
			sIdioma 			= getString(R.string.idioma_ing);
			sAnnoIncorrecto 	= getString(R.string.anno_incorrecto_ing);
		}
		
		bJugar.setTypeface(fontTitulo);
		bJugar.setText(sJugar);
		bIdioma.setTypeface(fontTitulo);
		bIdioma.setText(sIdioma);
	}
	/**
	 * LANZAR DIALOGO:
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int anno,
									  int mes, int dia) {
					beginZodiaco(anno, mes, dia);
				}
    };
	
    public void onClickDialogo(View view) {
    	cambiarBotones(0);
		// Requests managed dialog id 0; Android calls onCreateDialog only the first time that id
		// is shown and reuses the dialog after that.
		showDialog(0);
	}
    
    @Override
    protected Dialog onCreateDialog(int id) {
    	// Clears the green highlight that onClickDialogo set before opening the dialog.
    	reiniciarBotones();
    	Calendar cal = new GregorianCalendar();
		int anno = cal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based (January is 0), which matches what DatePickerDialog expects
		// and reports back to onDateSet.
		int mes = cal.get(Calendar.MONTH);
		int dia = cal.get(Calendar.DAY_OF_MONTH);
    	return new DatePickerDialog(this, mDateSetListener, anno, mes, dia);
    }
	
    /**
     * Datos de la fecha INTRODUCIDA
     * @param anno
     * @param mes
     * @param dia
	 */
    public void beginZodiaco(int anno, int mes, int dia) {
    	yearGlobal = anno;
    	monthGlobal = mes;
    	dayGlobal = dia;
    	// The stored date is unclamped; the clamp below runs on whichever pass reaches the launch
    	// branch.
    	if (mInterstitialAd.isLoaded()) {
        	mInterstitialAd.show();
        } else {
        	// Keeps the year within PRIMERANNO to ULTIMOANNO: 1925 becomes 1930 and 2020 becomes
        	// 2015; day and month pass through unchanged.
        	if(anno<Constants.PRIMERANNO)
        		anno=Constants.PRIMERANNO;
        	else if (anno>Constants.ULTIMOANNO)
        		anno=Constants.ULTIMOANNO;
        		
        	Intent i = new Intent(ClassMenuInicial.this, ClassZodiaco.class);
        	i.putExtra("extraDias", dia);
			i.putExtra("extraMes", mes);
			i.putExtra("extraAnno", anno);
			
			startActivity(i);
			// Because the menu finishes here, Back from ClassZodiaco has to start the menu again,
			// which its onBackPressed does.
			finish();
		}
    	
    }
    
    /**
     * Entra en la la activity de la eleccion de idioma
     * @param view
     */
    public void onClickIdioma(View view) {
    	cambiarBotones(1);
    	startActivity(new Intent(this, ClassIdioma.class));
    	cambiarBotones(1);
		finish();
    }
    
    /**
     * Entra en la el Blog
     * @param view
     */
    public void onClickOtrasApps(View view) {
		cambiarBotones(2);
    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URLBLOG)));
		cambiarBotones(7);
	}
    
    private void cambiarBotones(int i) {
    	switch(i) {
		case 0:
			bJugar.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.boton_verde));
			bJugar.setTextColor(Color.BLACK);
			break;
		case 1:
			bIdioma.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.boton_verde));
			bIdioma.setTextColor(Color.BLACK);
			break;
		}
    }
    
    private void reiniciarBotones() {
		// Restores both buttons to the boton_inicial background and mono text colour, undoing
		// cambiarBotones, so a highlight does not persist after returning to the menu.
		bJugar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.boton_inicial));
		bIdioma.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.boton_inicial));
		bJugar.setTextColor(getResources().getColor(R.color.mono));
		bIdioma.setTextColor(getResources().getColor(R.color.mono));
	}
    
	@Override
	public void onBackPressed() {
		finish();
	}
	
	// Solicitar interstitial
		private void requestNewInterstitial() {
			// Loads the interstitial that beginZodiaco checks with isLoaded(); until loading
			// completes, dates go directly to ClassZodiaco.
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
					.build();

			mInterstitialAd.loadAd(adRequest);
		}
}
