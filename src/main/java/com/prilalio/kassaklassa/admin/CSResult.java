/*
 * Pairs a command with its reply and works out `ok` once, at construction, so callers read it from
 * a plain field.
 */
package com.prilalio.kassaklassa.admin;

import com.solrevia.data.msg.Command;
import com.solrevia.data.msg.Result;

/**
 * Outcome of one sent command; result is null when nothing usable came back, and ok is true only
 * for a Result that says ok.
 */
public class CSResult {
    public final Command command;
    public final Result result;
    public final boolean ok;
    public final boolean inBackground;

    public CSResult(Command command, Result result, boolean inBackground) {
        this.command = command;
        this.result = result;
        // A missing result counts as not ok, so callers can test `ok` without checking `result`
        // for null first.
        this.ok = result != null && result.ok;
        this.inBackground = inBackground;
    }

    public String getMessage() {
        // Null both when no result came back and when the result has no message.
        return result != null ? result.message : null;
    }
}
