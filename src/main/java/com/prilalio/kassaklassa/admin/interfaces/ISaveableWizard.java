/*
 * An ISaveable that can also read its state back from a Bundle.
 */
package com.prilalio.kassaklassa.admin.interfaces;

import android.os.Bundle;

public interface ISaveableWizard extends ISaveable {
    void restore(Bundle bundle);
}
