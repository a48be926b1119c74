/*
 * Extends ARQQuery with a distinct flag and one-at-a-time addition of required triples, optional
 * triples and filters.
 */
package io.github.lormezo.sparqy.queries;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.sparql.expr.Expr;

public interface ARQSelectQuery extends ARQQuery {

    void setDistinct(boolean distinct);

    void addOptionalToWhereStatement(Triple triple);

    void addToWhereStatement(Triple triple);

    void addFilter(Expr expr);
}
