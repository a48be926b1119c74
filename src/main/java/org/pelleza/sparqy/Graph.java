/*
 * Interface exposing a graph's ontology model and its Jena node; implementations must be
 * serializable.
 */
package org.pelleza.sparqy;

import com.hp.hpl.jena.graph.Node;

import java.io.Serializable;

import org.pelleza.sparqy.graph.OntologyModel;

public interface Graph extends Serializable {

    OntologyModel getModel();

    Node getJenaNode();

}
