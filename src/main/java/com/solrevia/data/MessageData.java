/*
 * Message record with audit fields: id, title, link, count and warning level.
 */
package com.solrevia.data;

import com.solrevia.data.calc.WarningLevel;

public class MessageData extends BaseData {
    public String messageId;
    public String title;
    public String url;
    public int messageCount;
    public WarningLevel warningLevel;
}
