/*
 * Menu item state, enabled and visible by default; available requires both.
 */
package com.solrevia.data.validation;

public class MenuState {
    public boolean enabled = true;
    public boolean visible = true;

    public boolean available() {
        return enabled && visible;
    }
}
