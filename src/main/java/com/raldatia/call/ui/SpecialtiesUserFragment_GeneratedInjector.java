/*
 * Declares one void method that accepts a SpecialtiesUserFragment instance.
 */
package com.raldatia.call.ui;

public interface SpecialtiesUserFragment_GeneratedInjector {
  void injectSpecialtiesUserFragment(SpecialtiesUserFragment specialtiesUserFragment);
}
