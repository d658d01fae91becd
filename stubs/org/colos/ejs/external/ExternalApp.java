// Stand-in for the simulation library that mirenex is written against, written for this program:
// an external application that a model could exchange values with.
package org.colos.ejs.external;

public interface ExternalApp {
}
