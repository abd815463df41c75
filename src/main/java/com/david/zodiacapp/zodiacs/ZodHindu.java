/*
 * Maps a birth date to one of twelve Hindu signs using a cutoff day in each month of the birth
 * year. getSign walks the months in order and returns the sign of the first cutoff that lies after
 * the birth. Births past the December cutoff wrap around to the first sign. The Spanish and
 * English name arrays hold the same strings; only the descriptions and trailing resource differ by
 * language.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodHindu {
    private static final String[] zodEsp = {"Makara-Sani", "Kumbha-Kethu", "Meena-Galika", "Mesha-Angaraka", "Vrishasca-Surkra", "Mithuna-Budha", "Kataka-Chandra", "Simaha-Ravi", "Kanta-Budha", "Thula-Sukra", "Vrischica-Angaraka", "Dhanus-Brishaspati"};
    private static final String[] zodIng = {"Makara-Sani", "Kumbha-Kethu", "Meena-Galika", "Mesha-Angaraka", "Vrishasca-Surkra", "Mithuna-Budha", "Kataka-Chandra", "Simaha-Ravi", "Kanta-Budha", "Thula-Sukra", "Vrischica-Angaraka", "Dhanus-Brishaspati"};
    /**
     * diasSigno[i] is the day in month i (0 = January) that begins the next sign. The cutoffs vary
     * from 20 to 24, so sign i runs from the previous month's cutoff to the day before this one.
     */
    private static final int[] diasSigno = {21, 20, 21, 21, 22, 23, 23, 24, 24, 24, 23, 23};

    public static String getSign(Context context, int idioma, Calendar nacimiento){
        String[] textosEsp = {context.getString(R.string.makara_esp),
                context.getString(R.string.khumba_esp),
                context.getString(R.string.meena_esp),
                context.getString(R.string.mesha_esp),
                context.getString(R.string.vrishasca_su_esp),
                context.getString(R.string.mithuna_esp),
                context.getString(R.string.kataka_esp),
                context.getString(R.string.simaha_esp),
                context.getString(R.string.kanta_esp),
                context.getString(R.string.thula_esp),
                context.getString(R.string.vrishasca_an_esp),
                context.getString(R.string.dhanus_esp)
        };
        String[] textosIng = {context.getString(R.string.makara_ing),
                context.getString(R.string.khumba_ing),
                context.getString(R.string.meena_ing),
                context.getString(R.string.mesha_ing),
                context.getString(R.string.vrishasca_su_ing),
                context.getString(R.string.mithuna_ing),
                context.getString(R.string.kataka_ing),
                context.getString(R.string.simaha_ing),
                context.getString(R.string.kanta_ing),
                context.getString(R.string.thula_ing),
                context.getString(R.string.vrishasca_an_ing),
                context.getString(R.string.dhanus_ing)
        };
        String signo = "";
        int yr = nacimiento.get(Calendar.YEAR);
        // A single Calendar is reused for each cutoff. Calling clear() before set() drops the time
        // and other fields from getInstance, so each cutoff falls at midnight.
        Calendar m1 = Calendar.getInstance();

        for(int i=0; i<diasSigno.length; i++) {
            m1.clear();
            m1.set(yr, i, diasSigno[i]);
            // The test is strictly after, so a birth from midnight on a cutoff day onward takes
            // the following sign. For 23 July, the 23 July cutoff is not after it but 24 August
            // is, giving i = 7, Simaha-Ravi; 22 December gives Dhanus-Brishaspati.
            if(m1.after(nacimiento)){
                if(idioma == 0){
                    signo = String.format
                            ("%s: %s%s", zodEsp[i].toUpperCase(), textosEsp[i], context.getString(R.string.hindu_esp));
                }else{
                    signo = String.format
                            ("%s: %s%s", zodIng[i].toUpperCase(), textosIng[i], context.getString(R.string.hindu_ing));
                }
                return signo;
            }
        }
        // Reached only for births on or after 23 December, which share Makara-Sani with the dates
        // before 21 January.
        if(idioma == 0){
            signo = String.format
                    ("%s: %s%s", zodEsp[0].toUpperCase(), textosEsp[0], context.getString(R.string.hindu_esp));
        }else{
            signo = String.format
                    ("%s: %s%s", zodIng[0].toUpperCase(), textosIng[0], context.getString(R.string.hindu_ing));
        }
        return signo;
    }
}
