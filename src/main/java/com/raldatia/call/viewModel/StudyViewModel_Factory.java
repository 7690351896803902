/*
 * Builds StudyViewModel objects for the injector: create stores a StudyRepository provider, and
 * each get takes a repository from it and passes it to newInstance, which calls the constructor.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.StudyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyViewModel_Factory implements Factory<StudyViewModel> {
  private final Provider<StudyRepository> studyRepositoryProvider;

  public StudyViewModel_Factory(Provider<StudyRepository> studyRepositoryProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
  }

  @Override
  public StudyViewModel get() {
    // Every call produces a new StudyViewModel, and the repository is taken from the provider at
    // call time rather than at construction.
    return newInstance(studyRepositoryProvider.get());
  }

  public static StudyViewModel_Factory create(
      Provider<StudyRepository> studyRepositoryProvider) {
    return new StudyViewModel_Factory(studyRepositoryProvider);
  }

  public static StudyViewModel newInstance(StudyRepository studyRepository) {
    return new StudyViewModel(studyRepository);
  }
}
