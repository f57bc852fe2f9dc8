/*
 * Enumerates the seven status actions, from SendAgain through Cancel.
 */
package com.solrevia.data.msg.commands.ext;

public enum TransStatusAction {
    SendAgain,
    Confirm,
    Reject,
    RequestCancel,
    RejectCancel,
    ConfirmCancel,
    Cancel,
}
