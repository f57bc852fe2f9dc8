/*
 * Empty Command subclass with no fields and no validate override; only its type distinguishes the
 * request.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.Command;

public class AdmGetMessageCommand extends Command {
}
