/*
 * Maps a birth date to one of twelve weapon signs by checking it against a fixed cutoff day in
 * each month of the birth year. getSign scans the twelve cutoffs in calendar order and takes the
 * first one that falls after the birth. Dates past the last cutoff wrap around to the first sign.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodArabe {
    private static final String[] zodEsp = {"Lanza", "Honda", "Hacha", "Puñal", "Clava", "Maza", "Cuchillo", "Alfanje", "Machete", "Cadena", "Daga", "Arco"};
    private static final String[] zodIng = {"Lance","Slingshot", "Axe", "Arabic dagger", "Mass of iron", "Mace", "Knife", "Sword", "Shiv", "Chain", "Dagger", "Bow"};
    /**
     * diasSigno[i] is the day in month i (0 = January) on which sign i ends. Sign i covers the
     * dates from the previous month's cutoff up to the day before this one.
     */
    private static final int[] diasSigno = {21, 20, 21, 21, 22, 22, 23, 23, 23, 23, 23, 22};
    public static String getSign(Context context,int idioma, Calendar nacimiento){
        String[] textosEsp = {context.getString(R.string.lanza_esp),
                context.getString(R.string.honda_esp),
                context.getString(R.string.hacha_esp),
                context.getString(R.string.punal_esp),
                context.getString(R.string.clava_esp),
                context.getString(R.string.maza_esp),
                context.getString(R.string.cuchillo_esp),
                context.getString(R.string.alfanje_esp),
                context.getString(R.string.machete_esp),
                context.getString(R.string.cadena_esp),
                context.getString(R.string.daga_esp),
                context.getString(R.string.arco_esp)
        };
        String[] textosIng = {context.getString(R.string.lanza_ing),
                context.getString(R.string.honda_ing),
                context.getString(R.string.hacha_ing),
                context.getString(R.string.punal_ing),
                context.getString(R.string.clava_ing),
                context.getString(R.string.maza_ing),
                context.getString(R.string.cuchillo_ing),
                context.getString(R.string.alfanje_ing),
                context.getString(R.string.machete_ing),
                context.getString(R.string.cadena_ing),
                context.getString(R.string.daga_ing),
                context.getString(R.string.arco_ing)
        };
        String signo = "";
        int yr = nacimiento.get(Calendar.YEAR);
        // A single Calendar is reused for every cutoff. Calling clear() before each set() drops
        // the current time and the other fields that getInstance filled in, so each cutoff falls
        // at midnight.
        Calendar m1 = Calendar.getInstance();

        for(int i=0; i<diasSigno.length; i++) {
            m1.clear();
            m1.set(yr, i, diasSigno[i]);
            // The test is strictly after, so a birth at or past midnight on a cutoff day belongs
            // to the next sign. For 10 March, 21 January and 20 February are not after it but 21
            // March is, giving i = 2, Hacha.
            if(m1.after(nacimiento)){
                if(idioma == 0){
                    signo = String.format
                            ("%s: %s%s", zodEsp[i].toUpperCase(), textosEsp[i], context.getString(R.string.arabe_esp));
                }else{
                    signo = String.format
                            ("%s: %s%s", zodIng[i].toUpperCase(), textosIng[i], context.getString(R.string.arabe_ing));
                }
                return signo;
            }
        }
        // Reached only for births on or after the 22 December cutoff. They take sign 0, the same
        // sign as dates before 21 January.
        if(idioma == 0){
            signo = String.format
                    ("%s: %s%s", zodEsp[0].toUpperCase(), textosEsp[0], context.getString(R.string.arabe_esp));
        }else{
            signo = String.format
                    ("%s: %s%s", zodIng[0].toUpperCase(), textosIng[0], context.getString(R.string.arabe_ing));
        }
        return signo;
    }
}
