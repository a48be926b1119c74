/*
 * Contract for building and running a Jena ARQ query. Result entries and FROM graphs can be added
 * one at a time. Alternatively, a source graph, required triples, optional triples, result entries
 * and, optionally, filter expressions can be supplied together, either through initialize or
 * through the matching runQuery overloads. Every runQuery variant returns a Jena ResultSet.
 */
package org.pelleza.sparqy.queries;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.sparql.expr.Expr;

import org.pelleza.sparqy.Graph;

public interface ARQQuery {

    ResultSet runQuery(int limit);

    ResultSet runQuery();

    void addResult(String res);

    void addToFromStatement(Graph g);

    ResultSet runQuery(Graph fromIRI, Iterable<Triple> triples,
                   Iterable<Triple> optionals, Iterable<String> results);

    ResultSet runQuery(Graph fromIRI, Iterable<Triple> triples,
                   Iterable<Triple> optionals, Iterable<String> results,
                   Iterable<Expr> filters);

    void initialize(final Graph fromIRI, final Iterable<Triple> triples,
                    final Iterable<Triple> optionals, final Iterable<String> results);

    void initialize(final Graph fromIRI, final Iterable<Triple> triples,
                    final Iterable<Triple> optionals, final Iterable<String> results,
                    final Iterable<Expr> filters);
}
