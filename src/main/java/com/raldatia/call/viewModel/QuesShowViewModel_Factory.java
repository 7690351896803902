/*
 * Builds QuesShowViewModel instances from six providers: QuesShowRepository, FAQRepository,
 * CourseRepository, ProfessionShowRepository, TopicRepository and StudyRepository. The constructor
 * only stores the providers. get() resolves each one at call time and hands the six values to
 * newInstance, which calls the view model constructor in the same order. create() wraps the
 * providers in a new factory, and newInstance() builds a view model from repositories that are
 * already resolved.
 */
package com.raldatia.call.viewModel;

import com.raldatia.call.repository.FAQRepository;
import com.raldatia.call.repository.ProfessionShowRepository;
import com.raldatia.call.repository.QuesShowRepository;
import com.raldatia.call.repository.StudyRepository;
import com.raldatia.call.repository.TopicRepository;
import com.raldatia.call.repository.course.CourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuesShowViewModel_Factory implements Factory<QuesShowViewModel> {
  private final Provider<QuesShowRepository> repositoryProvider;

  private final Provider<FAQRepository> faqRepositoryProvider;

  private final Provider<CourseRepository> courseRepositoryProvider;

  private final Provider<ProfessionShowRepository> professionShowRepositoryProvider;

  private final Provider<TopicRepository> topicRepositoryProvider;

  private final Provider<StudyRepository> studyRepositoryProvider;

  /**
   * Parameter order matches newInstance and the view model constructor. All six types differ, so
   * passing providers in the wrong order fails to compile rather than misrouting a dependency.
   */
  public QuesShowViewModel_Factory(Provider<QuesShowRepository> repositoryProvider,
      Provider<FAQRepository> faqRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProfessionShowRepository> professionShowRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<StudyRepository> studyRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.professionShowRepositoryProvider = professionShowRepositoryProvider;
    this.topicRepositoryProvider = topicRepositoryProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
  }

  @Override
  public QuesShowViewModel get() {
    // Providers are read left to right on every call, so each new view model gets whatever
    // instances the providers return at that moment.
    return newInstance(repositoryProvider.get(), faqRepositoryProvider.get(), courseRepositoryProvider.get(), professionShowRepositoryProvider.get(), topicRepositoryProvider.get(), studyRepositoryProvider.get());
  }

  public static QuesShowViewModel_Factory create(Provider<QuesShowRepository> repositoryProvider,
      Provider<FAQRepository> faqRepositoryProvider,
      Provider<CourseRepository> courseRepositoryProvider,
      Provider<ProfessionShowRepository> professionShowRepositoryProvider,
      Provider<TopicRepository> topicRepositoryProvider,
      Provider<StudyRepository> studyRepositoryProvider) {
    return new QuesShowViewModel_Factory(repositoryProvider, faqRepositoryProvider, courseRepositoryProvider, professionShowRepositoryProvider, topicRepositoryProvider, studyRepositoryProvider);
  }

  /**
   * Takes resolved repositories, so a caller holding the six instances can build the view model
   * without any provider; get() also ends here.
   */
  public static QuesShowViewModel newInstance(QuesShowRepository repository,
      FAQRepository faqRepository, CourseRepository courseRepository,
      ProfessionShowRepository professionShowRepository, TopicRepository topicRepository,
      StudyRepository studyRepository) {
    return new QuesShowViewModel(repository, faqRepository, courseRepository, professionShowRepository, topicRepository, studyRepository);
  }
}
