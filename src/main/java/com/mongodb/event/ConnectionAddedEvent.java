package com.mongodb.event;

import com.mongodb.assertions.Assertions;
import com.mongodb.connection.ConnectionId;

/**
 * An event signifying that a connection has been opened to a server.
 *
 */
public final class ConnectionAddedEvent {

    private final ConnectionId connectionId;

    /**
     * Constructs an instance of the event.
     *
     * @param connectionId the non-null connection identifier
     */
    public ConnectionAddedEvent(final ConnectionId connectionId) {
        // Null is rejected at construction and the field is final, so getConnectionId and toString
        // never see null and the reference never changes.
        this.connectionId = Assertions.notNull("connectionId", connectionId);
    }

    /**
     * Gets the connection identifier.
     *
     * @return the non-null connection identifier
     */
    public ConnectionId getConnectionId() {
        return connectionId;
    }

    @Override
    public String toString() {
        return "ConnectionAddedEvent{"
                       + "connectionId=" + connectionId
                       + '}';
    }
}
