/*
 * Loads an RDF file into an in-memory model once and answers SELECT queries against it, optionally
 * through a cache keyed by the query's text. With caching off, every call executes afresh. With it
 * on, the first call for a text stores the result, and later calls get that stored result even if
 * the model has since changed.
 */
package io.github.lormezo.sparqy.graph.store;

import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.QueryExecutionFactory;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.rdf.model.Model;

import org.apache.jena.riot.RDFDataMgr;

/**
 * Triplestore held in memory, read from an RDF file.
 */
public class JenaMemoryStore implements Store {

    private final Model aBox;
    private QueryCache cache;

    public JenaMemoryStore(String aBoxFile) {
        aBox = RDFDataMgr.loadModel(aBoxFile);
    }

    @Override
    public ResultSet runQuery(final Query query) {
        if (cache == null) {
            return QueryExecutionFactory.create(query, aBox).execSelect();
        }
        String text = query.toString();
        if (!cache.hasResult(text)) {
            cache.addResult(text, QueryExecutionFactory.create(query, aBox).execSelect());
        }
        return cache.retrieveResult(text);
    }

    @Override
    public Model getABox() {
        return aBox;
    }

    @Override
    public void close() {
        aBox.close();
    }

    @Override
    public void setCachingEnabled(boolean enabled) {
        // Enabling keeps any existing cache, and disabling discards it, so re-enabling starts
        // empty.
        cache = enabled ? (cache == null ? new DefaultQueryCache() : cache) : null;
    }
}
