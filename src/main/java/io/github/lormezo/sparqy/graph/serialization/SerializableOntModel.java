package io.github.lormezo.sparqy.graph.serialization;

import com.hp.hpl.jena.ontology.OntModel;

import java.io.Serializable;

/**
 * Models serializable graphs.
 */
public interface SerializableOntModel extends OntModel, Serializable {

}
