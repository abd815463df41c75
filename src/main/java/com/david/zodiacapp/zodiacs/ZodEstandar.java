/*
 * Maps a birth date to one of the twelve Western sun signs using a fixed cutoff day in each month
 * of the birth year. getSign scans the cutoffs in calendar order and returns the sign of the first
 * one that lies after the birth. Dates past the December cutoff wrap around to Capricornio.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodEstandar {
    private static final String[] zodEsp = {"Capricornio", "Acuario", "Piscis", "Aries", "Tauro", "Geminis", "Cancer", "Leo", "Virgo", "Libra", "Escorpio", "Sagitario"};
    private static final String[] zodIng = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius"};
    /**
     * diasSigno[i] is the first day of month i (0 = January) that no longer belongs to sign i.
     * Capricornio therefore covers the dates before 21 January, and Sagitario covers the dates
     * before 22 December.
     */
    private static final int[] diasSigno = {21, 20, 21, 21, 22, 22, 23, 23, 23, 23, 23, 22};

    public static String getSign(Context context, int idioma, Calendar nacimiento) {
        String[] textosEsp = {context.getString(R.string.capricornio_esp),
                context.getString(R.string.acuario_esp),
                context.getString(R.string.piscis_esp),
                context.getString(R.string.aries_esp),
                context.getString(R.string.tauro_esp),
                context.getString(R.string.geminis_esp),
                context.getString(R.string.cancer_esp),
                context.getString(R.string.leo_esp),
                context.getString(R.string.virgo_esp),
                context.getString(R.string.libra_esp),
                context.getString(R.string.escorpio_esp),
                context.getString(R.string.sagitario_esp)
        };
        String[] textosIng = {context.getString(R.string.capricornio_ing),
                context.getString(R.string.acuario_ing),
                context.getString(R.string.piscis_ing),
                context.getString(R.string.aries_ing),
                context.getString(R.string.tauro_ing),
                context.getString(R.string.geminis_ing),
                context.getString(R.string.cancer_ing),
                context.getString(R.string.leo_ing),
                context.getString(R.string.virgo_ing),
                context.getString(R.string.libra_ing),
                context.getString(R.string.escorpio_ing),
                context.getString(R.string.sagitario_ing)
        };
        String signo = "";
        int yr = nacimiento.get(Calendar.YEAR);
        // The Calendar is reused across iterations. Calling clear() before each set() removes the
        // time of day from getInstance, so each cutoff falls at midnight.
        Calendar m1 = Calendar.getInstance();

        for (int i = 0; i < diasSigno.length; i++) {
            m1.clear();
            m1.set(yr, i, diasSigno[i]);
            // The test is strictly after, so a birth from midnight on a cutoff day onward takes
            // the following sign. For 10 March, 21 January and 20 February are not after it but 21
            // March is, giving i = 2, Piscis.
            if (m1.after(nacimiento)) {
                if (idioma == 0) {
                    signo = String.format
                            ("%s: %s%s", zodEsp[i].toUpperCase(), textosEsp[i], context.getString(R.string.tradicional_esp));
                } else {
                    signo = String.format
                            ("%s: %s%s", zodIng[i].toUpperCase(), textosIng[i], context.getString(R.string.tradicional_ing));
                }
                return signo;
            }
        }
        // Reached only for births on or after 22 December, which share sign 0 with dates before 21
        // January; 25 December gives Capricornio.
        if (idioma == 0) {
            signo = String.format
                    ("%s: %s%s", zodEsp[0].toUpperCase(), textosEsp[0], context.getString(R.string.tradicional_esp));
        } else {
            signo = String.format
                    ("%s: %s%s", zodIng[0].toUpperCase(), textosIng[0], context.getString(R.string.tradicional_ing));
        }
        return signo;
    }
}
