/*
 * Builds one SPARQL SELECT query step by step and runs it against a Store. The WHERE clause is a
 * group whose first element is a single triple block: required triples go into that block, while
 * each optional triple and each filter is appended to the group after it. Calls accumulate on the
 * same query object, so calling initialize or the list-taking runQuery twice adds the new patterns
 * to the old ones instead of replacing them.
 */
package io.github.lormezo.sparqy.queries;

import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.query.Query;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.sparql.expr.Expr;
import com.hp.hpl.jena.sparql.syntax.ElementFilter;
import com.hp.hpl.jena.sparql.syntax.ElementGroup;
import com.hp.hpl.jena.sparql.syntax.ElementOptional;
import com.hp.hpl.jena.sparql.syntax.ElementPathBlock;

import io.github.lormezo.sparqy.Graph;
import io.github.lormezo.sparqy.graph.store.Store;

import java.util.Collections;

public class ARQSelectQueryImpl implements ARQSelectQuery {

    private final Store store;
    private final Query query = new Query();
    private final ElementGroup where = new ElementGroup();
    /**
     * Shared block for every required triple. It is added to the group once, in the constructor,
     * so triples added later land inside it.
     */
    private final ElementPathBlock pattern = new ElementPathBlock();

    public ARQSelectQueryImpl(Store store) {
        this.store = store;
        query.setQuerySelectType();
        where.addElement(pattern);
        query.setQueryPattern(where);
    }

    @Override
    public void setDistinct(boolean distinct) {
        query.setDistinct(distinct);
    }

    @Override
    public void addOptionalToWhereStatement(Triple triple) {
        // Each optional triple gets its own OPTIONAL group, so the optionals are independent: a
        // row missing one still picks up the others.
        ElementGroup optional = new ElementGroup();
        optional.addTriplePattern(triple);
        where.addElement(new ElementOptional(optional));
    }

    @Override
    public void addToWhereStatement(Triple triple) {
        pattern.addTriple(triple);
    }

    @Override
    public void addFilter(Expr expr) {
        where.addElementFilter(new ElementFilter(expr));
    }

    @Override
    public ResultSet runQuery(int limit) {
        // The limit stays on the query; runQuery() resets it to NOLIMIT, so a later unlimited run
        // is not capped by an earlier limited one.
        query.setLimit(limit);
        return store.runQuery(query);
    }

    @Override
    public ResultSet runQuery() {
        query.setLimit(Query.NOLIMIT);
        return store.runQuery(query);
    }

    @Override
    public void addResult(String res) {
        query.addResultVar(res);
    }

    @Override
    public void addToFromStatement(Graph g) {
        // The graph's node must be a URI node; each call adds one more FROM graph.
        query.addGraphURI(g.getJenaNode().getURI());
    }

    @Override
    public ResultSet runQuery(Graph fromIRI, Iterable<Triple> triples,
                   Iterable<Triple> optionals, Iterable<String> results) {
        initialize(fromIRI, triples, optionals, results);
        return runQuery();
    }

    @Override
    public ResultSet runQuery(Graph fromIRI, Iterable<Triple> triples,
                   Iterable<Triple> optionals, Iterable<String> results,
                   Iterable<Expr> filters) {
        initialize(fromIRI, triples, optionals, results, filters);
        return runQuery();
    }

    @Override
    public void initialize(final Graph fromIRI, final Iterable<Triple> triples,
                    final Iterable<Triple> optionals, final Iterable<String> results) {
        initialize(fromIRI, triples, optionals, results, Collections.emptyList());
    }

    @Override
    public void initialize(final Graph fromIRI, final Iterable<Triple> triples,
                    final Iterable<Triple> optionals, final Iterable<String> results,
                    final Iterable<Expr> filters) {
        // This order fixes where elements sit in the group: optionals follow the required block,
        // and filters come last.
        addToFromStatement(fromIRI);
        for (Triple triple : triples) {
            addToWhereStatement(triple);
        }
        for (Triple triple : optionals) {
            addOptionalToWhereStatement(triple);
        }
        for (String result : results) {
            addResult(result);
        }
        for (Expr expr : filters) {
            addFilter(expr);
        }
    }
}
