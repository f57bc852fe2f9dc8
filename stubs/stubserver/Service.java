// Stub server: the small working replacement for the app's backend, in memory on 127.0.0.1.
package stubserver;

import com.solrevia.A;
import com.solrevia.L;
import com.solrevia.data.ChildData;
import com.solrevia.data.ErrorData;
import com.solrevia.data.JoinRequest;
import com.solrevia.data.JoinRequestStatus;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.SchoolClassData;
import com.solrevia.data.TransData;
import com.solrevia.data.UpdateCounter;
import com.solrevia.data.UserClassData;
import com.solrevia.data.UserData;
import com.solrevia.data.UserStatus;
import com.solrevia.data.WelcomeMsgStatus;
import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.CommandAdmin;
import com.solrevia.data.msg.CommandClass;
import com.solrevia.data.msg.Msg;
import com.solrevia.data.msg.Result;
import com.solrevia.data.msg.ResultExpired;
import com.solrevia.data.msg.ResultQueryUpdatesClass;
import com.solrevia.data.msg.ResultQueryUpdatesUser;
import com.solrevia.data.msg.Txt;
import com.solrevia.data.msg.commands.AdmErrorLogCommand;
import com.solrevia.data.msg.commands.AdmQueryUpdatesClassCommand;
import com.solrevia.data.msg.commands.AdmQueryUpdatesUserCommand;
import com.solrevia.data.msg.commands.AdmSchoolClassCreateCommand;
import com.solrevia.data.msg.commands.AdmUserClassDataEditCommand;
import com.solrevia.data.msg.commands.AdmUserDataEditCommand;
import com.solrevia.data.msg.commands.AdmUserJoinClassCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestDeleteCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestEditCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestProcessCommand;
import com.solrevia.data.msg.commands.AdmUserJoinRequestsDeclineAllCommand;
import com.solrevia.data.msg.commands.AdmUserRateAppCommand;
import com.solrevia.data.msg.commands.ParentDeleteCommand;
import com.solrevia.data.msg.commands.ext.ClassChangeData;
import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.DataValidationExpiredException;
import com.solrevia.data.validation.Perm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bson.types.ObjectId;

/**
 * The stub server's replacement for the backend's data and commands: users and classes in memory,
 * the per-class and per-user change counters, query updates and the admin commands. Class
 * commands are applied by ClassCommands.
 */
public class Service {
    public final Map<String, UserData> users = new HashMap<>();
    public final Map<ObjectId, SchoolClass> classes = new HashMap<>();
    public final List<ErrorData> errors = new ArrayList<>();

    /** Signs a Google account in, creating its UserData on first login. */
    synchronized void login(String userId, String name, String phoneModel, Integer androidVersion) {
        UserData user = users.get(userId);
        if (user == null) {
            user = new UserData();
            user.userId = userId;
            user.name = name;
            user.isGoogle = true;
            users.put(userId, user);
        }
        user.phoneModel = phoneModel;
        user.androidVersion = androidVersion;
        touch(user, userId, System.currentTimeMillis());
    }

