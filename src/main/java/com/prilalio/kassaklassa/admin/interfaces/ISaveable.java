/*
 * Object that exposes its fields and writes its state into a Bundle.
 */
package com.prilalio.kassaklassa.admin.interfaces;

import android.os.Bundle;

public interface ISaveable {
    Object getFields();
    void save(Bundle outState);
}
