/*
 * Maps a birth date to one of twelve signs and builds a Spanish or English display string. Each
 * month has one boundary day in diasSigno, and the first boundary after the birth date picks the
 * sign. Dates past the December boundary wrap to the first sign.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodOrisha {
    private static final String[] zodEsp = {
            "Argayu", "Ochosi", "Inle", "Oggun", "Orisha Oko",
            "Elegua", "Ochun", "Chango", "Yemaya",
            "Obbatala", "Orula", "Babalu Aye" };

    /**
     * English names follow the order of zodEsp and differ only in spelling for some entries.
     */
    private static final String[] zodIng =  {
            "Argayu", "Ochosi", "Inle", "Ogun", "Orisha Oko",
            "Elegua", "Ochun", "Shango", "Yemaya",
            "Obbatala", "Orula", "Babalu Aye"};

    /**
     * Boundary day per Calendar month: sign e covers dates before day diasSigno[e] of month e (0 =
     * January).
     */
    private static final int[] diasSigno = {21, 20, 22, 21, 22, 22, 23, 24, 24, 24, 23, 22};

    public static String getSign(Context c, int language, Calendar nacimiento)
    {
        String[] textosEsp =
                {
                        c.getString(R.string.argayu_esp), c.getString(R.string.ochosi_esp), c.getString(R.string.inle_esp), c.getString(R.string.oggun_esp),
                        c.getString(R.string.orisha_oko_esp), c.getString(R.string.elegua_esp), c.getString(R.string.ochun_esp), c.getString(R.string.chango_esp),
                        c.getString(R.string.yemaya_esp), c.getString(R.string.obbatala_esp), c.getString(R.string.orula_esp), c.getString(R.string.babalu_esp)
                };

        String[] textosIng =
                {
                        c.getString(R.string.argayu_ing), c.getString(R.string.ochosi_ing), c.getString(R.string.inle_ing), c.getString(R.string.oggun_ing),
                        c.getString(R.string.orisha_oko_ing), c.getString(R.string.elegua_ing), c.getString(R.string.ochun_ing), c.getString(R.string.chango_ing),
                        c.getString(R.string.yemaya_ing), c.getString(R.string.obbatala_ing), c.getString(R.string.orula_ing), c.getString(R.string.babalu_ing)
                };

        int year = nacimiento.get(Calendar.YEAR);
        Calendar temp = Calendar.getInstance();
        for (int e = 0; e<diasSigno.length; e++)
        {
            // Clearing first makes every boundary fall at midnight instead of at the current time
            // of day.
            temp.clear();
            temp.set(year, e, diasSigno[e]);
            // A strictly later boundary is needed, so a birth on a boundary day moves on to the
            // next sign. Example: July 23 at midnight is not after the July 23 boundary, so the
            // August 24 boundary wins with index 7, Chango.
            if (temp.after(nacimiento))
            {
                if (language == 0)
                {
                    return zodEsp[e].toUpperCase()+": "+textosEsp[e] + c.getString(R.string.orisha_esp);
                }
                else
                {
                    return zodIng[e].toUpperCase()+": "+textosIng[e] + c.getString(R.string.orisha_ing);
                }
            }
        }
        // Births on or after December 22 at midnight end up here and wrap to Argayu.
        if (language == 0)
        {
            return zodEsp[0].toUpperCase()+": "+textosEsp[0] + c.getString(R.string.orisha_esp);
        }
        else
        {
            return zodIng[0].toUpperCase()+": "+textosIng[0] + c.getString(R.string.orisha_ing);
        }
    }
}