    /** Runs one command for a signed-in user; a refusal comes back as a failed Result. */
    synchronized Result execute(String userId, Command cmd) {
        long now = System.currentTimeMillis();
        try {
            if (cmd instanceof CommandClass c) {
                SchoolClass sc = member(c.classId, userId, now);
                c.validate(sc, userId);
                ClassCommands cc = new ClassCommands(sc, userId, now);
                String message = cc.apply(c);
                commit(sc, cc.trans, now);
                return Result.construct(cmd, message);
            }
            if (cmd instanceof CommandAdmin c)
                c.validate();
            return admin(users.get(userId), cmd, now);
        } catch (DataValidationExpiredException e) {
            return ResultExpired.constructExpired(cmd.id, e.deletionTime, e.getMessage());
        } catch (DataValidationException e) {
            return Result.constructFailed(cmd.id, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Result.constructFailed(cmd.id, Txt.SMTH_WRONG);
        }
    }

    private Result admin(UserData user, Command cmd, long now) throws DataValidationException {
        String userId = user.userId;
        if (cmd instanceof AdmQueryUpdatesUserCommand c) {
            Map<ObjectId, Long> known = new HashMap<>();
            if (c.myClasses != null)
                c.myClasses.forEach(m -> known.put(m.classId, m.modifiedTransactionId));
            List<ClassChangeData> changes = new ArrayList<>();
            for (UserClassData uc : user.userClasses) {
                SchoolClass sc = classes.get(uc.classId);
                long k = known.getOrDefault(uc.classId, 0L);
                if (sc != null && (k == 0 || sc.getModifiedTransactionId() > k))
                    changes.add(changes(sc, k, now));
            }
            return ResultQueryUpdatesUser.constructOK(cmd.id, userId, user.modifiedTransactionId, user, changes);
        } else if (cmd instanceof AdmQueryUpdatesClassCommand c) {
            SchoolClass sc = find(c.classId);
            if (user.findUserClassData(c.classId) == null)
                throw new DataValidationException(Txt.USER_NOT_IN_CLASS);
            return ResultQueryUpdatesClass.construct(cmd.id, user, changes(sc, c.classModifiedTransactionId, now));
        } else if (cmd instanceof AdmSchoolClassCreateCommand c) {
            SchoolClassData data = new SchoolClassData();
            data.init(userId, now);
            data.name = c.className;
            data.owner = userId;
            data.administrators.add(userId);
            ParentData parent = ParentData.constructFromUser(new ObjectId().toString(), user, now);
            parent.init(userId, now);
            data.parents.put(parent.parentId, parent);
            data.demoExpiryTime = now + L.DEMO_SPAN_MILLIS;
            data.deletionTime = data.demoExpiryTime + L.READONLY_SPAN_MILLIS;
            data.updateCounter = new UpdateCounter();
            data.updateCounter.id = new ObjectId();
            data.updateCounter.classId = data.id;
            data.updateCounter.tag = c.tag;
            SchoolClass sc = new SchoolClass(data, new ArrayList<>(), new ArrayList<>(), now);
            classes.put(data.id, sc);
            commit(sc, List.of(), now);
            user.addUserClassData(data, WelcomeMsgStatus.Created, c.tag, now);
        } else if (cmd instanceof AdmUserDataEditCommand c) {
            user.name = c.name;
            user.phone = c.phone;
            user.addInfo = c.addInfo;
            user.alwaysShowStartPage = c.alwaysShowStartPage;
            user.messageId = c.messageId;
            user.messageLastShownTime = c.messageLastShownTime;
            for (SchoolClass sc : classes.values()) {
                ParentData parent = sc.data.getParentByUserId(userId);
                if (parent != null) {
                    parent.name = user.name;
                    parent.phone = user.phone;
                    parent.addInfo = user.addInfo;
                    parent.init(userId, now);
                    commit(sc, List.of(), now);
                }
            }
        } else if (cmd instanceof AdmUserClassDataEditCommand c) {
            UserClassData uc = user.findUserClassData(c.classId);
            if (uc == null)
                throw new DataValidationException(Txt.USER_NOT_IN_CLASS);
            uc.welcomeMsgStatus = c.welcomeMsgStatus;
            uc.init(userId, now);
        } else if (cmd instanceof AdmUserRateAppCommand c) {
            user.rateApp = c.rateApp;
            user.rateAppTime = now;
        } else if (cmd instanceof AdmErrorLogCommand c) {
            ErrorData error = Msg.GSON.fromJson(Msg.GSON.toJson(c), ErrorData.class);
            error.init(userId, now);
            errors.add(error);
            System.out.println(A.timeNow() + " client error from " + userId + ": " + error.message);
            return Result.construct(cmd);
        } else if (cmd instanceof AdmUserJoinClassCommand c) {
            SchoolClass sc = find(c.classId);
            if (!c.welcomeLinkKey.equals(sc.data.welcomeLinkKey))
                throw new DataValidationException(Txt.WRONG_WELCOME_LINK);
            if (sc.data.welcomeLinkExpiresOn < now)
                throw new DataValidationException(Txt.WELCOME_LINK_EXPIRED);
            ParentData parent = sc.data.getParentByUserId(userId);
            if (parent != null && parent.status == UserStatus.Active)
                return Result.construct(cmd);
            if (parent != null) {
                admit(sc, Perm.constructServer(sc, userId), user, WelcomeMsgStatus.ByLink, now);
            } else {
                JoinRequest request = JoinRequest.construct(sc.classId, sc.data.name, userId, user.name, null);
                request.init(userId, now);
                sc.data.joinRequests.put(userId, request);
                user.joinRequests.removeIf(r -> sc.classId.equals(r.classId));
                user.joinRequests.add(request);
            }
            commit(sc, List.of(), now);
        } else if (cmd instanceof AdmUserJoinRequestEditCommand c) {
            SchoolClass sc = find(c.classId);
            JoinRequest request = request(sc, userId);
            if (request.status != JoinRequestStatus.Created)
                throw new DataValidationException(Txt.JOIN_REQUEST_CANT_EDIT_WRONG_STATUS);
            request.notes = c.notes;
            request.welcomeMsgIsShown = c.welcomeMsgIsShown;
            request.init(userId, now);
            commit(sc, List.of(), now);
        } else if (cmd instanceof AdmUserJoinRequestDeleteCommand c) {
            SchoolClass sc = find(c.classId);
            JoinRequest request = request(sc, c.userId);
            if (!userId.equals(c.userId) && !sc.data.administrators.contains(userId))
                throw new DataValidationException(Txt.JOIN_REQUEST_CANT_DELETE_NO_RIGHTS);
            sc.data.joinRequests.remove(c.userId);
            UserData requester = users.get(c.userId);
            requester.joinRequests.remove(request);
            touch(requester, userId, now);
            commit(sc, List.of(), now);
        } else if (cmd instanceof AdmUserJoinRequestProcessCommand c) {
            SchoolClass sc = member(c.classId, userId, now);
            Perm perm = perm(sc, userId);
            if (c.requestStatus == JoinRequestStatus.Granted) {
                perm.permClass.canGrantJoinRequest(c.userId);
                admit(sc, perm, users.get(c.userId), WelcomeMsgStatus.ByRequest, now);
                // A granted request is no longer the user's pending one: the class stands in its place.
                users.get(c.userId).joinRequests.removeIf(r -> sc.classId.equals(r.classId));
            } else {
                perm.permClass.canDeclineJoinRequest(c.userId);
            }
            decide(sc.data.getJoinRequest(c.userId), c.requestStatus, userId, now);
            commit(sc, List.of(), now);
        } else if (cmd instanceof AdmUserJoinRequestsDeclineAllCommand c) {
            SchoolClass sc = member(c.classId, userId, now);
            perm(sc, userId).permClass.canDeclineAllJoinRequests();
            for (JoinRequest request : sc.data.joinRequests.values())
                if (request.status == JoinRequestStatus.Created)
                    decide(request, JoinRequestStatus.Declined, userId, now);
            commit(sc, List.of(), now);
        } else if (cmd instanceof ParentDeleteCommand c) {
            SchoolClass sc = member(c.classId, userId, now);
            Perm perm = perm(sc, userId);
            if (c.markDeleted)
                perm.parent.canMarkDeleted(c.parentId);
            else
                perm.parent.canDelete(c.parentId);
            ParentData parent = sc.parent(c.parentId);
            if (c.markDeleted) {
                parent.status = UserStatus.Deleted;
                parent.initFromStatus(now);
                parent.init(userId, now);
            } else {
                sc.data.parents.remove(c.parentId);
                sc.children().forEach(child -> child.parents.remove(c.parentId));
            }
            if (parent.userId != null) {
                sc.data.administrators.remove(parent.userId);
                UserData member = users.get(parent.userId);
                // A member whose record is gone is no longer in the class at all; a record marked
                // Deleted keeps a Deleted membership.
                if (c.markDeleted)
                    member.enableUserClass(sc.classId, UserStatus.Deleted, null, now);
                else
                    member.userClasses.removeIf(uc -> sc.classId.equals(uc.classId));
                touch(member, userId, now);
            }
            commit(sc, List.of(), now);
        } else {
            throw new DataValidationException(Txt.WRONG_COMMAND);
        }
        touch(user, userId, now);
        return Result.construct(cmd);
    }

    /** A class change set: everything for a class the client doesn't know (known == 0), else what changed after known. */
    private ClassChangeData changes(SchoolClass sc, long known, long now) {
        boolean full = known == 0;
        return ClassChangeData.construct(sc.classId, sc.getModifiedTransactionId(), now,
                full || sc.data.modifiedTransactionId > known ? sc.data : null,
                A.filter(sc.transMap.values(), t -> full || t.modifiedTransactionId > known),
                new ArrayList<>(sc.subsMap.values()));
    }

    /** Bumps the class counter and stamps what changed: the class data, or else the given transactions. */
    void commit(SchoolClass sc, List<TransData> trans, long now) {
        UpdateCounter counter = sc.data.updateCounter.next();
        counter.timestamp = now;
        sc.data.updateCounter = counter;
        for (TransData t : trans) {
            if (t.createdTransactionId == 0)
                t.createdTransactionId = counter.counter;
            t.modifiedTransactionId = counter.counter;
        }
        if (trans.isEmpty()) {
            sc.data.modifiedTransactionId = counter.counter;
            sc.setSchoolClassData(sc.data);
        } else {
            sc.addTransactions(trans);
        }
    }

    private void touch(UserData user, String by, long now) {
        user.init(by, now);
        user.modifiedTransactionId++;
    }

    private SchoolClass find(ObjectId classId) throws DataValidationException {
        SchoolClass sc = classId == null ? null : classes.get(classId);
        if (sc == null)
            throw new DataValidationException(Txt.CLASS_NOT_FOUND);
        return sc;
    }

    /** The class of a member, with its trial/subscription state taken at now. */
    private SchoolClass member(ObjectId classId, String userId, long now) throws DataValidationException {
        SchoolClass sc = find(classId);
        if (sc.data.getParentByUserId(userId) == null)
            throw new DataValidationException(Txt.USER_NOT_IN_CLASS);
        sc.addSubsList(null, now);
        return sc;
    }

    private Perm perm(SchoolClass sc, String userId) throws DataValidationException {
        Perm perm = Perm.constructServer(sc, userId);
        perm.validateUser();
        return perm;
    }

    private JoinRequest request(SchoolClass sc, String userId) throws DataValidationException {
        JoinRequest request = sc.data.getJoinRequest(userId);
        if (request == null)
            throw new DataValidationException(Txt.JOIN_REQUEST_NOT_FOUND);
        return request;
    }

    private void decide(JoinRequest request, JoinRequestStatus status, String by, long now) {
        request.status = status;
        request.init(by, now);
        touch(users.get(request.userId), by, now);
    }

    /** Makes a user an active parent of the class (new, or a former one back), within the limits. */
    private void admit(SchoolClass sc, Perm perm, UserData user, WelcomeMsgStatus how, long now) throws DataValidationException {
        boolean joining = how == WelcomeMsgStatus.ByLink;
        ParentData parent = sc.data.getParentByUserId(user.userId);
        if (parent == null || parent.status != UserStatus.Active) {
            if (joining)
                perm.parent.validateCanJoin();
            else
                perm.parent.canAdd();
            if (parent != null)
                for (ChildData child : sc.data.getActiveChildrenByParent(parent.parentId))
                    perm.child.validateParentChildCount(child.childId, parent.parentId, joining);
            if (parent == null) {
                parent = new ParentData();
                parent.parentId = new ObjectId().toString();
                sc.data.parents.put(parent.parentId, parent);
            }
            parent.initFromUserData(user, now);
            parent.init(perm.userId, now);
        }
        user.addUserClassData(sc.data, how, null, now);
        touch(user, perm.userId, now);
    }
}
