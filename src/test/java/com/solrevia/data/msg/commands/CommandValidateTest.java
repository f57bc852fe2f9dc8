/*
 * Unit tests for command validation against a fixture class: each builds a command, calls validate
 * with the class and the sending user's id, and expects it either to pass or to throw a
 * DataValidationException whose message equals a given Txt text. The rules covered are child
 * names, marking a child deleted, the class limit of active children, parent and child limits when
 * restoring, admin-only actions, payment rights and target balance, and which payment lines may go
 * together. validate may also change the command, as the child-name test shows by reading the cut
 * name back.
 */
package com.solrevia.data.msg.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.solrevia.data.ChildData;
import com.solrevia.data.ChildStatus;
import com.solrevia.data.ClassFixture;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TransData;
import com.solrevia.data.TransType;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractContributionRefund;
import com.solrevia.data.msg.commands.ext.TransLineContractHandover;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransStatusAction;
import com.solrevia.data.validation.DataValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class CommandValidateTest {

    private static void assertRefused(String message, ThrowingRunnable validate) {
        // The test fails if validate passes or throws another type, and the message must match
        // exactly, so formatted texts are built here with String.format.
        assertEquals(message, assertThrows(DataValidationException.class, validate).getMessage());
    }

    @Test
    public void childNameMustHaveLettersAndIsCutTo70() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        // " 12 - " holds only digits, spaces and a dash, so the name counts as not given.
        assertRefused(Txt.CHILD_NAME_NOT_SPECIFIED, () -> ChildAddCommand.construct(sc.classId, " 12 - ").validate(sc, "u1"));

        ChildAddCommand command = ChildAddCommand.construct(sc.classId, "  " + "Я".repeat(80));
        command.validate(sc, "u1");
        // The two leading spaces are dropped and the 80 letters cut, leaving exactly 70.
        assertEquals("Я".repeat(70), command.name);
    }

    @Test
    public void childIsMarkedDeletedOnlyToKeepItsPayments() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        ChildMarkDeletedCommand.construct(sc.classId, "c1").validate(sc, "u1");
        SchoolClass noPayments = new SchoolClass(sc.data, new ArrayList<>(), new ArrayList<>(), ClassFixture.NOW);
        // The same class data rebuilt with two empty lists leaves c1 with no payments, so marking
        // it deleted is refused.
        assertRefused(Txt.CHILD_HAS_NO_TRANS_CANT_MARK_DELETE, () -> ChildMarkDeletedCommand.construct(sc.classId, "c1").validate(noPayments, "u1"));
    }

    @Test
    public void classHoldsAtMostHundredActiveChildren() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass(); // two children already
        // Two children plus 98 makes 100, which passes; 99 would make 101 and is refused, with 100
        // in the message.
        ChildListAddCommand.construct(sc.classId, new ArrayList<>(Collections.nCopies(98, "Петя"))).validate(sc, "u1");
        assertRefused(String.format(Txt.MAX_CHILDREN_COUNT_1_EXCEEDED, 100), () ->
                ChildListAddCommand.construct(sc.classId, new ArrayList<>(Collections.nCopies(99, "Петя"))).validate(sc, "u1"));
    }

    @Test
    public void restoringCountsTheRestoredLinksOnce() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        ClassFixture.parent(sc.data, "p4", null, "Дедушка");
        ChildData petya = sc.child("c1");
        // Петя with four parents, the most a child may have, is restored to them.
        petya.parents.addAll(List.of("p2", "p3", "p4"));
        petya.status = ChildStatus.Deleted;
        // With the three added, Петя has four parents, and restoring him to them passes.
        ChildUndeleteCommand.construct(sc.classId, "c1").validate(sc, "u1");
        // Likewise a parent with six active children, the most a parent may have.
        petya.status = ChildStatus.Active;
        // The loop makes c3 to c7, five children for p4, which with Петя linked to p4 above gives
        // six.
        for (int i = 3; i <= 7; i++)
            ClassFixture.child(sc.data, "c" + i, "Ребенок " + i, "p4");
        sc.parent("p4").status = UserStatus.Deleted;
        ParentUndeleteCommand.construct(sc.classId, "p4").validate(sc, "u1");
    }

    @Test
    public void onlyAnAdminDeletesATarget() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        // In the fixture u3 is no admin, so its target deletion is refused.
        assertRefused(Txt.USER_NOT_ADMIN, () -> TargetDeleteCommand.construct(sc.classId, "t1").validate(sc, "u3"));
    }

    @Test
    public void paymentChecksPayerRightsAndTargetBalance() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        // u1 may send this payment from p1 to p2; u3 sending the same one is refused below.
        TransPaymentCreateCommand.construct(sc.classId, "p1", "p2",
                List.of(TransLineContractContribution.construct(50, "c1", "t1")), null).validate(sc, "u1");

        assertRefused(Txt.NOT_ADMIN_PAYMENT_ON_BEHALF_OTHER_PARENT, () -> TransPaymentCreateCommand.construct(sc.classId, "p1", "p2",
                List.of(TransLineContractContribution.construct(50, "c1", "t1")), null).validate(sc, "u3"));
        // Only 30 is left on t1 after the 120 spent, so a refund of 100 would take it below zero.
        assertRefused(String.format(Txt.CANT_CREATE_REFUND_NEGATIVE_BALANCE_TARGET_1, "Экскурсия"), () ->
                TransPaymentCreateCommand.constructRefund(sc.classId, "p2", "p1",
                        List.of(TransLineContractContributionRefund.construct(100, "c1", "t1"))).validate(sc, "u2"));
        // A ledger entry with an initial contract line is refused when u3 sends it.
        assertRefused(Txt.NOT_ADMIN_LEDGER_TRANS_TYPE, () -> TransLedgerCreateCommand.construct(sc.classId, TransLineContractInitial.construct(1000, "p3")).validate(sc, "u3"));
        // The sender of the payment on its way can't confirm it: that is for its recipient, p2.
        ObjectId waiting = sc.transMap.values().stream().filter(TransData::isUnconfirmed).findFirst().get().id;
        assertRefused(Txt.TRANS_STATUS_CANNOT_BE_CHANGED, () -> TransDataStatusSetCommand.construct(sc.classId, waiting, TransStatusAction.Confirm, "p3", TransType.Payment).validate(sc, "u3"));
    }

    @Test
    public void paymentLinesFollowPaymentRules() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        // A refund that mixes in a contribution line is refused.
        assertRefused(Txt.CONTRIBUTION_REFUND_NOT_OTHERS, () -> TransPaymentCreateCommand.constructRefund(sc.classId, "p2", "p1",
                List.of(TransLineContractContributionRefund.construct(10, "c1", "t1"),
                        TransLineContractContribution.construct(10, "c1", "t1"))).validate(sc, "u2"));
        // A payment from p2 to p2 may not carry a handover line.
        assertRefused(Txt.PAYMENT_SAME_RECIPIENT_WRONG_LINE_TYPE, () -> TransPaymentCreateCommand.construct(sc.classId, "p2", "p2",
                List.of(TransLineContractHandover.construct(10)), null).validate(sc, "u2"));
    }
}
