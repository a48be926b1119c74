package io.github.lormezo.sparqy.queries;

import java.util.List;

/**
 * Interface to bind method for processing Queries.
 */
public interface QueryProcessor<T> {

    /**
     * Returns nothing; results are read back as a List of T through processResults.
     */
    void runQuery();

    List<T> processResults();

    ARQQuery getQuery();
}
