/*
 * Derives one of ten metal signs from a birth date. It joins the year, month and day digits into
 * one number and reduces that number by repeated digit sums to an index from 0 to 9. getSign does
 * the reduction with the help of sumarCifras, then formats the localized name and description
 * found at that index. No state is kept between calls.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;
import android.util.Log;

import com.david.zodiacapp.R;

import java.util.Calendar;

public class ZodAlquimico {
    /**
     * Both name arrays and the two description arrays built in getSign share the same ten
     * positions, indexed by the reduced value.
     */
    private static final String zodEsp[] = {"Cobre","Plata", "Hierro", "Mercurio", "Zinc", "Estaño", "Plomo", "Platino", "Níquel", "Oro"};
    private static final String zodIng[] = {"Copper","Silver", "Iron", "Mercury", "Zinc", "Tin", "Lead", "Platinum", "Nickel", "Gold"};

    public static String getSign(Context context, int idioma, Calendar nacimiento){
        String textosEsp[] = {
          context.getString(R.string.cobre_esp),
          context.getString(R.string.plata_esp),
          context.getString(R.string.hierro_esp),
          context.getString(R.string.mercurio_esp),
          context.getString(R.string.zinc_esp),
          context.getString(R.string.tin_esp),
          context.getString(R.string.plomo_esp),
          context.getString(R.string.platino_esp),
          context.getString(R.string.niquel_esp),
          context.getString(R.string.oro_esp)
        };
        String textosIng[] = {
                context.getString(R.string.cobre_ing),
                context.getString(R.string.plata_ing),
                context.getString(R.string.hierro_ing),
                context.getString(R.string.mercurio_ing),
                context.getString(R.string.zinc_ing),
                context.getString(R.string.tin_ing),
                context.getString(R.string.plomo_ing),
                context.getString(R.string.platino_ing),
                context.getString(R.string.niquel_ing),
                context.getString(R.string.oro_ing)
        };
        String signo = "";
        int anno = nacimiento.get(Calendar.YEAR);
        int mes = nacimiento.get(Calendar.MONTH)+1;
        int dia = nacimiento.get(Calendar.DAY_OF_MONTH);
        // Month and day are appended without zero padding, so 15 March 1990 reads "1990"+"3"+"15"
        // = 1990315; with a four-digit year the result has at most eight digits and fits in an
        // int.
        int suma = Integer.parseInt(Integer.toString(anno)+Integer.toString(mes)+Integer.toString(dia));
        Log.e("alquimico suma",""+suma);
        boolean fin = false;
        // Reduce the digit sum until a single digit remains
        while(!fin){
            // A two-digit multiple of ten maps straight to index 0 instead of being summed to 1.
            // Continuing the example, 1990315 sums to 28, 28 sums to 10, and 10 becomes 0, which
            // is Cobre.
            if (suma<99 && suma%10 == 0) {
                suma = 0;
            }
            if(suma<10){
                fin = true;
            }else {
                // The digit sum of any number of ten or more is smaller than the number, so the
                // loop always ends.
                suma = sumarCifras(suma);
            }
        }
        Log.e("alquimico suma2 ",""+suma);
        // idioma 0 selects the Spanish arrays and resource; any other value selects English. The
        // result is the upper-cased name, a colon, the description and the trailing resource text.
        if(idioma == 0){
            signo = String.format
                    ("%s: %s%s", zodEsp[suma].toUpperCase(), textosEsp[suma], context.getString(R.string.alquimico_esp));
        }else{
            signo = String.format
                    ("%s: %s%s", zodIng[suma].toUpperCase(), textosIng[suma], context.getString(R.string.alquimico_ing));
        }
        return signo;
    }
    /**
     * Adds the decimal digits of a, so 1990315 gives 28; zero or a negative value returns 0
     * because the loop never runs.
     */
    public static int sumarCifras(int a) {
        int sumac = 0;
        int cifra;
        while (a > 0) {
            cifra = a % 10;
            a = a / 10;
            sumac += cifra;
        }
        return sumac;
    }
}
