/*
 * Command-line demo that loads the RDF file named by the first argument and selects distinct
 * subject and object pairs linked by the predicate URI given second. It prints them as a text
 * table, limited by the optional third argument, then closes the store.
 */
package io.github.lormezo.sparqy;

import com.hp.hpl.jena.graph.NodeFactory;
import com.hp.hpl.jena.graph.Triple;
import com.hp.hpl.jena.query.ResultSetFormatter;
import com.hp.hpl.jena.sparql.core.Var;

import io.github.lormezo.sparqy.graph.store.JenaMemoryStore;
import io.github.lormezo.sparqy.queries.ARQSelectQueryImpl;

public class Example {

    public static void main(String[] args) {
        JenaMemoryStore store = new JenaMemoryStore(args[0]);
        ARQSelectQueryImpl query = new ARQSelectQueryImpl(store);
        query.setDistinct(true);
        query.addToWhereStatement(Triple.create(Var.alloc("s"), NodeFactory.createURI(args[1]), Var.alloc("o")));
        query.addResult("s");
        query.addResult("o");
        ResultSetFormatter.out(args.length > 2 ? query.runQuery(Integer.parseInt(args[2])) : query.runQuery());
        store.close();
    }
}
