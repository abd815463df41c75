/*
 * Calls Zods.sacarSigno directly, with no screen, to check which sign it picks for a date in each
 * system and the text it returns. The full result is the sign name, a colon and a space, the
 * sign's text and the system's suffix, with text and suffix taken from string resources for the
 * chosen language. Most checks only look at the name prefix on either side of a boundary date.
 */
package com.david.zodiacapp.zodiacs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.david.zodiacapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ZodsTest {

    /**
     * Language indexes as sacarSigno takes them: 0 for Spanish and 1 for English.
     */
    private static final int ESP = 0, ING = 1;
    private final Context context = RuntimeEnvironment.getApplication();

    /** The date as ClassZodiaco builds it: midnight, month counted from 1 here. */
    private String sign(int idioma, int tipo, int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear() zeroes the time fields as well as the date, so the calendar sits at midnight;
        // month - 1 converts to Calendar's zero-based months.
        date.clear();
        date.set(year, month - 1, day);
        return Zods.sacarSigno(context, idioma, tipo, date);
    }

    private void assertSign(String name, String text, String suffix, String actual) {
        assertEquals(name + ": " + text + suffix, actual);
    }

    @Test
    public void monthTablesMoveOnStrictlyOnTheBoundaryDay() {
        // Each pair is the last day of one sign and the first day of the next: in system 0, 20
        // March is still PISCIS and 21 March is ARIES.
        assertTrue(sign(ESP, 0, 1990, 3, 20).startsWith("PISCIS: "));
        assertTrue(sign(ESP, 0, 1990, 3, 21).startsWith("ARIES: "));
        assertTrue(sign(ING, 3, 1990, 6, 22).startsWith("MITHUNA-BUDHA: "));
        assertTrue(sign(ING, 3, 1990, 6, 23).startsWith("KATAKA-CHANDRA: "));
        assertTrue(sign(ESP, 4, 1990, 3, 21).startsWith("INLE: "));
        assertTrue(sign(ING, 4, 1990, 3, 22).startsWith("OGUN: "));
        assertTrue(sign(ESP, 7, 1990, 1, 19).startsWith("GANSO: "));
        assertTrue(sign(ING, 7, 1990, 1, 20).startsWith("OTTER: "));
        assertTrue(sign(ESP, 9, 1990, 2, 19).startsWith("HONDA: "));
        assertTrue(sign(ING, 9, 1990, 2, 20).startsWith("AXE: "));
        assertTrue(sign(ESP, 10, 1990, 3, 15).startsWith("TAUERET: "));
        assertTrue(sign(ESP, 10, 1990, 3, 16).startsWith("SEKHMET: "));
    }

    @Test
    public void lastDaysOfTheYearWrapToTheFirstSign() {
        // Dates after the year's last boundary wrap to the table's first entry; here this is
        // checked with the full expected string for system 0.
        assertSign("CAPRICORNIO", context.getString(R.string.capricornio_esp),
                context.getString(R.string.tradicional_esp), sign(ESP, 0, 1990, 12, 22));
        assertTrue(sign(ING, 10, 1990, 12, 16).startsWith("ANUBIS: "));
        assertTrue(sign(ESP, 5, 1990, 12, 29).startsWith("MOL: "));
    }

    @Test
    public void mayaBoundaryDayStillBelongsToItsSignAndKeepsSpanishNames() {
        // In system 5, 6 February still gives CHEN and 7 February gives YAX; in English the name
        // stays YAX, while the text and suffix come from the English resources.
        assertTrue(sign(ESP, 5, 1990, 2, 6).startsWith("CHEN: "));
        assertSign("YAX", context.getString(R.string.yax_ing), context.getString(R.string.maya_ing),
                sign(ING, 5, 1990, 2, 7));
    }

    @Test
    public void realZodiacReadsTheBirthYearsRowAndGivesSagitarioAtBothEndsOfTheYear() {
        // System 1 uses the row of the birth year, so in 1990 SAGITARIO comes on 5 January and
        // again from 18 December, with CAPRICORNIO and OFIUCO in between.
        assertSign("SAGITARIO", context.getString(R.string.sagitario_esp), context.getString(R.string.real_esp),
                sign(ESP, 1, 1990, 1, 5));
        assertTrue(sign(ESP, 1, 1990, 1, 20).startsWith("CAPRICORNIO: "));
        assertTrue(sign(ESP, 1, 1990, 12, 17).startsWith("OFIUCO: "));
        assertTrue(sign(ESP, 1, 1990, 12, 18).startsWith("SAGITARIO: "));
        assertSign("SAGITTARIUS", context.getString(R.string.sagitario_ing), context.getString(R.string.real_ing),
                sign(ING, 1, 1990, 12, 25));
        // 2008's row ends Ofiuco on 17 December, a day before 1990's.
        assertTrue(sign(ESP, 1, 2008, 12, 17).startsWith("SAGITARIO: "));
        // The same lookup in English gives English names such as CAPRICORN.
        assertTrue(sign(ING, 1, 2008, 1, 19).startsWith("CAPRICORN: "));
    }

    @Test
    public void chineseSignChangesAfterTheNewYearEve() {
        // In 1990 the Chinese sign changes between 26 and 27 January: SERPIENTE before, HORSE
        // after.
        assertSign("SERPIENTE", context.getString(R.string.serpiente_esp), context.getString(R.string.chino_esp),
                sign(ESP, 2, 1990, 1, 26));
        assertTrue(sign(ING, 2, 1990, 1, 27).startsWith("HORSE: "));
        // Past the table's last new year (2016), the birth year decides.
        assertSign("GALLO", context.getString(R.string.gallo_esp), context.getString(R.string.chino_esp),
                sign(ESP, 2, 2017, 3, 1));
    }

    @Test
    public void celticRepeatedTreesShowTheirOwnTexts() {
        String suffix = context.getString(R.string.celta_esp);
        // Each of these dates must return its own tree's text together with the Celtic suffix.
        assertSign("ÁLAMO", context.getString(R.string.alamo_esp), suffix, sign(ESP, 6, 1990, 5, 10));
        assertSign("CASTAÑO", context.getString(R.string.castano_esp), suffix, sign(ESP, 6, 1990, 11, 15));
        assertSign("MANZANO", context.getString(R.string.manzano_esp), suffix, sign(ESP, 6, 1990, 7, 1));
        assertSign("OLIVO", context.getString(R.string.olivo_esp), suffix, sign(ESP, 6, 1990, 9, 23));
        assertSign("BEECH", context.getString(R.string.haya_ing), context.getString(R.string.celta_ing),
                sign(ING, 6, 1990, 12, 22));
    }

    @Test
    public void alchemicalDigitSumTurnsMultiplesOfTenIntoCopper() {
        // 1990, 3, 7 -> 199037 -> 29 -> 11 -> 2
        assertSign("IRON", context.getString(R.string.hierro_ing), context.getString(R.string.alquimico_ing),
                sign(ING, 8, 1990, 3, 7));
        // 2000, 1, 7 -> 200017 -> 10 -> 0
        assertTrue(sign(ESP, 8, 2000, 1, 7).startsWith("COBRE: "));
    }

    @Test
    public void unknownSystemGivesEmptyText() {
        // System 11 is beyond the systems the other tests use, and it yields an empty string
        // rather than a name with a suffix.
        assertEquals("", sign(ESP, 11, 1990, 5, 17));
    }
}
