/*
 * Holds SELECT results in memory keyed by query text, as rewindable copies that are rewound on
 * each retrieval so already consumed rows can be read again. Entries leave only through
 * invalidation or purge.
 */
package io.github.lormezo.sparqy.graph.store;

import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.query.ResultSetFactory;
import com.hp.hpl.jena.query.ResultSetRewindable;

import java.util.HashMap;
import java.util.Map;

public class DefaultQueryCache implements QueryCache {

    private final Map<String, ResultSetRewindable> results = new HashMap<>();

    @Override
    public ResultSet retrieveResult(String query) {
        // Precondition: hasResult(query) must be true, since a missing key gives null and reset
        // would then throw.
        ResultSetRewindable result = results.get(query);
        result.reset();
        return result;
    }

    @Override
    public void addResult(String query, ResultSet resultSet) {
        // Copying reads the given result set to its end, so callers should read rows through
        // retrieveResult afterwards.
        results.put(query, ResultSetFactory.copyResults(resultSet));
    }

    @Override
    public boolean hasResult(String query) {
        return results.containsKey(query);
    }

    @Override
    public void invalidateResult(String query) {
        results.remove(query);
    }

    @Override
    public void invalidateAll() {
        results.clear();
    }

    @Override
    public void purge() {
        invalidateAll();
    }
}
