/*
 * Accumulates a signed amount split into a non-negative debit part and a non-positive credit part,
 * keeping the transaction lines behind each. add routes each amount by its sign, and amount
 * returns the net of both parts. negate, amtDebit, amtCredit and sum build new Amt values from
 * existing ones.
 */
package com.solrevia.data.calc;

import com.solrevia.data.TransLineData;

import java.util.ArrayList;
import java.util.List;

public class Amt {
    public Amt() {
        this.linesDebit = new ArrayList<>();
        this.linesCredit = new ArrayList<>();
    }

    /**
     * The given lists are stored as they are, so amtDebit, amtCredit and negate share their line
     * lists with the source Amt.
     */
    private Amt(double debit, double credit, List<TransLineData> linesDebit, List<TransLineData> linesCredit) {
        this.debit = debit;
        this.credit = credit;
        this.linesDebit = linesDebit;
        this.linesCredit = linesCredit;
    }

    public final List<TransLineData> linesDebit;
    public final List<TransLineData> linesCredit;

    /**
     * Credit is kept negative, so this is the net value: debit 10 and credit -4 give 6.
     */
    public double amount() {
        return debit + credit;
    }

    public double debit() {
        return debit;
    }

    public double credit() {
        return credit;
    }

    public List<TransLineData> lines() {
        List<TransLineData> ret = new ArrayList<>();
        ret.addAll(linesDebit);
        ret.addAll(linesCredit);
        return ret;
    }

    public Amt amtDebit() {
        return new Amt(debit, 0.0, linesDebit, new ArrayList<>());
    }

    public Amt amtCredit() {
        return new Amt(0.0, credit, new ArrayList<>(), linesCredit);
    }

    void add(double amt, TransLineData line) {
        // Zero falls to the credit side, adding nothing to the total but still recording the line;
        // AmtMap skips zero amounts before calling.
        if (amt > 0.0) {
            debit += amt;
            linesDebit.add(line);
        } else {
            credit += amt;
            linesCredit.add(line);
        }
    }

    public Amt negate() {
        // Swapping and negating the sides keeps debit non-negative and credit non-positive: debit
        // 10, credit -4 becomes debit 4, credit -10, with the line lists swapped to match.
        return new Amt(-credit, -debit, linesCredit, linesDebit);
    }

    public static Amt sum(Amt... amts) {
        // Lines are copied into fresh lists, so the result shares no list with its inputs; with no
        // arguments the result is a zero Amt.
        Amt ret = new Amt();
        for (Amt a : amts) {
            ret.debit += a.debit;
            ret.credit += a.credit;
            ret.linesDebit.addAll(a.linesDebit);
            ret.linesCredit.addAll(a.linesCredit);
        }
        return ret;
    }

    private double debit;
    private double credit;
}
