/*
 * Turns refund lines entered in the UI into one refund payment command, built once in the
 * constructor. Every view-model line becomes a TransLineContract, in list order, with no filtering
 * by line type. These lines go to TransPaymentCreateCommand.constructRefund together with the
 * class id, both parent ids and the notes.
 */
package com.prilalio.kassaklassa.calc;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;

import java.util.ArrayList;
import java.util.List;

public class ContributionRefundCommandCreate {
    /**
     * Filled only by makeCommand and passed as is into the command.
     */
    private final List<TransLineContract> paymentLines = new ArrayList<>();
    private final SchoolClass schoolClass;
    private final String fromParentId;
    private final String toParentId;
    private final List<VMListItemPaymentCreateLine> vmLines;
    private final String notes;
    private final TransPaymentCreateCommand paymentCommand;

    public ContributionRefundCommandCreate(SchoolClass schoolClass,
                                  String fromParentId,
                                  String toParentId,
                                  List<VMListItemPaymentCreateLine> vmLines,
                                  String notes) {
        this.schoolClass = schoolClass;
        this.fromParentId = fromParentId;
        this.toParentId = toParentId;
        this.vmLines = vmLines;
        this.notes = notes;
        // Must come after every field assignment, because makeCommand reads vmLines, schoolClass,
        // the parent ids and notes.
        this.paymentCommand = makeCommand();
    }

    public TransPaymentCreateCommand getCommand() {
        return paymentCommand;
    }

    private TransPaymentCreateCommand makeCommand() {
        for (VMListItemPaymentCreateLine vmLine : vmLines) {
            paymentLines.add(vmLine.transLineContract());
        }
        return TransPaymentCreateCommand.constructRefund(
                schoolClass.classId,
                fromParentId,
                toParentId,
                paymentLines,
                notes
        );

    }
}
