/*
 * Tests the store's caching and the cache's invalidation against a small Turtle file holding four
 * knows triples.
 */
package io.github.lormezo.sparqy.graph.store;

import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.QueryFactory;
import com.hp.hpl.jena.query.ResultSetFormatter;
import com.hp.hpl.jena.rdf.model.Model;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JenaMemoryStoreTest {

    private static final Query KNOWS = QueryFactory.create("SELECT ?s ?o WHERE { ?s <http://example.org/knows> ?o }");

    @Test
    public void cachedResultsStayUntilCachingIsDisabled() {
        Store store = new JenaMemoryStore("src/test/resources/data.ttl");
        store.setCachingEnabled(true);
        // The first run with caching on fills the cache with the four rows.
        assertEquals(4, ResultSetFormatter.consume(store.runQuery(KNOWS)));
        Model aBox = store.getABox();
        aBox.add(aBox.createResource("http://example.org/b"),
                aBox.createProperty("http://example.org/knows"), aBox.createResource("http://example.org/a"));
        // The added triple makes five in the model, but the cached copy is returned, so the count
        // is still four.
        assertEquals(4, ResultSetFormatter.consume(store.runQuery(KNOWS)));
        store.setCachingEnabled(false);
        // Disabling drops the cache, so the query runs on the changed model and sees five.
        assertEquals(5, ResultSetFormatter.consume(store.runQuery(KNOWS)));
        store.close();
    }

    @Test
    public void invalidateDropsOneResultAndInvalidateAllDropsTheRest() {
        QueryCache cache = new DefaultQueryCache();
        Store store = new JenaMemoryStore("src/test/resources/data.ttl");
        // Keys here are arbitrary strings, not query text; each entry copies a separate execution
        // of the same query.
        cache.addResult("one", store.runQuery(KNOWS));
        cache.addResult("two", store.runQuery(KNOWS));
        cache.invalidateResult("one");
        assertFalse(cache.hasResult("one"));
        assertTrue(cache.hasResult("two"));
        cache.invalidateAll();
        assertFalse(cache.hasResult("two"));
    }
}
