package com.mongodb.selector;

import com.mongodb.ServerAddress;
import com.mongodb.assertions.Assertions;
import com.mongodb.connection.ClusterDescription;
import com.mongodb.connection.ServerDescription;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A ServerSelector implementation that selects the server with the given address, if it's available from among the given set of
 * ServerDescriptions.
 *
 * <p>Callers will most likely want to compose this selector with another. For example, read and write operations must take server type
 * into account, and hence should first filter the list with a ServerTypeSelector that selects only primaries for write operations and
 * primaries or secondaries for read operations.</p>
 */
@Deprecated
public class ServerAddressSelector implements ServerSelector {
    private final ServerAddress serverAddress;

    public ServerAddressSelector(final ServerAddress serverAddress) {
        // Null is rejected here, so select never looks up a null address.
        this.serverAddress = Assertions.notNull("serverAddress", serverAddress);
    }

    public ServerAddress getServerAddress() {
        return serverAddress;
    }

    @Override
    public List<ServerDescription> select(final ClusterDescription clusterDescription) {
        // Yields zero or one server, never null. Lists from both branches are fixed-size, so
        // callers must copy before adding.
        if (clusterDescription.getByServerAddress(serverAddress) != null) {
            // This second lookup relies on the description returning the same entry as the check
            // above.
            return Arrays.asList(clusterDescription.getByServerAddress(serverAddress));
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public String toString() {
        return "ServerAddressSelector{"
               + "serverAddress=" + serverAddress
               + '}';
    }
}
