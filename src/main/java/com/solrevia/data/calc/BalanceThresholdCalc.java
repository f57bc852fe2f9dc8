/*
 * Finds the per-item cap that spreads distribAmount over the positive amounts of a collection: the
 * smallest level at which the sum of min(amount, level) reaches distribAmount, rounded up. The
 * constructor does the whole calculation once and fills totalAmount and ok, so the getters only
 * read results.
 */
package com.solrevia.data.calc;

import com.solrevia.IFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BalanceThresholdCalc<T> {

    /**
     * Sum of every amount, including the zero and negative ones that the cap calculation skips.
     */
    private double totalAmount;
    /**
     * False when even capping at the largest amount cannot reach distribAmount.
     */
    private boolean ok = false;
    private final Collection<T> amountList;
    private final IFunction<T, Double> getAmount;
    private final double distribAmount;
    public final double threshold;

    public BalanceThresholdCalc(Collection<T> amountList, IFunction<T, Double> getAmount, double distribAmount) {
        this.amountList = amountList;
        this.getAmount = getAmount;
        this.distribAmount = distribAmount;
        threshold = calcThreshold();
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    private double calcThreshold() {
        double ret = 0;
        int count = 0;
        // Equal amounts share one key, and count tracks how many positive items are at or above
        // the current level.
        Map<Double, List<T>> sortedMap = new TreeMap<>();
        for (T item : amountList) {
            double amount = getAmount.apply(item);
            totalAmount += amount;
            if (amount > 0) {
                List<T> list = sortedMap.get(amount);
                if (list == null) {
                    list = new ArrayList<>();
                    sortedMap.put(amount, list);
                }
                list.add(item);
                ++count;
            }
        }
        double prevSum = 0;
        double prevA = 0;

        for (Map.Entry<Double, List<T>> entry : sortedMap.entrySet()) {
            double value = entry.getKey();
            int cnt = entry.getValue().size();
            Double curSum = count * (value - prevA);
            // This compares against prevSum plus the extra count*(value-prevA). The running sum
            // and the cap formula rely on that exact form, so change them together.
            if (prevSum + curSum >= distribAmount) {
                // Example: amounts 10, 30, 30 and distribAmount 50. The level 10 costs 3*10=30,
                // short of 50, so the two items of 30 remain. Then 30+2*20 is at least 50, giving
                // 10+(50-30)/2=20.
                ret = prevA + (distribAmount - prevSum) / count;
                ok = true;
                break;
            } else {
                prevA = value;
                prevSum += curSum;
                // Items at this level are used up, so only the larger ones keep rising. Example:
                // amounts 10 and 30 with distribAmount 50 reach 20 at level 10 and 40 at level 30,
                // so ok stays false and the threshold is 30.
                count -= cnt;
            }
        }

        return (ok ? Math.ceil(ret) : Math.ceil(prevA));
    }

    public boolean isOk() {
        return ok;
    }
}
