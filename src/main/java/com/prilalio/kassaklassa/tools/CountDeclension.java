/*
 * Maps a count to one of three plural word forms by its last digits, e.g. 21 to One, 103 to Two,
 * 12 to Many.
 */
package com.prilalio.kassaklassa.tools;

public enum CountDeclension {
    One,Two,Many;

    public static CountDeclension fromInt(int n){
        // Counts ending in 11 to 19 always take Many.
        if (n % 100 > 10 && n % 100 < 20)
            return Many;
        switch (n % 10){
            case 1:
                return One;
            case 2:
            case 3:
            case 4:
                return Two;
            default:
                return Many;
        }
    }
}
