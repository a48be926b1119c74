/*
 * Runs one query through the list-taking runQuery, with a required knows pattern, an optional name
 * pattern and a filter. It then checks the sorted rows and a limited rerun of the same query
 * object.
 */
package io.github.lormezo.sparqy.queries;

import com.hp.hpl.jena.graph.Node;
import com.hp.hpl.jena.graph.NodeFactory;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.query.QuerySolution;
import com.hp.hpl.jena.query.ResultSet;
import com.hp.hpl.jena.query.ResultSetFormatter;
import com.hp.hpl.jena.sparql.core.Var;
import com.hp.hpl.jena.sparql.expr.E_NotEquals;
import com.hp.hpl.jena.sparql.expr.ExprVar;
import com.hp.hpl.jena.sparql.expr.NodeValue;

import io.github.lormezo.sparqy.Graph;
import io.github.lormezo.sparqy.graph.OntologyModel;
import io.github.lormezo.sparqy.graph.store.JenaMemoryStore;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ARQSelectQueryImplTest {

    private static Node ex(String name) {
        return NodeFactory.createURI("http://example.org/" + name);
    }

    @Test
    public void selectGivesExpectedRowsAndLimit() {
        ARQSelectQuery query = new ARQSelectQueryImpl(new JenaMemoryStore("src/test/resources/data.ttl"));
        // Minimal Graph: the query builder uses only its node, which supplies the FROM graph URI.
        Graph from = new Graph() {
            public OntologyModel getModel() {
                return null;
            }

            public Node getJenaNode() {
                return ex("graph");
            }
        };
        Var s = Var.alloc("s");
        query.setDistinct(true);
        // The filter keeps s from being c. n comes from the optional, so subjects without a name
        // still appear, with n unbound.
        ResultSet rs = query.runQuery(from, Arrays.asList(Triple.create(s, ex("knows"), Var.alloc("o"))),
                Arrays.asList(Triple.create(s, ex("name"), Var.alloc("n"))), Arrays.asList("s", "n"),
                Arrays.asList(new E_NotEquals(new ExprVar(s), NodeValue.makeNode(ex("c")))));
        List<String> rows = new ArrayList<>();
        while (rs.hasNext()) {
            QuerySolution row = rs.next();
            // An unbound n gives null, which string concatenation prints as null.
            rows.add(row.getResource("s").getLocalName() + " " + row.get("n"));
        }
        // Sorting makes the check independent of result order; a has the name A, while b has none.
        Collections.sort(rows);
        assertEquals(Arrays.asList("a A", "b null"), rows);
        // Reuses the built query with LIMIT 1, so exactly one row comes back.
        assertEquals(1, ResultSetFormatter.consume(query.runQuery(1)));
    }
}
