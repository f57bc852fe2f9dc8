/*
 * Grades a transaction status as None, Orange or Red, and merges several grades into the most
 * severe one.
 */
package com.solrevia.data.calc;

import com.solrevia.data.TransStatus;

public enum WarningLevel {
	None, Orange, Red;
	
	/**
	 * The isOutPaym flag flips the grade for some statuses: Sent gives Orange when it is true and
	 * Red when false, and any unlisted status gives None.
	 */
	public static WarningLevel construct(TransStatus status,
			boolean isOutPaym) {
		switch (status) {
			case Sent:
				return isOutPaym ? Orange : Red;
			case Confirmed:
			case Cancelled:
				return None;
			case Rejected:
				return isOutPaym ? Red : None;				
			case Cancelling:
				return isOutPaym ? Red : Orange;
			case CancelRejected:
				return isOutPaym ? None : Red;
			default:
				return None;
		}
	}
	
	/**
	 * Red outranks Orange, which outranks None; null elements are skipped and an empty call gives
	 * None, e.g. max(Orange, None) is Orange.
	 */
	public static WarningLevel max(WarningLevel...w) {
		WarningLevel ret = None;
		
		for (WarningLevel wl: w) {
			if (wl == Red)
				ret = Red;
			else if (wl == Orange) {
				if (ret != Red) {
					ret = Orange;
				}
			}
		}
		
		return ret;
	}

}
