/*
 * Maps a birth date to one of nineteen periods and returns the period name with a localized
 * description and a trailing resource text. Period starts are kept as day-month strings in dias,
 * so several periods can fall in one month. getSign parses each string into a midnight date in the
 * birth year, scans them in order, and stops at the first date that is not before the birth. Dates
 * after the last boundary wrap to the first period.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodMaya {
    private static final String[] zodEsp = {
            "Mol", "Chen", "Yax", "Zac", "Ceh",
            "Mac", "Kankin", "Moan", "Pax", "Kayab",
            "Cumku", "Uayeb", "Pop", "Uo", "Zip",
            "Zozt", "Tzec", "Xul",
            "Yaxkin" };

    /**
     * Each entry is "day-month" with a 1-based month, in calendar order and aligned by index with
     * zodEsp and the description arrays. August holds three boundaries.
     */
    private static final String[] dias = {
            "17-1", "6-2", "28-2", //MOL, CHEN, YAX
            "17-3", "6-4", "26-4", //ZAC, CEH, MAC
            "16-5", "5-6", "25-6", //KANKIN, MOAN, PAX
            "15-7", "4-8", "10-8", "30-8", //KAYAB, CUMKU, UAYEB, POP
            "19-9", "9-10", "29-10", //UO, ZIP, ZOZT
            "18-11", "9-12", "28-12" //TZEC, XUL, YAXKIN
    };

    public static String getSign(Context c, int language, Calendar nacimiento)
    {
        String[] textosEsp =
                {
                        c.getString(R.string.mol_esp), c.getString(R.string.chen_esp), c.getString(R.string.yax_esp), c.getString(R.string.zac_esp),
                        c.getString(R.string.ceh_esp), c.getString(R.string.mac_esp), c.getString(R.string.kankin_esp), c.getString(R.string.moan_esp),
                        c.getString(R.string.pax_esp), c.getString(R.string.kayab_esp), c.getString(R.string.cumku_esp), c.getString(R.string.uayeb_esp),
                        c.getString(R.string.pop_esp), c.getString(R.string.uo_esp), c.getString(R.string.zip_esp), c.getString(R.string.zozt_esp),
                        c.getString(R.string.tzec_esp), c.getString(R.string.xul_esp), c.getString(R.string.yaxkin_esp)
                };

        String[] textosIng =
                {
                        c.getString(R.string.mol_ing), c.getString(R.string.chen_ing), c.getString(R.string.yax_ing), c.getString(R.string.zac_ing),
                        c.getString(R.string.ceh_ing), c.getString(R.string.mac_ing), c.getString(R.string.kankin_ing), c.getString(R.string.moan_ing),
                        c.getString(R.string.pax_ing), c.getString(R.string.kayab_ing), c.getString(R.string.cumku_ing), c.getString(R.string.uayeb_ing),
                        c.getString(R.string.pop_ing), c.getString(R.string.uo_ing), c.getString(R.string.zip_ing), c.getString(R.string.zozt_ing),
                        c.getString(R.string.tzec_ing), c.getString(R.string.xul_ing), c.getString(R.string.yaxkin_ing)
                };

        int year = nacimiento.get(Calendar.YEAR);
        Calendar temp = Calendar.getInstance();
        // The loop is bounded by zodEsp.length, so dias and both description arrays need at least
        // nineteen entries in the same order.
        for (int e = 0; e<zodEsp.length; e++)
        {
            temp.clear();
            // After the split, aux[0] is the day and aux[1] the month. The month is reduced by one
            // for Calendar's zero-based months, so "17-1" becomes January 17.
            String[] aux = dias[e].split("-");
            temp.set(year, Integer.parseInt(aux[1])-1, Integer.parseInt(aux[0]));

            // Calendar.equals also compares calendar settings and the exact instant, so it holds
            // only when nacimiento is exactly that midnight. A boundary day with any later time goes
            // to the next sign. Example: Feb 1 first matches "6-2", giving Chen.
            if (temp.after(nacimiento) || temp.equals(nacimiento))
            {
                if (language == 0)
                {
                    // Writes the matched boundary as day, zero-based month and year to standard
                    // output before returning, in both language branches.
                    System.out.println(Integer.parseInt(aux[0]) +" - "+(Integer.parseInt(aux[1])-1)+" - "+year);
                    return zodEsp[e].toUpperCase()+": "+textosEsp[e] + c.getString(R.string.maya_esp);
                }
                else
                {
                    System.out.println(Integer.parseInt(aux[0]) +" - "+(Integer.parseInt(aux[1])-1)+" - "+year);
                    // Both language branches use the names from zodEsp, and only the description
                    // and trailing text change.
                    return zodEsp[e].toUpperCase()+": "+textosIng[e] + c.getString(R.string.maya_ing);
                }
            }
        }
        // Reached for births after December 28 at midnight, which wrap to Mol.
        if (language == 0)
        {
            return zodEsp[0].toUpperCase()+": "+textosEsp[0] + c.getString(R.string.maya_esp);
        }
        else
        {
            return zodEsp[0].toUpperCase()+": "+textosIng[0] + c.getString(R.string.maya_ing);
        }
    }
}
