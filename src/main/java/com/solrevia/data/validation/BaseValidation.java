/*
 * Validation checks against one SchoolClass: each id method looks the id up in the class and
 * throws DataValidationException with a fixed Russian message when the id is missing or not found.
 * The AllowNull variants skip only null and otherwise delegate to the strict check. Every failure
 * goes through the private error helper, which always throws, so code after a failed check never
 * runs.
 */
package com.solrevia.data.validation;

import com.solrevia.A;
import com.solrevia.data.ChildData;
import com.solrevia.data.ParentData;
import com.solrevia.data.SchoolClass;
import com.solrevia.data.TargetData;
import com.solrevia.data.TransData;
import com.solrevia.data.TransType;

import org.bson.types.ObjectId;

public class BaseValidation {
    public final SchoolClass schoolClass;

    public BaseValidation(SchoolClass schoolClass) {
        this.schoolClass = schoolClass;
    }

    public void validateChildId(String childId) throws DataValidationException {
        // An id for which A.isEmpty returns true fails here, before any lookup is attempted.
        if (A.isEmpty(childId)) {
            error("Не указан ребенок");
        }
        ChildData childData = schoolClass.child(childId);
        if (childData == null) {
            error("Ребенок не найден");
        }
    }

    public void validateChildIdAllowNull(String childId) throws DataValidationException {
        // Only null skips the check; any other value, including one that A.isEmpty flags, goes
        // through the strict check and can fail.
        if (childId != null) {
            validateChildId(childId);
        }
    }

    /**
     * The caller supplies both messages so the same lookup can report text that fits its context;
     * the one-argument overload passes the default parent messages.
     */
    public void validateParentId(String parentId, String textMustBeSpecified, String textMustBeFound) throws DataValidationException {
        if (A.isEmpty(parentId)) {
            error(textMustBeSpecified);
        }
        ParentData parentData = schoolClass.parent(parentId);
        if (parentData == null) {
            error(textMustBeFound);
        }
    }

    public void validateParentId(String parentId) throws DataValidationException {
        validateParentId(parentId, "Не указан родитель", "Родитель не найден");
    }

    public void validateParentIdAllowNull(String parentId) throws DataValidationException {
        if (parentId != null) {
            validateParentId(parentId);
        }
    }

    public void validateTargetId(String targetId) throws DataValidationException {
        if (A.isEmpty(targetId)) {
            error("Не указана цель");
        }

        TargetData targetData = schoolClass.target(targetId);
        if (targetData == null) {
            error("Цель не найдена");
        }
    }

    public void validateTargetIdAllowNull(String targetId) throws DataValidationException {
        if (targetId != null) {
            validateTargetId(targetId);
        }
    }

    public void validateTransId(ObjectId transId, TransType preferTransType) throws DataValidationException {
        // A null preference falls back to Ledger, which selects the generic message. The cases
        // need no break because error always throws; e.g. Payment with a null id throws the
        // payment message and never reaches the Expense case.
        TransType transType = preferTransType == null ? TransType.Ledger : preferTransType;
        if (transId == null) {
            switch (transType) {
                case Payment:
                    error("Платеж не указан");
                case Expense:
                    error("Расход не указан");
                default:
                    error("Операция не указана");
            }
        }

        TransData transData = schoolClass.transData(transId);
        if (transData == null) {
            switch (transType) {
                case Payment:
                    error("Платеж не найден");
                case Expense:
                    error("Расход не найден");
                default:
                    error("Операция не найдена");
            }
        }
    }

    public static void validateNameStatic(String name, String error) throws DataValidationException {
        // Null stays null; otherwise every character that is not a Unicode letter is removed, so
        // "Anna-2" becomes "Anna", and a name made only of digits, spaces or punctuation keeps no
        // letters before A.isEmpty decides.
        String namePurged = name == null ? null : name.replaceAll("[^\\p{L}]", "");
        if (A.isEmpty(namePurged)) {
            error(error);
        }
    }

    public void validateName(String name, String error) throws DataValidationException {
        validateNameStatic(name, error);
    }

    private static void error(String text) throws DataValidationException {
        throw new DataValidationException(text);
    }
}
