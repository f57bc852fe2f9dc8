/*
 * Declares an empty class with no fields or methods.
 */
package com.prilalio.kassaklassa.admin;

public class WsConnection {
}
