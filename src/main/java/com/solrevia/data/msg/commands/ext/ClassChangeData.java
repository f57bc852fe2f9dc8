/*
 * Plain carrier that bundles a class id, a modified transaction id and a timestamp with the class
 * data, a transaction list and a subscription list; construct fills every field in one call.
 */
package com.solrevia.data.msg.commands.ext;

import com.solrevia.data.SchoolClassData;
import com.solrevia.data.SubscriptionData;
import com.solrevia.data.TransData;

import java.util.List;

import org.bson.types.ObjectId;

public class ClassChangeData {
    public ObjectId classId;
    public long modifiedTransactionId;
    public long timestamp;

    public SchoolClassData schoolClassData;
    public List<TransData> transactions;
    public List<SubscriptionData> subscriptions;

    /**
     * Stores each argument as given, including the list references, so the caller's lists are
     * shared rather than copied; null arguments stay null.
     */
    public static ClassChangeData construct(ObjectId classId, long modifiedTransactionId, long timestamp, SchoolClassData schoolClassData, List<TransData> transactions, List<SubscriptionData> subscriptions) {
        ClassChangeData ret = new ClassChangeData();
        ret.classId = classId;
        ret.modifiedTransactionId = modifiedTransactionId;
        ret.timestamp = timestamp;
        ret.schoolClassData = schoolClassData;
        ret.transactions = transactions;
        ret.subscriptions = subscriptions;
        return ret;
    }
}
