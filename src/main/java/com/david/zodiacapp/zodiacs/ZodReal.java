/*
 * Works out a sign for a date from per-year tables of 13 boundary dates and returns the sign's
 * name with a localized text, in Spanish or English. getSign picks the row for the date's year
 * from ANNOS, turns each "day-month" entry into a Calendar in that same year, and returns the sign
 * at the first entry that falls after the date. The sign names, the two text arrays built from
 * string resources, and every row share one index order, so index i means the same sign
 * everywhere. The tables are static and no code here writes to them, and getSign keeps nothing
 * between calls.
 */
package com.david.zodiacapp.zodiacs;

import android.content.Context;

import com.david.zodiacapp.Constants;
import com.david.zodiacapp.R;

import java.util.Calendar;

/**
 * Holds only static tables and one static method, so callers use it without creating an instance.
 */
public class ZodReal {

    /**
     * Index order here is the order shared by zodIng, both text arrays in getSign and every year
     * row, and its length of 13 sets how many entries getSign reads and which index is the
     * fallback; reordering or adding a name means changing all of them together.
     */
    private static final String[] zodEsp = new String[]{"Capricornio", "Acuario", "Piscis", "Aries", "Tauro",
            "Geminis", "Cancer", "Leo", "Virgo", "Libra", "Escorpio", "Ofiuco", "Sagitario"};
    /**
     * English names, chosen when idioma is anything but 0; getSign bounds its loop with
     * zodEsp.length but indexes this array with the same i, so it must keep the same length and
     * order.
     */
    private static final String[] zodIng = new String[]{"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus",
            "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Ophiuchus", "Sagittarius"};
    /**
     * Each row holds 13 "day-month" strings with a 1-based month, one per sign in zodEsp order.
     * getSign reads exactly zodEsp.length entries, so a shorter row throws
     * ArrayIndexOutOfBoundsException. The last entry, Sagitario's end in January, is tried first,
     * then the others in array order.
     */
    private static final String[] y2015 = new String[]{"16-2", "12-3", "19-4", "14-5", "22-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    /**
     * Differs from y2015 at entries 4 and 6, which moves signs by a day: a 21 June 2014 date at or
     * after midnight finds 21-6 not after it and 21-7 after it, giving index 5 (Geminis), while
     * the same day in 2015 hits 22-6 first and gives index 4 (Tauro).
     */
    private static final String[] y2014 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "10-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2013 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y2012 = new String[]{"16-2", "12-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y2011 = new String[]{"16-2", "12-3", "19-4", "14-5", "22-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2010 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2009 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y2008 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y2007 = new String[]{"16-2", "12-3", "19-4", "14-5", "22-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2006 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2005 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y2004 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y2003 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2002 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y2001 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y2000 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1999 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1998 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1997 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1996 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1995 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1994 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1993 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1992 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1991 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1990 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1989 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    /**
     * Entry 9 is 22-11 here instead of 23-11, so 22 November 1988 skips index 9 and matches entry
     * 10 (29-11), giving index 10 (Escorpio) rather than index 9 (Libra).
     */
    private static final String[] y1988 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1987 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1986 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1985 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1984 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1983 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1982 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1981 = new String[]{"15-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1980 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1979 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "11-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1978 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1977 = new String[]{"15-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1976 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1975 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "21-7", "10-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1974 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1973 = new String[]{"15-2", "12-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1972 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1971 = new String[]{"16-2", "12-3", "19-4", "14-5", "21-6", "20-7", "10-8",
            "17-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1970 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1969 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1968 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1967 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1966 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1965 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1964 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1963 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1962 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1961 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1960 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1959 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1958 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1957 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1956 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1955 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1954 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1953 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1952 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1951 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "30-11", "18-12", "20-1"};
    private static final String[] y1950 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1949 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1948 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1947 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1946 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1945 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1944 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1943 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1942 = new String[]{"15-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1941 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1940 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1939 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1938 = new String[]{"15-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1937 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    /**
     * Entry 6 is written as 9-8 without a leading zero, which parseInt reads as day 9; on 9 August
     * 1936 it is not after the date and 16-9 is, so index 7 (Leo) is returned, where 1935's 10-8
     * would give index 6 (Cancer).
     */
    private static final String[] y1936 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "9-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1935 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "20-1"};
    private static final String[] y1934 = new String[]{"15-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};
    private static final String[] y1933 = new String[]{"15-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1932 = new String[]{"16-2", "11-3", "18-4", "13-5", "20-6", "20-7", "9-8",
            "16-9", "30-10", "22-11", "29-11", "17-12", "19-1"};
    private static final String[] y1931 = new String[]{"16-2", "12-3", "18-4", "14-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "18-12", "19-1"};
    private static final String[] y1930 = new String[]{"16-2", "11-3", "18-4", "13-5", "21-6", "20-7", "10-8",
            "16-9", "31-10", "23-11", "29-11", "17-12", "19-1"};

    /**
     * Rows must stay in ascending year order with no gap, because getSign finds a row by
     * subtracting Constants.PRIMERANNO from the year; the 86 rows run from y1930 at index 0 to
     * y2015 at index 85, so a new year belongs at the end and an insertion in the middle would
     * shift every later year onto the wrong row.
     */
    private static final String[][] ANNOS = {y1930, y1931, y1932, y1933, y1934, y1935, y1936, y1937, y1938, y1939, y1940, y1941, y1942, y1943, y1944, y1945, y1946, y1947,
            y1948, y1949, y1950, y1951, y1952, y1953, y1954, y1955, y1956, y1957, y1958, y1959, y1960, y1961, y1962, y1963, y1964, y1965, y1966, y1967, y1968, y1969, y1970,
            y1971, y1972, y1973, y1974, y1975, y1976, y1977, y1978, y1979, y1980, y1981, y1982, y1983, y1984, y1985, y1986, y1987, y1988, y1989, y1990, y1991, y1992, y1993,
            y1994, y1995, y1996, y1997, y1998, y1999, y2000, y2001, y2002, y2003, y2004, y2005, y2006, y2007, y2008, y2009, y2010, y2011, y2012, y2013, y2014, y2015};

    /**
     * Reads fch only through get and after, so the caller's Calendar is not changed; the result is
     * the uppercased sign name, ": ", the localized text and a trailing resource string, and a
     * year with no row throws ArrayIndexOutOfBoundsException.
     */
    public static String getSign(Context cont, int idioma, Calendar fch) {

        // All 26 resource lookups run on every call, whichever language is returned, and each
        // array lists its texts in zodEsp order so that textosEsp[i] and textosIng[i] describe
        // sign i.
        String[] textosEsp = {cont.getString(R.string.capricornio_esp), cont.getString(R.string.acuario_esp),
                cont.getString(R.string.piscis_esp), cont.getString(R.string.aries_esp),
                cont.getString(R.string.tauro_esp), cont.getString(R.string.geminis_esp),
                cont.getString(R.string.cancer_esp), cont.getString(R.string.leo_esp),
                cont.getString(R.string.virgo_esp), cont.getString(R.string.libra_esp),
                cont.getString(R.string.escorpio_esp), cont.getString(R.string.ofiuco_esp),
                cont.getString(R.string.sagitario_esp)};

        String[] textosIng = {cont.getString(R.string.capricornio_ing), cont.getString(R.string.acuario_ing),
                cont.getString(R.string.piscis_ing), cont.getString(R.string.aries_ing),
                cont.getString(R.string.tauro_ing), cont.getString(R.string.geminis_ing),
                cont.getString(R.string.cancer_ing), cont.getString(R.string.leo_ing),
                cont.getString(R.string.virgo_ing), cont.getString(R.string.libra_ing),
                cont.getString(R.string.escorpio_ing), cont.getString(R.string.ofiuco_ing),
                cont.getString(R.string.sagitario_ing)};

        // Boundaries are built in fch's own year, including Sagitario's January entry, so a date
        // in January is compared against that year's January boundary rather than the next year's.
        int anno = fch.get(Calendar.YEAR);
        // One Calendar is reused for all 13 boundaries; getInstance fills it with the current
        // moment in the default time zone, which is why each pass clears it before setting a date.
        Calendar fecha = Calendar.getInstance();
        // An index outside 0 to 85 throws ArrayIndexOutOfBoundsException here, before any
        // comparison is made.
        String[] fechasAnno = ANNOS[anno - Constants.PRIMERANNO];

        // The first entry that falls strictly after fch decides the sign, trying the January entry
        // (index 12) first and then the rest in array order. For example, with fch at 1 March
        // 2015, 20 January and entry 0 (16 February) are not after it and entry 1 (12 March) is,
        // so index 1, Acuario/Aquarius, is returned; 5 January gives index 12, Sagitario.
        for (int j = 0; j < zodEsp.length; j++) {
            // Rotates the loop index so j = 0 gives i = 12 and j = 1 to 12 give i = 0 to 11; this
            // puts the January entry first and keeps the checks in calendar order, so the first
            // entry found after fch is the earliest one, and without it a January date would match
            // 16-2 and come out as Capricornio.
            int i = (j + zodEsp.length - 1) % zodEsp.length;
            // Without clearing, the hour, minute and second left over from getInstance would stay
            // in fecha, and whether a date on a boundary day counted as before or after would
            // depend on the time of the call.
            fecha.clear();
            // Splits an entry such as "12-3" into {"12", "3"}, day first; an entry without a
            // hyphen or with a non-numeric part makes the parse on the next line throw.
            String[] diaMes = fechasAnno[i].split("-");
            // Subtracts 1 because Calendar months run from 0 for January, so "12-3" becomes
            // set(anno, 2, 12), 12 March of fch's year at midnight.
            fecha.set(anno, Integer.parseInt(diaMes[1]) - 1, Integer.parseInt(diaMes[0]));
            // The test is strictly after, so a boundary equal to fch does not match; any fch on a
            // boundary day at or after midnight therefore belongs to the sign whose entry comes
            // next, not to sign i.
            if (fecha.after(fch)) {
                // Prints the matched boundary with the zero-based month, so 12 March 2015 appears
                // as "12 - 2 - 2015".
                System.out.println(Integer.parseInt(diaMes[0]) + " - " + (Integer.parseInt(diaMes[1]) - 1) + " - " + anno);
                // Only 0 selects Spanish; every other value, including negative ones, falls to the
                // English branch.
                if (idioma == 0) {
                    // For index 1 this builds "ACUARIO: " followed by textosEsp[1] and the
                    // real_esp string; toUpperCase uses the device's default locale.
                    return zodEsp[i].toUpperCase() + ": " + textosEsp[i] + cont.getString(R.string.real_esp);
                } else {
                    // Mirrors the Spanish branch with the English name, textosIng[i] and the
                    // real_ing string, using the same index i found by the loop.
                    return zodIng[i].toUpperCase() + ": " + textosIng[i] + cont.getString(R.string.real_ing);
                }
            }
        }

        // Reached when no boundary in fch's year comes after it. For example, 25 December 2015 is
        // later than every entry (the latest is Ofiuco's end, 18 December), so the last index,
        // Sagitario/Sagittarius, whose end lies in the next January, is returned.
        if (idioma == 0) {
            return zodEsp[zodEsp.length - 1].toUpperCase() + ": " + textosEsp[zodEsp.length - 1] + cont.getString(R.string.real_esp);
        } else {
            // zodIng and textosIng both have 13 entries, so this returns index 12 just as the
            // Spanish fallback does.
            return zodIng[zodIng.length - 1].toUpperCase() + ": " + textosIng[zodIng.length - 1] + cont.getString(R.string.real_ing);
        }
    }
}
