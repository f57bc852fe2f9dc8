package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solrevia.data.ChildData;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.SchoolClassData;
import com.solrevia.data.TargetData;
import com.solrevia.data.TargetStatus;
import com.solrevia.data.TransData;
import com.solrevia.data.TransDataPayment;
import com.solrevia.data.TransLineDataContribution;
import com.solrevia.data.TransLineDataTransfer;
import com.solrevia.data.TransStatus;
import com.solrevia.data.TransType;
import com.solrevia.data.UserStatus;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.Result;
import com.solrevia.data.msg.ResultQueryUpdatesClass;
import com.solrevia.data.msg.commands.AdmQueryUpdatesClassCommand;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ChildDeleteCommand;
import com.solrevia.data.msg.commands.ChildEditCommand;
import com.solrevia.data.msg.commands.ChildListAddCommand;
import com.solrevia.data.msg.commands.ChildMarkDeletedCommand;
import com.solrevia.data.msg.commands.ChildParentLinkAddCommand;
import com.solrevia.data.msg.commands.ParentAddCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminAddCommand;
import com.solrevia.data.msg.commands.SchoolClassEditCommand;
import com.solrevia.data.msg.commands.SchoolClassOwnerChangeCommand;
import com.solrevia.data.msg.commands.TargetAddCommand;
import com.solrevia.data.msg.commands.TargetConfirmCommand;
import com.solrevia.data.msg.commands.TargetEditCommand;
import com.solrevia.data.msg.commands.TargetStatusSetCommand;
import com.solrevia.data.msg.commands.TransDataStatusSetCommand;
import com.solrevia.data.msg.commands.TransExpenseCreateCommand;
import com.solrevia.data.msg.commands.TransLedgerCreateCommand;
import com.solrevia.data.msg.commands.TransPaymentCreateCommand;
import com.solrevia.data.msg.commands.WelcomeLinkCreateCommand;
import com.solrevia.data.msg.commands.ext.ClassChangeData;
import com.solrevia.data.msg.commands.ext.TransLineContractContribution;
import com.solrevia.data.msg.commands.ext.TransLineContractInitial;
import com.solrevia.data.msg.commands.ext.TransStatusAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub server's class commands, one test per group, each change read back from query updates (issue 8). */
public class ClassCommandsTest {
    private final StubServer server;
    private Client anna;
    private ObjectId classId;
    private String annaId;
    private long known;

    public ClassCommandsTest() throws Exception {
        server = new StubServer();
    }

