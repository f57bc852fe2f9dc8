/*
 * Base for two-key accumulators. map1 holds totals per first key, map2 per second key, and map12
 * and map21 hold totals per key pair, indexed either way round. With isSumBalance false,
 * subclasses write both sides of a pair into map1 and map12, so the second-key readers use those
 * instead of map2 and map21. Absent keys read as the subclass's defaultT instead of null.
 */
package com.solrevia.data.calc;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

abstract class AMap<T> {
    protected final Map<String, T> map1 = new HashMap<>();
    protected final Map<String, T> map2 = new HashMap<>();
    protected final Map<String, Map<String, T>> map12 = new HashMap<>();
    protected final Map<String, Map<String, T>> map21 = new HashMap<>();
    protected final boolean isSumBalance;

    AMap(boolean isSumBalance) {
        this.isSumBalance = isSumBalance;
    }

    protected abstract T defaultT();

    /**
     * A missing key yields a fresh defaultT value, which is not put into the map.
     */
    protected T getFromMap(Map<String, T> map, String k1) {
        T ret = map.get(k1);
        return ret != null ? ret : defaultT();
    }

    protected T getFromMap(Map<String, Map<String, T>> map, String k1, String k2) {
        Map<String, T> m = map.get(k1);
        return m != null ? getFromMap(m, k2) : defaultT();
    }

    protected final Set<String> getInnerMapKeySet(String k1, Map<String, Map<String, T>> map12) {
        Map<String, T> m = map12.get(k1);
        // An absent first key gives a new empty set; otherwise the inner map's live key view is
        // returned, so removing from it changes the map.
        return (m != null) ? m.keySet() : new HashSet<>();
    }

    T get1(String k1) {
        return getFromMap(map1, k1);
    }

    T get2(String k2) {
        // Without isSumBalance, map1 already holds second keys with the opposite sign; after
        // add("a","b",5), get2("b") reads -5 from map1.
        return (isSumBalance) ? getFromMap(map2, k2) : getFromMap(map1, k2);
    }

    T get12(String k1, String k2) {
        return getFromMap(map12, k1, k2);
    }

    Set<String> keySet1() {
        return map1.keySet();
    }

    Set<String> keySet2() {
        return isSumBalance ? map2.keySet() : map1.keySet();
    }

    Set<String> keySet12(String k1) {
        return getInnerMapKeySet(k1, map12);
    }

    Set<String> keySet21(String k2) {
        // In the non-sum case map12 was filled in both directions, so the k2 row of map12 lists
        // the first keys paired with k2.
        return isSumBalance ? getInnerMapKeySet(k2, map21) : getInnerMapKeySet(k2, map12);
    }
}
