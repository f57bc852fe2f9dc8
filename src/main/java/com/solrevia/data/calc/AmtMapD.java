/*
 * Double-valued AMap following AmtMap's key layout and sign rules, keeping only running totals
 * without lines; absent keys read as 0.0.
 */
package com.solrevia.data.calc;

import java.util.HashMap;
import java.util.Map;

class AmtMapD extends AMap<Double> {
    AmtMapD(boolean isSumBalance) {
        super(isSumBalance);
    }

    @Override
    protected Double defaultT() {
        return 0.0;
    }

    private void addToMap(Map<String, Double> map, String k, double amt) {
        // Zero amounts are skipped, but a key whose total returns to 0.0 after opposite amounts
        // stays in the map and its key set.
        if (amt != 0.0) {
            Double x = map.get(k);
            if (x == null)
                x = 0.0;
            map.put(k, x + amt);
        }
    }

    private void addToMap(Map<String, Map<String, Double>> map, String k1, String k2, double amt) {
        if (amt != 0.0) {
            Map<String, Double> x = map.get(k1);
            if (x == null) {
                x = new HashMap<>();
                map.put(k1, x);
            }
            addToMap(x, k2, amt);
        }
    }

    void add(String k1, String k2, double amt) {
        // In the balance case, each add puts amt and -amt into map1, so the map1 totals across all
        // keys stay at zero apart from rounding.
        if (isSumBalance) {
            addToMap(map1, k1, amt);
            addToMap(map2, k2, amt);
            addToMap(map12, k1, k2, amt);
            addToMap(map21, k2, k1, amt);
        } else {
            // the second key gets the amount with the opposite sign
            addToMap(map1, k1, amt);
            addToMap(map1, k2, -amt);
            addToMap(map12, k1, k2, amt);
            addToMap(map12, k2, k1, -amt);
        }
    }
}
