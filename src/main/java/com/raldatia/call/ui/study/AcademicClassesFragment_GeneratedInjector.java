package com.raldatia.call.ui.study;

public interface AcademicClassesFragment_GeneratedInjector {
  /**
   * Declares one method that supplies an AcademicClassesFragment with its dependencies.
   */
  void injectAcademicClassesFragment(AcademicClassesFragment academicClassesFragment);
}
