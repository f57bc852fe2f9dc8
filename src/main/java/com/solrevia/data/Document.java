/*
 * Top-level stored record whose init adds a new ObjectId after the audit stamps, but only when the
 * id is still null.
 */
package com.solrevia.data;

import org.bson.codecs.pojo.annotations.BsonId;
import org.bson.types.ObjectId;

public class Document extends BaseData {
    @BsonId
    public ObjectId id;

    @Override
    public void init(String userId, long time) {
        super.init(userId, time);
        if (id == null) {
            id = new ObjectId();
        }
    }
}
