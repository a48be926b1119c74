/*
 * Serializable lookup contract that maps a name string to a Jena graph node.
 */
package io.github.lormezo.sparqy.graph;

import com.hp.hpl.jena.graph.Node;

import java.io.Serializable;

public interface OntologyModel extends Serializable {

    Node getNode(String name);

}
