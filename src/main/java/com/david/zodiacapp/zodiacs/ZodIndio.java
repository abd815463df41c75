/*
 * Maps a birth date to one of twelve signs and builds a display string in Spanish or English.
 * getSign loads the localized descriptions from string resources on each call, then walks one
 * boundary per calendar month in order. The first boundary after the birth date picks the sign,
 * and late-December births wrap to the first sign.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodIndio {
    /**
     * Sign names share their index with zodIng, diasSigno and the description arrays in getSign,
     * so all of them must keep the same order and length.
     */
    private static final String[] zodEsp = {
            "Ganso", "Nutria", "Lobo", "Halcón",
            "Castor", "Ciervo", "Pájaro carpintero", "Salmón",
            "Oso pardo", "Cuervo", "Serpiente", "Buho" };

    private static final String[] zodIng = {
            "Goose", "Otter", "Wolf", "Falcon", "Beaver", "Deer",
            "Woodpecker", "Salmon", "Bear", "Raven", "Snake", "Owl" };

    /**
     * Index e is both the sign index and the Calendar month (0 = January), so sign e ends just
     * before day diasSigno[e] of month e.
     */
    private static final int[] diasSigno = {20, 19, 21, 20, 21, 21, 23, 23, 23, 24, 22, 22};

    public static String getSign(Context c, int language, Calendar nacimiento)
    {
        String[] textosEsp =
                {
                        c.getString(R.string.ganso_esp), c.getString(R.string.nutria_esp), c.getString(R.string.puma_esp), c.getString(R.string.halcon_esp),
                        c.getString(R.string.castor_esp), c.getString(R.string.ciervo_esp), c.getString(R.string.pajaro_esp), c.getString(R.string.salmon_esp),
                        c.getString(R.string.oso_esp), c.getString(R.string.cuervo_esp), c.getString(R.string.serpiente_ind_esp), c.getString(R.string.alce_esp)
                };

        String[] textosIng =
                {
                        c.getString(R.string.ganso_ing), c.getString(R.string.nutria_ing), c.getString(R.string.puma_ing), c.getString(R.string.halcon_ing),
                        c.getString(R.string.castor_ing), c.getString(R.string.ciervo_ing), c.getString(R.string.pajaro_ing), c.getString(R.string.salmon_ing),
                        c.getString(R.string.oso_ing), c.getString(R.string.cuervo_ing), c.getString(R.string.serpiente_ind_ing), c.getString(R.string.alce_ing)
                };

        int year = nacimiento.get(Calendar.YEAR);
        Calendar temp = Calendar.getInstance();
        for (int e = 0; e<diasSigno.length; e++)
        {
            // clear() zeroes the time fields that getInstance filled in, so every boundary is
            // midnight and the time of day of the call cannot shift the comparison.
            temp.clear();
            temp.set(year, e, diasSigno[e]);
            // The first boundary strictly after the birth date wins, so a birth on a boundary day
            // goes to the next sign. Example: March 10 is past January 20 and February 19, and
            // March 21 is later, giving index 2, Wolf.
            if (temp.after(nacimiento))
            {
                if (language == 0)
                {
                    return zodEsp[e].toUpperCase()+": "+textosEsp[e] + c.getString(R.string.indio_esp);
                }
                else
                {
                    return zodIng[e].toUpperCase()+": "+textosIng[e] + c.getString(R.string.indio_ing);
                }
            }
        }
        // Reached for births on or after December 22 at midnight, which wrap to Goose.
        if (language == 0)
        {
            return zodEsp[0].toUpperCase()+": "+textosEsp[0] + c.getString(R.string.indio_esp);
        }
        else
        {
            return zodIng[0].toUpperCase()+": "+textosIng[0] + c.getString(R.string.indio_ing);
        }
    }
}
