/*
 * Drives the app's screens under Robolectric and checks what each one stores, shows and starts.
 * Each test builds the activities it needs through start or zodiac and acts on them by clicks,
 * back presses or direct calls. It then reads the next started intent from the application's
 * shadow, and the shared preferences that the screens read and write. Where a screen's output
 * depends on the stored language or width, the test seeds the preferences before starting it.
 */
package com.david.zodiacapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the preferences the screens themselves use, so a test can seed the language or
     * width before starting a screen and read back what a screen stored.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(Constants.PREFERENCIAS, Context.MODE_PRIVATE);

    /**
     * setup() takes the activity through creation to resumed, so its start-up work has run when
     * this returns, including any immediate start of another activity.
     */
    private <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Removes and returns the next intent the application was asked to start, or null if none is
     * queued; each call consumes one, so a test that expects nothing checks for null after its
     * action.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * If nothing was started, next is null and the test fails with a NullPointerException rather
     * than an assertion message.
     */
    private void assertOpens(Class<?> type) {
        Intent next = started();
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /**
     * Passes the date in the extras the menu sends; the month is zero-based, as the play test
     * shows the picker's 1990, 4, 17 arriving as extraMes 4.
     */
    private ClassZodiaco zodiac(int year, int month, int day) {
        Intent intent = new Intent(app, ClassZodiaco.class)
                .putExtra("extraDias", day).putExtra("extraMes", month).putExtra("extraAnno", year);
        return Robolectric.buildActivity(ClassZodiaco.class, intent).setup().get();
    }

    /** Taps the button that shows this text, as a person would. */
    private void tap(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with this flag matches views whose text contains the label, ignoring
        // case, and the first one found is clicked; with no match get(0) throws and the test
        // fails.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void gateStoresTheTappedLanguageAndOpensTheSplash() {
        ClassInicio gate = start(ClassInicio.class);
        // A fresh gate with no stored language waits for a choice instead of finishing at once.
        assertFalse(gate.isFinishing());
        gate.findViewById(R.id.tvInicioEsp).performClick();
        assertEquals(Constants.ESPANOL, prefs.getString(Constants.LENGUAJE, null));
        assertOpens(ClassLogo.class);
        assertTrue(gate.isFinishing());
    }

    @Test
    public void gateGoesStraightOnWithAStoredLanguageOnly() {
        // An unrecognised stored value such as "frances" still leaves the gate waiting; only a
        // known value like INGLES makes it finish and go on to the splash.
        prefs.edit().putString(Constants.LENGUAJE, "frances").commit();
        assertFalse(start(ClassInicio.class).isFinishing());
        prefs.edit().putString(Constants.LENGUAJE, Constants.INGLES).commit();
        assertTrue(start(ClassInicio.class).isFinishing());
        assertOpens(ClassLogo.class);
    }

    @Test
    public void backOnTheGateOpensTheSplashAndStoresNothing() {
        ClassInicio gate = start(ClassInicio.class);
        // Back skips the choice: the splash still opens, but no language is written.
        gate.onBackPressed();
        assertOpens(ClassLogo.class);
        assertFalse(prefs.contains(Constants.LENGUAJE));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void splashStoresTheShorterSideThenOpensTheMenu() throws InterruptedException {
        ClassLogo splash = start(ClassLogo.class);
        // Under the w640dp-h360dp qualifier the splash stores 360, the shorter of the two sides,
        // as ANCHO.
        assertEquals(360, prefs.getInt(Constants.ANCHO, 0));
        assertEquals(app.getString(R.string.nombre), text(splash, R.id.tvNombre));
        // Nothing is started at once; the menu comes later in real time, so the test polls every
        // 100 ms up to 60 times, about six seconds, before next stays null and the final assertion
        // fails.
        assertNull(started());
        Intent next = null;
        for (int i = 0; next == null && i < 60; i++) {
            Thread.sleep(100);
            next = started();
        }
        assertEquals(ClassMenuInicial.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void menuTextsAndWidthsFollowTheStoredLanguageAndWidth() {
        ClassMenuInicial menu = start(ClassMenuInicial.class);
        // With nothing stored, the menu falls back to the English texts and a minimum width of
        // 240.
        assertEquals(app.getString(R.string.jugar_ing), text(menu, R.id.bJugarFriki));
        assertEquals(app.getString(R.string.idioma_ing), text(menu, R.id.bIdioma));
        assertEquals(240, menu.findViewById(R.id.bIdioma).getMinimumWidth());

        prefs.edit().putString(Constants.LENGUAJE, Constants.ESPANOL).putInt(Constants.ANCHO, 720).commit();
        menu = start(ClassMenuInicial.class);
        assertEquals(app.getString(R.string.jugar_esp), text(menu, R.id.bJugarFriki));
        assertEquals(app.getString(R.string.idioma_esp), text(menu, R.id.bIdioma));
        // After storing ESPANOL and a width of 720, the texts switch to Spanish and the minimum
        // width becomes 540, so the width follows ANCHO.
        assertEquals(540, menu.findViewById(R.id.bJugarFriki).getMinimumWidth());
    }

    @Test
    public void playPicksADateThatOpensTheZodiacScreen() {
        ClassMenuInicial menu = start(ClassMenuInicial.class);
        menu.findViewById(R.id.bJugarFriki).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        // Comparing the day of year of a GregorianCalendar built from the picker checks month and
        // day in one step, so together with the year the picker must open on today.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), new GregorianCalendar(picker.getYear(),
                picker.getMonth(), picker.getDayOfMonth()).get(Calendar.DAY_OF_YEAR));

        dialog.updateDate(1990, 4, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so that work posted by the dialog's positive button has run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started();
        assertEquals(ClassZodiaco.class.getName(), next.getComponent().getClassName());
        // The picker's months are zero-based, so May arrives as extraMes 4, while day and year
        // pass through unchanged.
        assertEquals(17, next.getIntExtra("extraDias", -1));
        assertEquals(4, next.getIntExtra("extraMes", -1));
        assertEquals(1990, next.getIntExtra("extraAnno", -1));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void chosenYearIsClampedToTheTables() {
        ClassMenuInicial menu = start(ClassMenuInicial.class);
        // beginZodiaco is called directly to reach years outside the tables: 1925 is sent as
        // PRIMERANNO and 2020 as ULTIMOANNO.
        menu.beginZodiaco(1925, 0, 1);
        assertEquals(Constants.PRIMERANNO, started().getIntExtra("extraAnno", -1));
        menu.beginZodiaco(2020, 0, 1);
        assertEquals(Constants.ULTIMOANNO, started().getIntExtra("extraAnno", -1));
    }

    @Test
    public void languagePickerRoundTripChangesTheMenuTexts() {
        ClassMenuInicial menu = start(ClassMenuInicial.class);
        menu.findViewById(R.id.bIdioma).performClick();
        assertOpens(ClassIdioma.class);
        assertTrue(menu.isFinishing());

        ClassIdioma picker = start(ClassIdioma.class);
        // The language picker uses the same tvInicioEsp id as the gate; tapping it returns to the
        // menu, and a freshly started menu then shows Spanish.
        picker.findViewById(R.id.tvInicioEsp).performClick();
        assertOpens(ClassMenuInicial.class);
        assertEquals(app.getString(R.string.jugar_esp), text(start(ClassMenuInicial.class), R.id.bJugarFriki));

        picker = start(ClassIdioma.class);
        // Back returns to the menu and leaves the language stored by the earlier tap unchanged.
        picker.onBackPressed();
        assertOpens(ClassMenuInicial.class);
        assertTrue(picker.isFinishing());
        assertEquals(Constants.ESPANOL, prefs.getString(Constants.LENGUAJE, null));
    }

    @Test
    public void blogButtonOpensTheBlogAndBackClosesTheMenu() {
        ClassMenuInicial menu = start(ClassMenuInicial.class);
        tap(menu, "Blog");
        Intent next = started();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Constants.URLBLOG, next.getDataString());
        // Opening the blog leaves the menu running; only back finishes it, and back starts no
        // other screen.
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        assertNull(started());
    }

    @Test
    public void zodiacScreenShowsTheDatesSignAndStepsThroughTheSystemsBothWays() {
        // The language is stored before the screen starts, so the sign text and system suffix come
        // out in Spanish.
        prefs.edit().putString(Constants.LENGUAJE, Constants.ESPANOL).commit();
        ClassZodiaco screen = zodiac(1990, 4, 17);
        assertEquals("TRADICIONAL", text(screen, R.id.tvTitle));
        assertEquals("TAURO: " + app.getString(R.string.tauro_esp) + app.getString(R.string.tradicional_esp),
                text(screen, R.id.tvText));

        // Prev from the first system, TRADICIONAL, wraps round to EGIPCIO, and two Next taps pass
        // back through TRADICIONAL to REAL.
        tap(screen, "Prev");
        assertEquals("EGIPCIO", text(screen, R.id.tvTitle));
        assertTrue(text(screen, R.id.tvText).startsWith("THOT: "));
        tap(screen, "Next");
        assertEquals("TRADICIONAL", text(screen, R.id.tvTitle));
        tap(screen, "Next");
        assertEquals("REAL", text(screen, R.id.tvTitle));
    }

    @Test
    public void shareWithoutNetworkOrTwitterShowsAToast() {
        ClassZodiaco screen = zodiac(1990, 4, 17);
        // Robolectric reports a network here but no Twitter app, so the first tap shows the
        // no-Twitter toast and starts nothing.
        screen.findViewById(R.id.bTwitter).performClick();
        assertEquals(app.getString(R.string.no_tw_ing), ShadowToast.getTextOfLatestToast());
        assertNull(started());

        // With the network also removed, the no-connection message is shown, so when both are
        // missing the network message is the one shown.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.findViewById(R.id.bTwitter).performClick();
        assertEquals(app.getString(R.string.no_con_ing), ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void shareSendsTheSystemAndSignToTwittersPostActivity() throws Exception {
        ClassZodiaco screen = zodiac(1990, 4, 17);
        assertFalse(screen.checkTW());
        ComponentName post = new ComponentName("com.twitter.android", "com.twitter.android.PostActivity");
        // checkTW turns true only once the package manager knows Twitter's PostActivity with a
        // SEND filter for text/plain.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(post);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(post, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        assertTrue(screen.checkTW());

        // One Next moves to REAL; with no stored language the shared text is English, and it is
        // sent explicitly to PostActivity.
        tap(screen, "Next");
        screen.findViewById(R.id.bTwitter).performClick();
        Intent sent = started();
        assertEquals(post, sent.getComponent());
        assertEquals("#zodiacapp In the REAL zodiac, my sign is TAURUS", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backFromTheZodiacScreenReturnsToTheMenu() {
        ClassZodiaco screen = zodiac(1990, 4, 17);
        // Back from the zodiac screen finishes it and reopens the menu.
        screen.onBackPressed();
        assertOpens(ClassMenuInicial.class);
        assertTrue(screen.isFinishing());
    }
}
