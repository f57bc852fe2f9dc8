/*
 * Collects the fields of a new target and sends them as a single TargetAddCommand.
 * Parent-selection results fill in the responsible person and the cashier, and a null result is
 * ignored.
 */
package com.prilalio.kassaklassa.viewmodel.cards;

import android.view.View;

import com.solrevia.data.msg.commands.TargetAddCommand;
import com.prilalio.kassaklassa.admin.DataException;
import com.prilalio.kassaklassa.admin.MyActivity;

public class VMTargetAdd extends VMTarget {

	public VMTargetAdd(MyActivity myActivity, View view) throws DataException {
		super(myActivity, view);
	}

	public void onSelectResult(int requestCode, String result) {
		if (result == null)
			return;
		switch (requestCode) {
		case SELECT_RESPONSIBLE:
			this.setResponsibleId(result);
			break;
		case SELECT_CASHIER:
			this.setCashierId(result);
			break;
		}
	}

	/**
	 * Создать команду в соответствии с содержимым view-model и отправить её.
	 */
	public boolean apply() {
		// A null fee is sent as 0.0; the result of sendCommand is returned unchanged, so the
		// caller learns whether the send was accepted.
		TargetAddCommand cmd = TargetAddCommand.construct(
			schoolClass.classId,
			f.targetName,
			f.feeAmount!=null?f.feeAmount:0.0,
			f.notes,
			f.responsibleId,
			f.cashierId
		);
		return myApplication.sendCommand(cmd);
	}
}