    @Before
    public void start() throws Exception {
        anna = new Client(server.start(0), "anna@example.com", "Анна");
        anna.login();
        ok(anna, AdmSchoolClassCreateCommand.construct("5 А"));
        classId = server.service.classes.keySet().iterator().next();
        annaId = next().schoolClassData.getParentByUserId(anna.email).parentId;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void children() throws Exception {
        ok(anna, ChildAddCommand.construct(classId, "Иван"));
        ChildData ivan = next().schoolClassData.children.values().iterator().next();
        assertEquals("Иван", ivan.name);
        assertEquals("Добавлено 1 детей; пропущено 1 детей", ok(anna, ChildListAddCommand.construct(classId, List.of("иван", "Мария"))).message);
        ok(anna, ChildParentLinkAddCommand.construct(classId, annaId, ivan.childId));
        ok(anna, ChildEditCommand.construct(classId, ivan.childId, "Иван П."));
        SchoolClassData data = next().schoolClassData;
        assertEquals(2, data.children.size());
        assertEquals("Иван П.", data.children.get(ivan.childId).name);
        assertEquals(List.of(annaId), data.children.get(ivan.childId).parents);
        refused(anna, ChildAddCommand.construct(classId, "мария"));
        refused(anna, ChildMarkDeletedCommand.construct(classId, ivan.childId)); // no payments yet
        ok(anna, ChildDeleteCommand.construct(classId, ivan.childId));
        assertFalse(next().schoolClassData.children.containsKey(ivan.childId));
    }

    @Test
    public void parentsAndClass() throws Exception {
        ok(anna, ParentAddCommand.construct(classId, "Бабушка"));
        ok(anna, SchoolClassEditCommand.construct(classId, "5 Б"));
        Client boris = join("boris@example.com", "Борис");
        String borisId = next().schoolClassData.getParentByUserId(boris.email).parentId;
        ok(anna, SchoolClassAdminAddCommand.construct(classId, borisId));
        SchoolClassData data = next().schoolClassData;
        assertEquals("5 Б", data.name);
        assertEquals(3, data.parents.size());
        assertEquals(UserStatus.Active, data.parents.get(borisId).status);
        assertEquals(JoinRequestStatus.Granted, data.getJoinRequest(boris.email).status);
        assertEquals(List.of(anna.email, boris.email), data.administrators);
        refused(boris, SchoolClassOwnerChangeCommand.construct(classId, borisId)); // only the owner
        refused(anna, ParentAddCommand.construct(classId, "бабушка"));
    }

    @Test
    public void targets() throws Exception {
        ok(anna, ChildAddCommand.construct(classId, "Иван"));
        String ivan = next().schoolClassData.children.keySet().iterator().next();
        ok(anna, ChildParentLinkAddCommand.construct(classId, annaId, ivan));
        ok(anna, TargetAddCommand.construct(classId, "Экскурсия", 500, null, annaId, annaId));
        TargetData target = next().schoolClassData.targets.values().iterator().next();
        assertEquals(TargetStatus.Draft, target.status);
        ok(anna, TargetStatusSetCommand.construct(classId, target.targetId, TargetStatus.Active));
        ok(anna, TargetConfirmCommand.construct(classId, target.targetId, ivan));
        SchoolClassData data = next().schoolClassData;
        assertEquals(TargetStatus.Active, data.targets.get(target.targetId).status);
        assertEquals(List.of(target.targetId), data.children.get(ivan).targetsConfirmed);
        refused(anna, TargetEditCommand.construct(classId, target.targetId, "Театр", 300, null)); // Draft only
    }

    @Test
    public void paymentStatusPath() throws Exception {
        Client boris = join("boris@example.com", "Борис");
        String[] ids = childAndTarget(boris, 500);
        ok(boris, payment(ids, 500, null));
        TransData payment = next().transactions.get(0);
        assertEquals(TransStatus.Sent, payment.transStatus.status);
        refused(boris, TransDataStatusSetCommand.construct(classId, payment.id, TransStatusAction.Confirm, ids[0], TransType.Payment));
        assertEquals(TransStatus.Confirmed, status(anna, payment, TransStatusAction.Confirm, annaId));
        assertEquals(TransStatus.Cancelling, status(anna, payment, TransStatusAction.RequestCancel, annaId));
        assertEquals(TransStatus.Cancelled, status(boris, payment, TransStatusAction.ConfirmCancel, ids[0]));
    }

    @Test
    public void expenseLedgerAndFreeBalance() throws Exception {
        Client boris = join("boris@example.com", "Борис");
        String[] ids = childAndTarget(boris, 100);
        ok(boris, payment(ids, 120, null));
        status(anna, next().transactions.get(0), TransStatusAction.Confirm, annaId);
        ok(anna, TransExpenseCreateCommand.construct(classId, 100, annaId, ids[2]));
        assertEquals(TransStatus.Confirmed, next().transactions.get(0).transStatus.status);
        ok(anna, TransLedgerCreateCommand.construct(classId, TransLineContractInitial.construct(1000, annaId)));
        assertEquals(1, next().transactions.size());
        refused(boris, TransLedgerCreateCommand.construct(classId, TransLineContractInitial.construct(1000, ids[0]))); // admins only

        // 20 overpaid on the closed target pays part of a new contribution of 50.
        ok(anna, TargetStatusSetCommand.construct(classId, ids[2], TargetStatus.Closed));
        ok(anna, TargetAddCommand.construct(classId, "Театр", 50, null, annaId, annaId));
        String theatre = next().schoolClassData.targets.keySet().stream().filter(t -> !t.equals(ids[2])).findFirst().get();
        ok(anna, TargetStatusSetCommand.construct(classId, theatre, TargetStatus.Active));
        ok(boris, payment(new String[]{ids[0], ids[1], theatre}, 50, Map.of(ids[1], 20.0)));
        TransDataPayment paid = (TransDataPayment) next().transactions.get(0);
        assertEquals(2, paid.lines.size());
        assertEquals(30, ((TransLineDataContribution) paid.lines.get("1")).amount, 0);
        TransLineDataTransfer transfer = (TransLineDataTransfer) paid.lines.get("2");
        assertEquals(20, transfer.amount, 0);
        assertEquals(ids[2], transfer.fromTargetId);
        assertEquals(theatre, transfer.toTargetId);
        // While the payment waits, its Transfer line has already used up the free 20.
        assertEquals(0, server.service.classes.get(classId).balanceA.getChildFreeBalanceAvailable(ids[1]), 0.001);
    }

    /** Boris joins by the welcome link and Anna grants his request. */
    private Client join(String email, String name) throws Exception {
        ok(anna, WelcomeLinkCreateCommand.construct(classId));
        Client client = new Client(anna.port, email, name);
        client.login();
        ok(client, AdmUserJoinClassCommand.construct(classId, next().schoolClassData.welcomeLinkKey));
        assertEquals(JoinRequestStatus.Created, next().schoolClassData.getJoinRequest(email).status);
        ok(anna, AdmUserJoinRequestProcessCommand.construct(classId, email, JoinRequestStatus.Granted));
        return client;
    }

    /** The client's child and an active target with Anna as cashier: {parentId, childId, targetId}. */
    private String[] childAndTarget(Client parent, double fee) throws Exception {
        ok(anna, ChildAddCommand.construct(classId, "Иван"));
        ok(anna, TargetAddCommand.construct(classId, "Экскурсия", fee, null, annaId, annaId));
        SchoolClassData data = next().schoolClassData;
        String[] ids = {data.getParentByUserId(parent.email).parentId, data.children.keySet().iterator().next(),
                data.targets.keySet().iterator().next()};
        ok(anna, ChildParentLinkAddCommand.construct(classId, ids[0], ids[1]));
        ok(anna, TargetStatusSetCommand.construct(classId, ids[2], TargetStatus.Active));
        return ids;
    }

    private TransPaymentCreateCommand payment(String[] ids, double amount, Map<String, Double> fromFreeBalance) {
        return TransPaymentCreateCommand.construct(classId, ids[0], annaId,
                List.of(TransLineContractContribution.construct(amount, ids[1], ids[2])), fromFreeBalance == null ? new HashMap<>() : fromFreeBalance);
    }

    private TransStatus status(Client client, TransData payment, TransStatusAction action, String parentId) throws Exception {
        ok(client, TransDataStatusSetCommand.construct(classId, payment.id, action, parentId, TransType.Payment));
        return next().transactions.get(0).transStatus.status;
    }

    private Result ok(Client client, Command command) throws Exception {
        Result result = client.send(command);
        assertTrue(result.message, result.ok);
        return result;
    }

    /** Refused with a message, and the class is left as it was. */
    private void refused(Client client, Command command) throws Exception {
        Result result = client.send(command);
        assertFalse(result.ok);
        assertNotNull(result.message);
        long before = known;
        ClassChangeData changes = next();
        assertEquals(before, changes.modifiedTransactionId);
        assertNull(changes.schoolClassData);
        assertTrue(changes.transactions.isEmpty());
    }

    /** What changed in the class since the last look. */
    private ClassChangeData next() throws Exception {
        ResultQueryUpdatesClass result = anna.send(AdmQueryUpdatesClassCommand.construct(classId, 0, known));
        known = result.classChangeData.modifiedTransactionId;
        return result.classChangeData;
    }
}
