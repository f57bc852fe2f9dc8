/*
 * Declares an empty public class with no fields, methods or code.
 */
package com.prilalio.kassaklassa;

public class DataBindingTriggerClass {
}
