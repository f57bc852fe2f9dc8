/*
 * Turns payment lines entered in the UI into one payment command, built once in the constructor.
 * Transfer lines become a map from child id to amount. Handover and Contribution lines become
 * TransLineContracts. Lines of any other type go into neither.
 */
package com.prilalio.kassaklassa.calc;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransLineType;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.ext.TransLineContract;
import com.prilalio.kassaklassa.admin.A;
import com.prilalio.kassaklassa.viewmodel.listitem.VMListItemPaymentCreateLine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentCommandCreate {
    private final List<TransLineContract> paymentLines = new ArrayList<>();
    public final SchoolClass schoolClass;
    public final String fromParentId;
    public final String toParentId;
    private final List<VMListItemPaymentCreateLine> vmLines;
    public final String notes;
    private final TransPaymentCreateCommand paymentCommand;

    public PaymentCommandCreate(SchoolClass schoolClass,
                         String fromParentId,
                         String toParentId,
                         List<VMListItemPaymentCreateLine> vmLines,
                         String notes) {
        this.schoolClass = schoolClass;
        this.fromParentId = fromParentId;
        this.toParentId = toParentId;
        this.vmLines = vmLines;
        this.notes = notes;
        // Must be the last step, since makeCommand reads every field assigned above.
        this.paymentCommand = makeCommand();
    }

    private TransPaymentCreateCommand makeCommand() {
        // Transfer lines: map ChildId to the free balance amount to transfer
        Map<String, Double> freeBalanceToTransferMap = new HashMap<>();
        for (VMListItemPaymentCreateLine vmLine : A.filter(vmLines, item -> item.lineType == TransLineType.Transfer)) {
            // The map holds one amount per child id, so two Transfer lines for the same child
            // leave only one of their amounts in the command.
            freeBalanceToTransferMap.put(vmLine.childId, vmLine.getAmount());
        }
        for (VMListItemPaymentCreateLine vmLine : A.filter(vmLines, item -> item.lineType == TransLineType.Handover || item.lineType == TransLineType.Contribution)) {
            // Transfer lines are not added here, so their amounts reach the command only through
            // the map above.
            paymentLines.add(vmLine.transLineContract());
        }
        return TransPaymentCreateCommand.construct(
                schoolClass.classId,
                fromParentId,
                toParentId,
                paymentLines,
                freeBalanceToTransferMap,
                notes
        );
    }

    public TransPaymentCreateCommand getPaymentCommand() {
        return paymentCommand;
    }
}
