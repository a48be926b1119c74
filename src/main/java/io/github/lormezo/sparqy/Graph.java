/*
 * Interface exposing a graph's ontology model and its Jena node; implementations must be
 * serializable.
 */
package io.github.lormezo.sparqy;

import com.hp.hpl.jena.graph.Node;

import io.github.lormezo.sparqy.graph.OntologyModel;

import java.io.Serializable;

public interface Graph extends Serializable {

    OntologyModel getModel();

    Node getJenaNode();

}
