/*
 * Contract for caching Jena result sets keyed by query string, with lookup, insertion, per-query
 * invalidation, full invalidation and purge.
 */
package io.github.lormezo.sparqy.graph.store;

import com.hp.hpl.jena.query.ResultSet;

public interface QueryCache {
    ResultSet retrieveResult(String query);

    void addResult(String query, ResultSet resultSet);

    boolean hasResult(String query);

    void invalidateResult(String query);

    void invalidateAll();

    void purge();
}
