/*
 * Assigns a Celtic tree sign by finding the first of 39 dated boundaries in the birth year that
 * falls on or after the birth. Many trees own two periods, so the 39 boundary names contain
 * repeats, while only 21 descriptions are loaded. getTexto, through getPosicion, turns a
 * boundary's name into the index of its description. Dates after the last boundary wrap around to
 * the first tree.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodCelta  {
    /**
     * Position i pairs with dias[i] and zodIng[i]. A tree name that repeats here reuses the
     * description of its first occurrence.
     */
    private static final String[] zodEsp = {"Manzano","Abeto", "Olmo", "Ciprés",
            "Álamo", "Cedro", "Pino", "Sauce", "Tilo", "Roble", "Avellano", "Serbal",
            "Arce", "Nogal", "Álamo", "Castaño", "Fresno", "Chopo", "Higuera", "Abedul",
            "Manzano","Abeto", "Olmo", "Ciprés",
            "Álamo", "Cedro", "Pino", "Sauce", "Tilo", "Olivo", "Avellano", "Serbal",
            "Arce", "Nogal", "Castaño", "Fresno", "Chopo", "Higuera", "Haya"};
    private static final String[] zodIng = {"Apple tree","Fir", "Elm", "Cypress", "Poplar",
            "Cedar", "Pine", "Willow", "Lime tree", "Oak", "Hazel", "Rowan", "Maple",
            "Walnut tree", "Poplar", "Chesnut", "Ash", "Black poplar",
            "Fig tree", "Birch",
            "Apple tree","Fir", "Elm", "Cypress", "Poplar",
            "Cedar", "Pine", "Willow", "Lime tree", "Olive tree", "Hazel", "Rowan", "Maple",
            "Walnut tree", "Chesnut", "Ash", "Black poplar",
            "Fig tree", "Beech"};

    /**
     * Each entry is "day-month" with a 1-based month, in calendar order. Entry i closes sign i: a
     * birth at the same instant as that day's midnight still matches it.
     */
    private static final String[] dias = {"1-1", "11-1", "24-1", "3-2", "8-2", "18-2",
            "28-2", "10-3", "20-3", "21-3", "31-3", "10-4", "20-4", "30-4",
            "14-5", "24-5", "3-6", "13-6", "23-6", "24-6", "4-7", "14-7", "25-7",
            "4-8", "13-8", "23-8", "2-9", "12-9", "22-9", "23-9", "3-10", "13-10", "23-10",
            "11-11", "21-11", "1-12", "11-12", "21-12", "22-12"};
    String[] textosEsp;
    String[] textosIng;

    public static String getSign(Context context, int idioma, Calendar nacimiento) {
        // Holds one description per distinct tree, 21 in all. getTexto's index arithmetic targets
        // this order, not the order of zodEsp.
        String[] textosEsp = {
                context.getString(R.string.manzano_esp),
                context.getString(R.string.abeto_esp),
                context.getString(R.string.olmo_esp),
                context.getString(R.string.cipres_esp),
                context.getString(R.string.alamo_esp),
                context.getString(R.string.cedro_esp),
                context.getString(R.string.pino_esp),
                context.getString(R.string.sauce_esp),
                context.getString(R.string.tilo_esp),
                context.getString(R.string.roble_esp),
                context.getString(R.string.avellano_esp),
                context.getString(R.string.serbal_esp),
                context.getString(R.string.arce_esp),
                context.getString(R.string.nogal_esp),
                context.getString(R.string.castano_esp),
                context.getString(R.string.fresno_esp),
                context.getString(R.string.chopo_esp),
                context.getString(R.string.higuera_esp),
                context.getString(R.string.abedul_esp),
                context.getString(R.string.olivo_esp),
                context.getString(R.string.haya_esp)
        };
        String[] textosIng = {
                context.getString(R.string.manzano_ing),
                context.getString(R.string.abeto_ing),
                context.getString(R.string.olmo_ing),
                context.getString(R.string.cipres_ing),
                context.getString(R.string.alamo_ing),
                context.getString(R.string.cedro_ing),
                context.getString(R.string.pino_ing),
                context.getString(R.string.sauce_ing),
                context.getString(R.string.tilo_ing),
                context.getString(R.string.roble_ing),
                context.getString(R.string.avellano_ing),
                context.getString(R.string.serbal_ing),
                context.getString(R.string.arce_ing),
                context.getString(R.string.nogal_ing),
                context.getString(R.string.castano_ing),
                context.getString(R.string.fresno_ing),
                context.getString(R.string.chopo_ing),
                context.getString(R.string.higuera_ing),
                context.getString(R.string.abedul_ing),
                context.getString(R.string.olivo_ing),
                context.getString(R.string.haya_ing)
        };
        String signo = "";
        int yr = nacimiento.get(Calendar.YEAR);
        Calendar m1 = Calendar.getInstance();
        // The loop bound is zodEsp.length, so dias must have at least as many entries; both hold
        // 39.
        for (int i = 0; i < zodEsp.length; i++) {
            m1.clear();
            String[] fecha = dias[i].split("-");
            // The month is converted to Calendar's 0-based form. Calling clear() first drops the
            // time of day left by getInstance, so the boundary falls at midnight.
            m1.set(yr, Integer.parseInt(fecha[1])-1, Integer.parseInt(fecha[0]));
            // For 15 March, the 10 March boundary lies before it and 20 March after it, giving i =
            // 8, Tilo. For 10 July the match is 14 July, i = 21, the second Abeto.
            if (m1.after(nacimiento) || m1.equals(nacimiento)) {
                // The lookup goes by name rather than by i, which lets the repeated second-half
                // entries reuse the first-half descriptions; the second Abeto gets description 1.
                int indiceTexto = getTexto(context,zodEsp[i]);
                if (idioma == 0) {
                    // Prints the matched boundary as day - 0-based month - year.
                    System.out.println((Integer.parseInt(fecha[0])+" - "+ (Integer.parseInt(fecha[1])-1)+" - "+yr));
                    signo = String.format
                            ("%s: %s%s", zodEsp[i].toUpperCase(), textosEsp[indiceTexto], context.getString(R.string.celta_esp));
                } else {
                    System.out.println((Integer.parseInt(fecha[0])+" - "+ (Integer.parseInt(fecha[1])-1)+" - "+yr));
                    signo = String.format
                            ("%s: %s%s", zodIng[i].toUpperCase(), textosIng[indiceTexto], context.getString(R.string.celta_ing));
                }
                return signo;
            }
        }
        // Reached only for births after the 22 December boundary. They take Manzano and
        // description 0, the same as dates up to 1 January.
        if (idioma == 0) {
            signo = String.format
                    ("%s: %s%s", zodEsp[0].toUpperCase(), textosEsp[0], context.getString(R.string.celta_esp));
        } else {
            signo = String.format
                    ("%s: %s%s", zodIng[0].toUpperCase(), textosIng[0], context.getString(R.string.celta_ing));
        }

        return signo;
    }

    // Maps a sign position to the index of its description text
    private static int getTexto(Context context, String s) {
        // getPosicion returns the first index that holds this name, so a repeat in the second half
        // comes back as its first-half position; Abeto at 21 gives 1.
        int i = getPosicion(s);
        int indiceTexto = 0;
        // Positions 0–13 are already description indices. Castaño to Abedul (15–19) shift down by
        // one because the second Álamo at 14 has no description of its own. Olivo at 29 maps to 19
        // and Haya at 38 maps to 20.
        if (i < 14)
            indiceTexto = i;
        else if(i>14 && i<20){
            indiceTexto = i - 1;
        }
        else if(i == 14)
            indiceTexto = 4;
        else if(i == 29)
            indiceTexto = 19;
        else if(i == 38)
            indiceTexto = 20;
        return indiceTexto;
    }

    /**
     * Linear search for the first exact match in zodEsp; a name that is not present returns 0.
     */
    private static int getPosicion(String s) {
        for(int i = 0; i < zodEsp.length; i++){
            if(zodEsp[i].equals(s))
                return i;
        }
        return 0;
    }
}
