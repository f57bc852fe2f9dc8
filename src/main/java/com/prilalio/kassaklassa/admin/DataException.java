/*
 * Checked exception without a message; CommandSender.authorize throws it when no Google ID token
 * is obtained.
 */
package com.prilalio.kassaklassa.admin;

public class DataException extends Exception {
}
