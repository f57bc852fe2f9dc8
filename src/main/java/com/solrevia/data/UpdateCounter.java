/*
 * Stored counter for one class, with a tag and timestamp under a BSON id; next derives the
 * following counter value.
 */
package com.solrevia.data;

import org.bson.codecs.pojo.annotations.BsonId;
import org.bson.types.ObjectId;

public class UpdateCounter {
    @BsonId
    public ObjectId id;

    public ObjectId classId;
    public long timestamp;
    public String tag;
    public long counter;

    /**
     * Returns a new object and leaves this one unchanged; the copy's timestamp keeps its default
     * of 0.
     */
    public UpdateCounter next() {
        UpdateCounter r = new UpdateCounter();
        r.id = id;
        r.classId = classId;
        // timestamp is not copied
        r.counter = counter + 1L;
        r.tag = tag;
        return r;
    }
}
