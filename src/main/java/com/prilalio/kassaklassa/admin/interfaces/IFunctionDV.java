/*
 * Supplier with no parameters of a MenuState that may throw DataValidationException.
 */
package com.prilalio.kassaklassa.admin.interfaces;

import com.solrevia.data.validation.DataValidationException;
import com.solrevia.data.validation.MenuState;

public interface IFunctionDV {
    MenuState apply() throws DataValidationException;
}
