/*
 * Field-less Command whose construct takes no arguments and returns a new instance; no validate
 * override.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.Command;

public class AdmPingCommand extends Command {
  
  public static AdmPingCommand construct() {
    return new AdmPingCommand();
  }
}
