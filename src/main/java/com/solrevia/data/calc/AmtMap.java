/*
 * AMap whose values are Amt objects, recording each amount together with its transaction line
 * under both keys and the key pair.
 */
package com.solrevia.data.calc;

import com.solrevia.data.TransLineData;

import java.util.HashMap;
import java.util.Map;

class AmtMap extends AMap<Amt> {
    AmtMap(boolean isSumBalance) {
        super(isSumBalance);
    }

    @Override
    protected Amt defaultT() {
        return new Amt();
    }

    private void addToMap(Map<String, Amt> map, String k, TransLineData line, double amt) {
        // Zero amounts are skipped, so no entry is created and no line is recorded for them.
        if (amt != 0.0) {
            Amt x = map.get(k);
            if (x == null)
                x = new Amt();
            x.add(amt, line);
            // The put is needed for a new Amt; for an existing one it stores the same object
            // again.
            map.put(k, x);
        }
    }

    private void addToMap(Map<String, Map<String, Amt>> map, String k1, String k2, TransLineData line, double amt) {
        if (amt != 0.0) {
            Map<String, Amt> x = map.get(k1);
            if (x == null) {
                x = new HashMap<>();
                map.put(k1, x);
            }
            addToMap(x, k2, line, amt);
        }
    }

    void add(String k1, String k2, TransLineData line, double amt) {
        // With isSumBalance, each map gets the same signed amount. Otherwise amt 5 from "a" to "b"
        // gives a +5 debit under "a", a -5 credit under "b", and pair entries a→b +5 and b→a -5,
        // with the same line in each.
        if (isSumBalance) {
            addToMap(map1, k1, line, amt);
            addToMap(map2, k2, line, amt);
            addToMap(map12, k1, k2, line, amt);
            addToMap(map21, k2, k1, line, amt);
        } else {
            // the second key gets the amount with the opposite sign
            addToMap(map1, k1, line, amt);
            addToMap(map1, k2, line, -amt);
            addToMap(map12, k1, k2, line, amt);
            addToMap(map12, k2, k1, line, -amt);
        }
    }
}
