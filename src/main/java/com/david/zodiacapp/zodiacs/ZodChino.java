/*
 * Finds the Chinese zodiac animal for a birth date from a table of lunar new-year dates that
 * starts at PRIMERANNO. getSign walks the table to the first new year on or after the birth, and
 * that entry's position modulo twelve picks the animal. Births after the table's last date fall
 * back to arithmetic on the calendar year.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodChino {
    /**
     * The animal for table entry i is i % 12, so this order, and that of the description arrays,
     * must follow the cycle starting from Rata.
     */
    private static final String[] zodEsp = {"Rata","Buey", "Tigre", "Conejo", "Dragón","Serpiente", "Caballo", "Cabra", "Mono", "Gallo", "Perro", "Cerdo"};
    private static final String[] zodIng = {"Rat","Ox", "Tiger", "Rabbit", "Dragon","Snake", "Horse", "Sheep", "Monkey", "Rooster", "Dog", "Pig"};
    /**
     * diasSigno and mesSigno are parallel arrays of 92 entries, covering 1925 to 2016. Entry i
     * gives the day and the 1-based month of the new year of PRIMERANNO + i. The loop runs to
     * mesSigno.length, so diasSigno must be at least as long.
     */
    private static final int[] diasSigno = {24,12,1,22,9,29,16,5,25,13,3,23,10,30,18,7,26,14,4,24,12,1,21,9,28,16,5,26,13,2,23,11,30,17,7,27,14,4,
                                            24,12,1,20,8,29,16,5,26,14,2,22,10,30,17,6,27,15,4,24,12,1,19,8,28,16,5,26,14,
                                            3,22,9,30,18,6,27,15,4,23,11,31,21,8,28,17,6,25,13,2,22,9,30,18,8};
    private static final int[] mesSigno = {1,2,2,1,2,1,2,2,1,2,2,1,2,1,2,2,1,2,2,1,2,2,1,2,1,2,2,1,2,2,1,2,1,2,2,1,2,2,1,2,2,1,2,1,2,2,1,2,2,1,2,1,2,
                                          2,1,2,2,1,2,2,2,2,1,2,2,1,2,2,1,2,1,2,2,1,2,2,1,2,1,1,2,1,2,2,1,2,2,1,2,1,2,2};
    private static final int PRIMERANNO = 1925;

    public static String getSign(Context context, int idioma, Calendar nacimiento){
        String[] textosEsp = {
                context.getString(R.string.rata_esp),
                context.getString(R.string.buey_esp),
                context.getString(R.string.tigre_esp),
                context.getString(R.string.conejo_esp),
                context.getString(R.string.dragon_esp),
                context.getString(R.string.serpiente_esp),
                context.getString(R.string.caballo_esp),
                context.getString(R.string.cabra_esp),
                context.getString(R.string.mono_esp),
                context.getString(R.string.gallo_esp),
                context.getString(R.string.perro_esp),
                context.getString(R.string.cerdo_esp)
        };
        String[] textosIng = {
                context.getString(R.string.rata_ing),
                context.getString(R.string.buey_ing),
                context.getString(R.string.tigre_ing),
                context.getString(R.string.conejo_ing),
                context.getString(R.string.dragon_ing),
                context.getString(R.string.serpiente_ing),
                context.getString(R.string.caballo_ing),
                context.getString(R.string.cabra_ing),
                context.getString(R.string.mono_ing),
                context.getString(R.string.gallo_ing),
                context.getString(R.string.perro_ing),
                context.getString(R.string.cerdo_ing)
        };
        String signo = "";
        // yr is used only by the fallback after the loop.
        int yr = nacimiento.get(Calendar.YEAR);
        Calendar m1 = Calendar.getInstance();
        // Each entry is the Chinese new year date of PRIMERANNO + i
        for (int i = 0; i < mesSigno.length; i++) {
            m1.clear();
            // The month is converted to 0-based. Calling clear() puts the new-year date at
            // midnight with no time left over from getInstance.
            m1.set(i + PRIMERANNO, mesSigno[i] - 1, diasSigno[i]);
            // The first new year not before the birth ends the lunar year the birth falls in. That
            // lunar year starts in the year before PRIMERANNO + i and carries animal i % 12. Born
            // 1 March 1925: 24 January 1925 (i = 0) is past but 12 February 1926 (i = 1) is not,
            // giving Buey. Any birth before 24 January 1925 gets Rata. A birth at the exact
            // instant of a new year counts toward the year that new year ends.
            if (m1.after(nacimiento) || m1.equals(nacimiento)) {
                if (idioma == 0) {
                    signo = String.format
                            ("%s: %s%s", zodEsp[i % zodEsp.length].toUpperCase(), textosEsp[i % zodEsp.length], context.getString(R.string.chino_esp));
                } else {
                    signo = String.format
                            ("%s: %s%s", zodIng[i % zodEsp.length].toUpperCase(), textosIng[i % zodEsp.length], context.getString(R.string.chino_ing));
                }
                return signo;
            }
        }
        // Births after the 2016 entry's date pass every boundary and take the sign of their
        // calendar year, the year PRIMERANNO + n being sign (n + 1) % 12. With no later new-year
        // date in the table, a year counts from 1 January, so 2017 gives Gallo.
        int i = (yr - PRIMERANNO + 1) % zodEsp.length;
        // idioma 0 selects the Spanish names, descriptions and trailing resource; any other value
        // selects English.
        if (idioma == 0) {
            signo = String.format
                    ("%s: %s%s", zodEsp[i].toUpperCase(), textosEsp[i], context.getString(R.string.chino_esp));
        } else {
            signo = String.format
                    ("%s: %s%s", zodIng[i].toUpperCase(), textosIng[i], context.getString(R.string.chino_ing));
        }
        return signo;
    }


}
