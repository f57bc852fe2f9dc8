/*
 * Callback that receives a link string to open.
 */
package com.prilalio.kassaklassa.admin.interfaces;

public interface IOpenLink {
    void openLink(String link);
}
