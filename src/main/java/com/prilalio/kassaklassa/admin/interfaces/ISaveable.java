package com.prilalio.kassaklassa.admin.interfaces;

/**
 * Gives the object holding the fields to be saved.
 */
public interface ISaveable {
    Object getFields();
}
