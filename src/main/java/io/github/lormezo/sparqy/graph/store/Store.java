package io.github.lormezo.sparqy.graph.store;

import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.rdf.model.Model;

/**
 * Models operations that need to be processed on a triplestore.
 */
public interface Store {

    /**
     * Takes a parsed Jena Query, while QueryCache keys results by string.
     */
    ResultSet runQuery(final Query query);

    Model getABox();

    void close();

    void setCachingEnabled(boolean enabled);
}
