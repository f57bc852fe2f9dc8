/*
 * Checks the class-level permissions behind admin, owner and join-request actions.
 * Perm.constructServer makes a failed check throw DataValidationException, while Perm.constructUI
 * reports it through available() being false. Both tests change the fixture between calls, so the
 * order of the steps matters.
 */
package com.solrevia.data.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solrevia.data.ClassFixture;
import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.SchoolClassAdminAddCommand;
import com.solrevia.data.msg.commands.SchoolClassAdminDeleteCommand;
import com.solrevia.data.msg.commands.SchoolClassOwnerChangeCommand;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class PermClassTest {

    private static void assertRefused(String message, ThrowingRunnable validate) {
        assertEquals(message, assertThrows(DataValidationException.class, validate).getMessage());
    }

    @Test
    public void adminsAndOwnerAreChangedOnlyByThoseEntitled() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        assertRefused(Txt.USER_NOT_ADMIN, () -> SchoolClassAdminAddCommand.construct(sc.classId, "p2").validate(sc, "u3"));
        // validate only checks and changes nothing. The test therefore applies the change by hand,
        // adding u2, the user of p2, to the administrators, as the next refusal confirms.
        SchoolClassAdminAddCommand.construct(sc.classId, "p2").validate(sc, "u1");
        sc.data.administrators.add("u2");

        assertRefused(Txt.PARENT_IS_ALREADY_ADMIN, () -> SchoolClassAdminAddCommand.construct(sc.classId, "p2").validate(sc, "u1"));
        // u2 is an admin now but still cannot remove p1, the owner.
        assertRefused(Txt.PARENT_IS_OWNER_CANT_DELETE_ADMIN, () -> SchoolClassAdminDeleteCommand.construct(sc.classId, "p1").validate(sc, "u2"));
        // Admin rights are not enough to hand the class over. The same command from u1 passes.
        assertRefused(Txt.USER_NOT_OWNER, () -> SchoolClassOwnerChangeCommand.construct(sc.classId, "p3").validate(sc, "u2"));
        SchoolClassOwnerChangeCommand.construct(sc.classId, "p3").validate(sc, "u1");
        // In the menus a failed check hides the item instead of throwing.
        assertFalse(Perm.constructUI(sc, "u2").permClass.canChangeOwner().available());
    }

    @Test
    public void joinRequestAnswersFollowItsStatus() throws Exception {
        SchoolClass sc = ClassFixture.schoolClass();
        // Records a request from u9 that has already been declined.
        JoinRequest request = JoinRequest.construct(sc.classId, sc.data.name, "u9", "Гость", null);
        request.status = JoinRequestStatus.Declined;
        sc.data.joinRequests.put("u9", request);
        PermClass perm = Perm.constructUI(sc, "u1").permClass;

        // A declined request can still be granted but cannot be declined again, and decline-all is
        // unavailable as well.
        assertTrue(perm.canGrantJoinRequest("u9").available());
        assertFalse(perm.canDeclineJoinRequest("u9").available());
        assertFalse(perm.canDeclineAllJoinRequests().available());
        // For a user with no request, such as u8, the server form throws instead of reporting the
        // action as unavailable.
        assertRefused(Txt.JOIN_REQUEST_NOT_FOUND, () -> Perm.constructServer(sc, "u1").permClass.canGrantJoinRequest("u8"));
    }
}
