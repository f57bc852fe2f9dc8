package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.solrevia.data.SchoolClass;
import com.solrevia.data.SubscriptionState;
import com.solrevia.data.WelcomeMsgStatus;
import com.solrevia.data.msg.Result;
import com.solrevia.data.msg.ResultExpired;
import com.solrevia.data.msg.ResultLogin;
import com.solrevia.data.msg.ResultQueryUpdatesUser;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.AdmQueryUpdatesUserCommand;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.ChildAddCommand;
import com.solrevia.data.msg.commands.ext.ClassChangeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stub server's transport, sign-in, query updates and trial (issue 7). */
public class StubServerTest {
    private final StubServer server;
    private Client anna;

    public StubServerTest() throws Exception {
        server = new StubServer();
    }

    @Before
    public void start() throws Exception {
        anna = new Client(server.start(0), "anna@example.com", "Анна");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginThroughAuth() throws Exception {
        ResultLogin login = anna.login();
        assertTrue(login.ok);
        assertEquals("anna@example.com", login.userId);
        assertNotNull(login.authToken);
        assertEquals("Анна", server.service.users.get("anna@example.com").name);

        // Refused: a token whose claims were swapped, a stale Key1, no signed-in account.
        String[] eve = Client.signIn("eve@example.com", "Ева").getResult().getIdToken().split("\\.");
        String[] real = Client.signIn("anna@example.com", "Анна").getResult().getIdToken().split("\\.");
        ResultLogin forged = anna.login(eve[0] + "." + real[1]);
        assertFalse(forged.ok);
        assertEquals(Txt.GOOGLE_AUTH_ERROR, forged.message);
        long stale = System.currentTimeMillis() - 2 * StubServer.FRESH_MILLIS;
        assertEquals(403, anna.open("/api/auth", stale, Map.of("GoogleIdToken", real[0] + "." + real[1]), null).getResponseCode());
        assertFalse(Client.signIn("", "").isSuccessful());
        assertFalse(server.service.users.containsKey("eve@example.com"));
    }

    @Test
    public void unknownTokenGets401ThenLoginAgain() throws Exception {
        AdmQueryUpdatesUserCommand query = AdmQueryUpdatesUserCommand.construct(0, new ArrayList<>());
        assertEquals(401, anna.open("/api/svc", System.currentTimeMillis(), Map.of("AuthHeader", "old"), query.toJson()).getResponseCode());
        anna.login();
        ResultQueryUpdatesUser result = anna.send(query);
        assertTrue(result.ok);
        assertEquals("anna@example.com", result.userData.userId);
    }

    @Test
    public void createdClassSeenOnNextQueryUpdates() throws Exception {
        anna.login();
        assertTrue(anna.send(AdmSchoolClassCreateCommand.construct("5 А")).ok);
        ResultQueryUpdatesUser result = anna.send(AdmQueryUpdatesUserCommand.construct(0, new ArrayList<>()));
        assertEquals(result.userModifiedTransactionId, result.userData.modifiedTransactionId);
        assertEquals(WelcomeMsgStatus.Created, result.userData.userClasses.get(0).welcomeMsgStatus);
        ClassChangeData changes = result.classes.get(0);
        assertEquals("5 А", changes.schoolClassData.name);
        assertEquals(List.of("anna@example.com"), changes.schoolClassData.administrators);
        assertEquals("Анна", changes.schoolClassData.getParentByUserId("anna@example.com").name);
        assertEquals(changes.modifiedTransactionId, changes.schoolClassData.updateCounter.counter);
        SchoolClass local = new SchoolClass(changes.schoolClassData, changes.transactions, changes.subscriptions, changes.timestamp);
        assertEquals(SubscriptionState.Demo, local.purchaseState.getState());

        // Known and unchanged: nothing comes back.
        ResultQueryUpdatesUser again = anna.send(AdmQueryUpdatesUserCommand.construct(result.userModifiedTransactionId,
                List.of(AdmQueryUpdatesUserCommand.MyClass.construct(local.classId, local.getModifiedTransactionId()))));
        assertTrue(again.classes.isEmpty());
    }

    @Test
    public void expiredClassRefused() throws Exception {
        anna.login();
        anna.send(AdmSchoolClassCreateCommand.construct("5 А"));
        ObjectId classId = server.service.classes.keySet().iterator().next();
        SchoolClass sc = server.service.classes.get(classId);
        sc.data.demoExpiryTime = System.currentTimeMillis() - 1;
        Result result = anna.send(ChildAddCommand.construct(classId, "Иван"));
        assertTrue(result instanceof ResultExpired);
        assertFalse(result.ok);
        assertEquals(sc.data.deletionTime, ((ResultExpired) result).deletionTime);
        assertTrue(sc.data.children.isEmpty());
    }
}
