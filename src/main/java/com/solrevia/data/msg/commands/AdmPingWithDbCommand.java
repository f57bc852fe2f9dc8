/*
 * Same field-less shape as AdmPingCommand, differing from it only by type.
 */
package com.solrevia.data.msg.commands;

import com.solrevia.data.msg.Command;

public class AdmPingWithDbCommand extends Command {
  
  public static AdmPingWithDbCommand construct() {
    return new AdmPingWithDbCommand();
  }
}
