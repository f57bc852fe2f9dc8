/*
 * Names the four breakdowns the balance details list can show; the caller sets `type` directly.
 */
package com.prilalio.kassaklassa.fragments.args;

/**
 * Which breakdown of the balance screen the details list shows.
 */
public class BalanceDetailsFragmentArgs {
    public enum Type {
        Contributions, FreeBalance, FreeBalanceTotal, UnconfirmedBalance
    }

    public Type type;
}
