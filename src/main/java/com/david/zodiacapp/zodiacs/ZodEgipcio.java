/*
 * Maps a birth date to one of twelve Egyptian deity signs. getSign compares the birth with the
 * 16th of each month of the birth year in calendar order and takes the first date that lies after
 * the birth. Dates past the last cutoff wrap around to the first sign.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodEgipcio {
    private static final String[] zodEsp = {"Anubis", "Bastet", "Taueret", "Sekhmet", "Ptah", "Thot", "Isis", "Ra", "Neit", "Maat", "Osiris", "Hator"};
    private static final String[] zodIng = {"Anubis", "Bastet", "Taueret", "Sekhmet", "Ptah", "Thot", "Isis", "Ra", "Neit", "Maat", "Osiris", "Hathur"};
    /**
     * Every cutoff falls on the 16th. Sign i therefore runs from the 16th of month i-1 to the 15th
     * of month i, and sign 0 spans 16 December to 15 January.
     */
    private static final int[] diasSigno = {16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16, 16};

    public static String getSign(Context context,int idioma, Calendar nacimiento){
        String[] textosEsp = {context.getString(R.string.anubis_esp),
                context.getString(R.string.bastet_esp),
                context.getString(R.string.taueret_esp),
                context.getString(R.string.sekhmet_esp),
                context.getString(R.string.ptah_esp),
                context.getString(R.string.thot_esp),
                context.getString(R.string.isis_esp),
                context.getString(R.string.ra_esp),
                context.getString(R.string.neit_esp),
                context.getString(R.string.maat_esp),
                context.getString(R.string.osiris_esp),
                context.getString(R.string.hator_esp)
        };
        String[] textosIng = {context.getString(R.string.anubis_ing),
                context.getString(R.string.bastet_ing),
                context.getString(R.string.taueret_ing),
                context.getString(R.string.sekhmet_ing),
                context.getString(R.string.ptah_ing),
                context.getString(R.string.thot_ing),
                context.getString(R.string.isis_ing),
                context.getString(R.string.ra_ing),
                context.getString(R.string.neit_ing),
                context.getString(R.string.maat_ing),
                context.getString(R.string.osiris_ing),
                context.getString(R.string.hator_ing)
        };
        String signo = "";
        int yr = nacimiento.get(Calendar.YEAR);
        // A single Calendar is reused for each cutoff. Calling clear() before set() removes the
        // time and other fields from getInstance, so each cutoff falls at midnight.
        Calendar m1 = Calendar.getInstance();

        for(int i=0; i<diasSigno.length; i++) {
            m1.clear();
            m1.set(yr, i, diasSigno[i]);
            // The test is strictly after, so a birth from midnight on the 16th onward falls to the
            // next sign. For 20 February, 16 January and 16 February are not after it but 16 March
            // is, giving i = 2, Taueret.
            if(m1.after(nacimiento)){
                if(idioma == 0){
                    signo = String.format
                            ("%s: %s%s", zodEsp[i].toUpperCase(), textosEsp[i], context.getString(R.string.egipcio_esp));
                }else{
                    signo = String.format
                            ("%s: %s%s", zodIng[i].toUpperCase(), textosIng[i], context.getString(R.string.egipcio_ing));
                }
                return signo;
            }
        }
        // Reached only for births on or after 16 December, which share Anubis with the dates
        // before 16 January.
        if(idioma == 0){
            signo = String.format
                    ("%s: %s%s", zodEsp[0].toUpperCase(), textosEsp[0], context.getString(R.string.egipcio_esp));
        }else{
            signo = String.format
                    ("%s: %s%s", zodIng[0].toUpperCase(), textosIng[0], context.getString(R.string.egipcio_ing));
        }
        return signo;
    }
}
