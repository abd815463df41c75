/*
 * Routes a sign request to one of eleven calculators by an integer type code, passing the context,
 * language code and date to it unchanged and returning whatever text it produces.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import java.util.Calendar;

public class Zods {

    /**
     * Holds no state of its own; each call makes exactly one calculator call, and tipo 1 reaches
     * ZodReal.getSign, which throws for a year that has no table row.
     */
    public static String sacarSigno(Context cont, int idio, int tipo, Calendar fch) {

        String signo;

        switch (tipo) {
            case 0:
                signo = ZodEstandar.getSign(cont, idio, fch);
                break;
            case 1:
                signo = ZodReal.getSign(cont, idio, fch);
                break;
            case 2:
                signo = ZodChino.getSign(cont, idio, fch);
                break;
            case 3:
                signo = ZodHindu.getSign(cont, idio, fch);
                break;
            case 4:
                signo = ZodOrisha.getSign(cont, idio, fch);
                break;
            case 5:
                signo = ZodMaya.getSign(cont, idio, fch);
                break;
            case 6:
                signo = ZodCelta.getSign(cont, idio, fch);
                break;
            case 7:
                signo = ZodIndio.getSign(cont, idio, fch);
                break;
            case 8:
                signo = ZodAlquimico.getSign(cont, idio, fch);
                break;
            case 9:
                signo = ZodArabe.getSign(cont, idio, fch);
                break;
            case 10:
                signo = ZodEgipcio.getSign(cont, idio, fch);
                break;
            // Any tipo outside 0 to 10, negative values included, returns an empty string instead
            // of throwing, so callers receive "" for an unknown type.
            default:
                signo = "";
        }

        return signo;
    }
}
