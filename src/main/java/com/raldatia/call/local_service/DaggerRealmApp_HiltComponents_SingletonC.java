/*
 * Builds the app's dependency graph with Dagger and Hilt. A singleton component sits at the root,
 * an activity-retained component below it, and activity components below that. Fragment, view,
 * view-with-fragment, view-model and service components form the leaves. Each child is created
 * through a small builder that carries references to its ancestors, so any level can reach the
 * single ApiService held by the root. The root creates that ApiService lazily through a memoizing
 * provider, and every repository built for a view model wraps that one instance. View models are
 * looked up by class-name string in a map of providers, and each lookup builds a fresh view model
 * with fresh repositories.
 */
package com.raldatia.call.local_service;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.raldatia.call.AnswerFragment;
import com.raldatia.call.DialingActivity;
import com.raldatia.call.MainActivity;
import com.raldatia.call.SplashScreen;
import com.raldatia.call.SplashScreenActivity;
import com.raldatia.call.api.ApiService;
import com.raldatia.call.di.AppModule;
import com.raldatia.call.di.AppModule_ProvideBaseUrlFactory;
import com.raldatia.call.di.AppModule_ProvideRetrofitInstanceFactory;
import com.raldatia.call.repository.AppointmentRepository;
import com.raldatia.call.repository.CallApplyRepository;
import com.raldatia.call.repository.CallHistoryRepository;
import com.raldatia.call.repository.ConversationRepository;
import com.raldatia.call.repository.DoctorChamberRepository;
import com.raldatia.call.repository.FAQRepository;
import com.raldatia.call.repository.HadithRepository;
import com.raldatia.call.repository.LocationRepository;
import com.raldatia.call.repository.MedicineRepository;
import com.raldatia.call.repository.NotificationShowRepository;
import com.raldatia.call.repository.PaymentRepository;
import com.raldatia.call.repository.PrescriptionRepository;
import com.raldatia.call.repository.ProfessionShowRepository;
import com.raldatia.call.repository.QuesShowRepository;
import com.raldatia.call.repository.ReferralRepository;
import com.raldatia.call.repository.SearchRepository;
import com.raldatia.call.repository.StudyRepository;
import com.raldatia.call.repository.SuraRepository;
import com.raldatia.call.repository.TopicRepository;
import com.raldatia.call.repository.UserShowRepository;
import com.raldatia.call.repository.course.CourseRepository;
import com.raldatia.call.repository.profile.ProfileRepository;
import com.raldatia.call.ui.AskToQuesPostFragment;
import com.raldatia.call.ui.ConversationActivity;
import com.raldatia.call.ui.FAQFragment;
import com.raldatia.call.ui.ForgetPasswordActivity;
import com.raldatia.call.ui.MessageActivity;
import com.raldatia.call.ui.NotificationFragment;
import com.raldatia.call.ui.PoramorshoFragment;
import com.raldatia.call.ui.PrescriptionAndQuesShowFromNotificationFragment;
import com.raldatia.call.ui.ProfileFragment;
import com.raldatia.call.ui.QuesFragment;
import com.raldatia.call.ui.ReferralFragment;
import com.raldatia.call.ui.RelatedQuesFragment;
import com.raldatia.call.ui.RequestResetPasswordActivity;
import com.raldatia.call.ui.SignUpActivity;
import com.raldatia.call.ui.SpecialDoctorFragment;
import com.raldatia.call.ui.SpecialUserSearchFragment;
import com.raldatia.call.ui.Special_Profile_Fragment;
import com.raldatia.call.ui.SpecialtiesUserFragment;
import com.raldatia.call.ui.TakeAppointmentFragment;
import com.raldatia.call.ui.TopSearchFragment;
import com.raldatia.call.ui.activity.SearchActivity;
import com.raldatia.call.ui.activity.ViewPagerActivity;
import com.raldatia.call.ui.activity.fragment.AnswerUnansweredSearchFragment;
import com.raldatia.call.ui.activity.fragment.BlogSearchFragment;
import com.raldatia.call.ui.activity.fragment.UserSearchFragment;
import com.raldatia.call.ui.answer_comment.AddAnswerCommentDialogFragment;
import com.raldatia.call.ui.answer_comment.AnswerCommentBottomSheetDialogFragment;
import com.raldatia.call.ui.answer_comment.EditAnswerCommentDialogFragment;
import com.raldatia.call.ui.blog.BlogPostFragment;
import com.raldatia.call.ui.callhistory.CallHistoryActivity;
import com.raldatia.call.ui.callhistory.CallHistoryDetailsActivity;
import com.raldatia.call.ui.callhistory.CallHistoryDetailsFragment;
import com.raldatia.call.ui.callhistory.CallHistoryFragment;
import com.raldatia.call.ui.callhistory.CallLogActivity;
import com.raldatia.call.ui.callregistration.CallApplyFragment;
import com.raldatia.call.ui.callregistration.CallApplyInfoFragment;
import com.raldatia.call.ui.callregistration.CallApplyUpdateFragment;
import com.raldatia.call.ui.callregistration.PrescriptionHeaderFragment;
import com.raldatia.call.ui.chamber.ChamberSerialsActivity;
import com.raldatia.call.ui.chamber.DoctorChamberActivity;
import com.raldatia.call.ui.chamber.QueueActivity;
import com.raldatia.call.ui.course.AllCourseFragment;
import com.raldatia.call.ui.course.MyCoursesFragment;
import com.raldatia.call.ui.course.ViewCourseFragment;
import com.raldatia.call.ui.course.ViewMyCourseFragment;
import com.raldatia.call.ui.hadith.HadithBooksFragment;
import com.raldatia.call.ui.hadith.HadithChapterByBookFragment;
import com.raldatia.call.ui.hadith.HadithFragment;
import com.raldatia.call.ui.hadith.HadithListFragment;
import com.raldatia.call.ui.medicine.GenericMedicineFragment;
import com.raldatia.call.ui.medicine.MedicineDetailsFragment;
import com.raldatia.call.ui.medicine.MedicineFragment;
import com.raldatia.call.ui.message.ConversationsFragment;
import com.raldatia.call.ui.pateint.PatientShowFragment;
import com.raldatia.call.ui.payment.AddBalanceFragment;
import com.raldatia.call.ui.payment.AddPaymentActivity;
import com.raldatia.call.ui.payment.AddPaymentFragment;
import com.raldatia.call.ui.payment.PaymentDetails;
import com.raldatia.call.ui.payment.PaymentMethodFragment;
import com.raldatia.call.ui.payment.SucessFragment;
import com.raldatia.call.ui.payment.TransactionHistoryFragment;
import com.raldatia.call.ui.payment.WithDrawActivity;
import com.raldatia.call.ui.payment.WithDrawFragment;
import com.raldatia.call.ui.prescription.CreatePrescriptionActivity;
import com.raldatia.call.ui.prescription.MedicineSearchActivity;
import com.raldatia.call.ui.prescription.UpdatePrescriptionActivity;
import com.raldatia.call.ui.prescription.UserPresDetailsActivity;
import com.raldatia.call.ui.profile.AboutFragment;
import com.raldatia.call.ui.profile.CallBackRequestsListFragment;
import com.raldatia.call.ui.profile.ChamberSetupDialogFragment;
import com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment;
import com.raldatia.call.ui.profile.ProfileRatingDialogFragment;
import com.raldatia.call.ui.profile.ProfileReportDialogFragment;
import com.raldatia.call.ui.profile.ProfileReviewsFragment;
import com.raldatia.call.ui.prosnoprobaho.AllQuesBlogFragment;
import com.raldatia.call.ui.prosnoprobaho.AllQuesFragment;
import com.raldatia.call.ui.prosnoprobaho.AnsweredQuestionFragment;
import com.raldatia.call.ui.prosnoprobaho.QuesHolderFragment;
import com.raldatia.call.ui.prosnoprobaho.UnAnswredQuesFragment;
import com.raldatia.call.ui.question.SearchQuestionFragment;
import com.raldatia.call.ui.related_question.AnswerReportDialogFragment;
import com.raldatia.call.ui.related_question.EditQuestionCommentDialogFragment;
import com.raldatia.call.ui.related_question.QuestionCommentBottomSheetDialogFragment;
import com.raldatia.call.ui.related_question.QuestionCommentDialogFragment;
import com.raldatia.call.ui.related_question.QuestionReportDialogFragment;
import com.raldatia.call.ui.report.ReportActivity;
import com.raldatia.call.ui.rogsomuho.RogSomuhoFragment;
import com.raldatia.call.ui.study.AcademicClassesFragment;
import com.raldatia.call.ui.study.BookChapterListFragment;
import com.raldatia.call.ui.study.BuyStudyPackageFragment;
import com.raldatia.call.ui.study.ExamListFragment;
import com.raldatia.call.ui.study.ExamQuestionFragment;
import com.raldatia.call.ui.study.MCQCategoriesFragment;
import com.raldatia.call.ui.study.MCQListFragment;
import com.raldatia.call.ui.study.QuestionsByChapterFragment;
import com.raldatia.call.ui.study.StudyCategoryFragment;
import com.raldatia.call.ui.study.StudyDashboardFragment;
import com.raldatia.call.ui.study.StudyPackageListFragment;
import com.raldatia.call.ui.study.StudyQuestionsBySubcategoryFragment;
import com.raldatia.call.ui.study.StudySubCategoryFragment;
import com.raldatia.call.ui.sura.SuraListFragment;
import com.raldatia.call.ui.sura.SuraVerseTafsirDialogFragment;
import com.raldatia.call.ui.sura.SuraVersesFragment;
import com.raldatia.call.ui.topicRelatedQues.TopicRelatedQuesFragment;
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity;
import com.raldatia.call.viewModel.AnswerCommentViewModel;
import com.raldatia.call.viewModel.AnswerCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.AnswerShowViewModel;
import com.raldatia.call.viewModel.AnswerShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.CallApplyViewModel;
import com.raldatia.call.viewModel.CallApplyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.CallHistoryViewModel;
import com.raldatia.call.viewModel.CallHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.DoctorChamberViewModel;
import com.raldatia.call.viewModel.DoctorChamberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.LocationViewModel;
import com.raldatia.call.viewModel.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.LoginUserViewModel;
import com.raldatia.call.viewModel.LoginUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.NotificationShowViewModel;
import com.raldatia.call.viewModel.NotificationShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.ProfessionShowViewModel;
import com.raldatia.call.viewModel.ProfessionShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.ProfileShowViewModel;
import com.raldatia.call.viewModel.ProfileShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.QuesShowViewModel;
import com.raldatia.call.viewModel.QuesShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.QuestionCommentViewModel;
import com.raldatia.call.viewModel.QuestionCommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.ReferralViewModel;
import com.raldatia.call.viewModel.ReferralViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.RelatedQuesViewModel;
import com.raldatia.call.viewModel.RelatedQuesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SaveUserShowViewModel;
import com.raldatia.call.viewModel.SaveUserShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SearchItemShowViewModel;
import com.raldatia.call.viewModel.SearchItemShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SearchViewModel;
import com.raldatia.call.viewModel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SingleShowViewModel;
import com.raldatia.call.viewModel.SingleShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SpecialAllUserViewModel;
import com.raldatia.call.viewModel.SpecialAllUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SpecialDoctorShowViewModel;
import com.raldatia.call.viewModel.SpecialDoctorShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.SpecialUserShowViewModel;
import com.raldatia.call.viewModel.SpecialUserShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.StudyViewModel;
import com.raldatia.call.viewModel.StudyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.TopSearchViewModel;
import com.raldatia.call.viewModel.TopSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.TopicViewModel;
import com.raldatia.call.viewModel.TopicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.UserShowViewModel;
import com.raldatia.call.viewModel.UserShowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.appointment.AppointmentViewModel;
import com.raldatia.call.viewModel.appointment.AppointmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.conversation.ConversationViewModel;
import com.raldatia.call.viewModel.conversation.ConversationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.course.CourseViewModel;
import com.raldatia.call.viewModel.course.CourseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.hadith.HadithViewModel;
import com.raldatia.call.viewModel.hadith.HadithViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.medicine.MedicineViewModel;
import com.raldatia.call.viewModel.medicine.MedicineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.payment.PaymentViewModel;
import com.raldatia.call.viewModel.payment.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel;
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.sura.SuraListViewModel;
import com.raldatia.call.viewModel.sura.SuraListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.raldatia.call.viewModel.sura.SuraVersesViewModel;
import com.raldatia.call.viewModel.sura.SuraVersesViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component of the graph. It holds the application-context module and the memoized ApiService
 * provider, and it hands out builders for retained-activity and service components. It passes
 * itself down the tree, so child components read provideRetrofitInstanceProvider and
 * applicationContextModule straight from this object instead of receiving copies.
 */
public final class DaggerRealmApp_HiltComponents_SingletonC extends RealmApp_HiltComponents.SingletonC {
  /**
   * Assigned once in the constructor from the builder and never reassigned. ActivityCImpl reads it
   * through singletonC each time it builds a view-model factory, to obtain the Application passed
   * to that factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Self-reference set by a field initializer. Java runs field initializers before the constructor
   * body, so initialize() and the SwitchingProvider it creates already see a non-null value here.
   * The nested classes take this field as a constructor argument, which keeps every level's wiring
   * uniform.
   */
  private final DaggerRealmApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Shared by every repository that ViewModelCImpl creates. It is null only until initialize()
   * runs inside the constructor. Because it is wrapped in DoubleCheck, the first get() builds the
   * ApiService and every later get(), from any thread, returns that same object for the life of
   * this root.
   */
  private Provider<ApiService> provideRetrofitInstanceProvider;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module. The module
   * is stored before initialize() runs, so anything created during initialization could read it.
   */
  private DaggerRealmApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  /**
   * Entry point for creating the root. Callers chain applicationContextModule(...) on the returned
   * builder and then call build(); calling build() first fails the builder check.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideRetrofitInstanceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonC, 0));
  }

  @Override
  public void injectRealmApp(RealmApp realmApp) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the modules the root needs before construction. Only ApplicationContextModule is
   * required, and build() checks that it was set.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null at once with the NullPointerException from Preconditions.checkNotNull, so the
     * error appears at the call site instead of at build time. Calling this twice keeps the last
     * module given.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule(...) was never called. Otherwise
     * each call creates a distinct root with its own DoubleCheck provider, so two build() calls
     * give two separate graphs with two ApiService objects.
     */
    public RealmApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerRealmApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Maps an integer id to the code that creates one binding, so a single class can serve every
   * root-level provider. Only id 0 is ever constructed in this file, from initialize().
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    /**
     * Chooses the case in get(). It must equal the number passed when the provider is created in
     * initialize(); a different number reaches the default branch.
     */
    private final int id;

    SwitchingProvider(DaggerRealmApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.raldatia.call.api.ApiService 
        // Obtains the base URL from the base-URL factory and passes it straight to the
        // retrofit-instance factory. Both are static calls, so building the ApiService needs no
        // module instance and nothing from the application context.
        return (T) AppModule_ProvideRetrofitInstanceFactory.provideRetrofitInstance(AppModule_ProvideBaseUrlFactory.provideBaseUrl());

        // An id with no matching case means initialize() and this switch disagree. Throwing here,
        // with the id in the message, stops an object of the wrong type from being cast to T.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no argument, so build() can be called immediately. It still follows the same builder
   * interface used at every other level.
   */
  private static final class ActivityRetainedCBuilder implements RealmApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public RealmApp_HiltComponents.ActivityRetainedC build() {
      // Each build gives a new retained component with its own, not yet created, lifecycle.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements RealmApp_HiltComponents.ServiceC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    /**
     * Null until service(...) is called; build() checks it before constructing the component.
     */
    private Service service;

    private ServiceCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public RealmApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Created by FragmentCImpl. It carries the root, retained, activity and fragment components so
   * the view component it builds can reach every ancestor.
   */
  private static final class ViewWithFragmentCBuilder implements RealmApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) is called; build() refuses to proceed without it.
     */
    private View view;

    private ViewWithFragmentCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RealmApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Made by ActivityCImpl. It passes the root, retained and activity components down to each
   * fragment component it builds.
   */
  private static final class FragmentCBuilder implements RealmApp_HiltComponents.FragmentC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public RealmApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Counterpart of ViewWithFragmentCBuilder for a view attached directly to an activity, so it
   * carries no fragment component.
   */
  private static final class ViewCBuilder implements RealmApp_HiltComponents.ViewC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public RealmApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Made by ActivityRetainedCImpl. Every activity component built through one retained component
   * shares that retained component and its single lifecycle object.
   */
  private static final class ActivityCBuilder implements RealmApp_HiltComponents.ActivityC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public RealmApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Requires a SavedStateHandle before build(). ActivityCImpl creates one both for the factory
   * handed to Hilt and for getViewModelComponentBuilder(). It holds the retained component and has
   * no reference to any activity component, so the view-model components it builds see only the
   * root and retained levels.
   */
  private static final class ViewModelCBuilder implements RealmApp_HiltComponents.ViewModelC.Builder {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public RealmApp_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Holds references to all four ancestors and exposes no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends RealmApp_HiltComponents.ViewWithFragmentC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component. It delegates view-model factory creation to its activity and builds
   * view-with-fragment components. Its inject methods all have empty bodies.
   */
  private static final class FragmentCImpl extends RealmApp_HiltComponents.FragmentC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectAddBalanceFragment(AddBalanceFragment addBalanceFragment) {
    }

    @Override
    public void injectPaymentDetails(PaymentDetails paymentDetails) {
    }

    @Override
    public void injectAnswerFragment(AnswerFragment answerFragment) {
    }

    @Override
    public void injectQuesFragment(QuesFragment quesFragment) {
    }

    @Override
    public void injectAllQuesFragment(AllQuesFragment allQuesFragment) {
    }

    @Override
    public void injectAllQuesBlogFragment(AllQuesBlogFragment allQuesBlogFragment) {
    }

    @Override
    public void injectUnAnswredQuesFragment(UnAnswredQuesFragment unAnswredQuesFragment) {
    }

    @Override
    public void injectAnsweredQuestionFragment(AnsweredQuestionFragment answeredQuestionFragment) {
    }

    @Override
    public void injectPoramorshoFragment(PoramorshoFragment poramorshoFragment) {
    }

    @Override
    public void injectQuesHolderFragment(QuesHolderFragment quesHolderFragment) {
    }

    @Override
    public void injectUserSearchFragment(UserSearchFragment userSearchFragment) {
    }

    @Override
    public void injectAnswerUnansweredSearchFragment(AnswerUnansweredSearchFragment answerUnansweredSearchFragment) {
    }

    @Override
    public void injectBlogSearchFragment(BlogSearchFragment blogSearchFragment) {
    }

    @Override
    public void injectTakeAppointmentFragment(TakeAppointmentFragment takeAppointmentFragment) {
    }

    @Override
    public void injectCallApplyFragment(CallApplyFragment callApplyFragment) {
    }

    @Override
    public void injectCallApplyUpdateFragment(CallApplyUpdateFragment callApplyUpdateFragment) {
    }

    @Override
    public void injectPrescriptionHeaderFragment(PrescriptionHeaderFragment prescriptionHeaderFragment) {
    }

    @Override
    public void injectConversationsFragment(ConversationsFragment conversationsFragment) {
    }

    @Override
    public void injectCallApplyInfoFragment(CallApplyInfoFragment callApplyInfoFragment) {
    }

    @Override
    public void injectReferralFragment(ReferralFragment referralFragment) {
    }

    @Override
    public void injectSpecialUserSearchFragment(SpecialUserSearchFragment specialUserSearchFragment) {
    }

    @Override
    public void injectFAQFragment(FAQFragment faqFragment) {
    }

    @Override
    public void injectSpecialDoctorFragment(SpecialDoctorFragment specialDoctorFragment) {
    }

    @Override
    public void injectSpecialtiesUserFragment(SpecialtiesUserFragment specialtiesUserFragment) {
    }

    @Override
    public void injectPatientShowFragment(PatientShowFragment patientShowFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPrescriptionAndQuesShowFromNotificationFragment(PrescriptionAndQuesShowFromNotificationFragment prescriptionAndQuesShowFromNotificationFragment) {
    }

    @Override
    public void injectAskToQuesPostFragment(AskToQuesPostFragment askToQuesPostFragment) {
    }

    @Override
    public void injectRogSomuhoFragment(RogSomuhoFragment rogSomuhoFragment) {
    }

    @Override
    public void injectRelatedQuesFragment(RelatedQuesFragment relatedQuesFragment) {
    }

    @Override
    public void injectSearchQuestionFragment(SearchQuestionFragment searchQuestionFragment) {
    }

    @Override
    public void injectQuestionCommentDialogFragment(QuestionCommentDialogFragment questionCommentDialogFragment) {
    }

    @Override
    public void injectQuestionCommentBottomSheetDialogFragment(QuestionCommentBottomSheetDialogFragment questionCommentBottomSheetDialogFragment) {
    }

    @Override
    public void injectEditQuestionCommentDialogFragment(EditQuestionCommentDialogFragment editQuestionCommentDialogFragment) {
    }

    @Override
    public void injectQuestionReportDialogFragment(QuestionReportDialogFragment questionReportDialogFragment) {
    }

    @Override
    public void injectAnswerReportDialogFragment(AnswerReportDialogFragment answerReportDialogFragment) {
    }

    @Override
    public void injectTopicRelatedQuesFragment(TopicRelatedQuesFragment topicRelatedQuesFragment) {
    }

    @Override
    public void injectHadithFragment(HadithFragment hadithFragment) {
    }

    @Override
    public void injectHadithBooksFragment(HadithBooksFragment hadithBooksFragment) {
    }

    @Override
    public void injectHadithChapterByBookFragment(HadithChapterByBookFragment hadithChapterByBookFragment) {
    }

    @Override
    public void injectHadithListFragment(HadithListFragment hadithListFragment) {
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
    }

    @Override
    public void injectAddAnswerCommentDialogFragment(AddAnswerCommentDialogFragment addAnswerCommentDialogFragment) {
    }

    @Override
    public void injectAnswerCommentBottomSheetDialogFragment(AnswerCommentBottomSheetDialogFragment answerCommentBottomSheetDialogFragment) {
    }

    @Override
    public void injectEditAnswerCommentDialogFragment(EditAnswerCommentDialogFragment editAnswerCommentDialogFragment) {
    }

    @Override
    public void injectAddPaymentFragment(AddPaymentFragment addPaymentFragment) {
    }

    @Override
    public void injectSucessFragment(SucessFragment sucessFragment) {
    }

    @Override
    public void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment) {
    }

    @Override
    public void injectWithDrawFragment(WithDrawFragment withDrawFragment) {
    }

    @Override
    public void injectAcademicClassesFragment(AcademicClassesFragment academicClassesFragment) {
    }

    @Override
    public void injectAllCourseFragment(AllCourseFragment allCourseFragment) {
    }

    @Override
    public void injectMyCoursesFragment(MyCoursesFragment myCoursesFragment) {
    }

    @Override
    public void injectViewCourseFragment(ViewCourseFragment viewCourseFragment) {
    }

    @Override
    public void injectViewMyCourseFragment(ViewMyCourseFragment viewMyCourseFragment) {
    }

    @Override
    public void injectCallHistoryFragment(CallHistoryFragment callHistoryFragment) {
    }

    @Override
    public void injectCallHistoryDetailsFragment(CallHistoryDetailsFragment callHistoryDetailsFragment) {
    }

    @Override
    public void injectCallBackRequestsListFragment(CallBackRequestsListFragment callBackRequestsListFragment) {
    }

    @Override
    public void injectChamberSetupDialogFragment(ChamberSetupDialogFragment chamberSetupDialogFragment) {
    }

    @Override
    public void injectProfileMenuBottomSheetDialogFragment(ProfileMenuBottomSheetDialogFragment profileMenuBottomSheetDialogFragment) {
    }

    @Override
    public void injectProfileReportDialogFragment(ProfileReportDialogFragment profileReportDialogFragment) {
    }

    @Override
    public void injectProfileRatingDialogFragment(ProfileRatingDialogFragment profileRatingDialogFragment) {
    }

    @Override
    public void injectProfileReviewsFragment(ProfileReviewsFragment profileReviewsFragment) {
    }

    @Override
    public void injectMedicineFragment(MedicineFragment medicineFragment) {
    }

    @Override
    public void injectGenericMedicineFragment(GenericMedicineFragment genericMedicineFragment) {
    }

    @Override
    public void injectMedicineDetailsFragment(MedicineDetailsFragment medicineDetailsFragment) {
    }

    @Override
    public void injectStudyDashboardFragment(StudyDashboardFragment studyDashboardFragment) {
    }

    @Override
    public void injectStudyCategoryFragment(StudyCategoryFragment studyCategoryFragment) {
    }

    @Override
    public void injectStudySubCategoryFragment(StudySubCategoryFragment studySubCategoryFragment) {
    }

    @Override
    public void injectStudyPackageListFragment(StudyPackageListFragment studyPackageListFragment) {
    }

    @Override
    public void injectBuyStudyPackageFragment(BuyStudyPackageFragment buyStudyPackageFragment) {
    }

    @Override
    public void injectBookChapterListFragment(BookChapterListFragment bookChapterListFragment) {
    }

    @Override
    public void injectQuestionsByChapterFragment(QuestionsByChapterFragment questionsByChapterFragment) {
    }

    @Override
    public void injectMCQCategoriesFragment(MCQCategoriesFragment mcqCategoriesFragment) {
    }

    @Override
    public void injectMCQListFragment(MCQListFragment mcqListFragment) {
    }

    @Override
    public void injectStudyQuestionsBySubcategoryFragment(StudyQuestionsBySubcategoryFragment studyQuestionsBySubcategoryFragment) {
    }

    @Override
    public void injectExamListFragment(ExamListFragment examListFragment) {
    }

    @Override
    public void injectExamQuestionFragment(ExamQuestionFragment examQuestionFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectBlogPostFragment(BlogPostFragment blogPostFragment) {
    }

    @Override
    public void injectSpecial_Profile_Fragment(Special_Profile_Fragment specialProfileFragment) {
    }

    @Override
    public void injectSuraListFragment(SuraListFragment suraListFragment) {
    }

    @Override
    public void injectSuraVersesFragment(SuraVersesFragment suraVersesFragment) {
    }

    @Override
    public void injectSuraVerseTafsirDialogFragment(SuraVerseTafsirDialogFragment suraVerseTafsirDialogFragment) {
    }

    @Override
    public void injectTopSearchFragment(TopSearchFragment topSearchFragment) {
    }
  }

  /**
   * View component for views hosted directly by an activity. It holds the root, retained and
   * activity components and provides nothing of its own.
   */
  private static final class ViewCImpl extends RealmApp_HiltComponents.ViewC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It builds the view-model factory, lists the view-model keys, and
   * hands out fragment, view and view-model builders that share this activity's ancestors.
   */
  private static final class ActivityCImpl extends RealmApp_HiltComponents.ActivityC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(34).add(AnswerCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AnswerShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppointmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CallApplyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CallHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConversationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CourseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DoctorChamberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HadithViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MedicineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfessionShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuesShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(QuestionCommentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReferralViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RelatedQuesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SaveUserShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchItemShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SingleShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpecialAllUserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpecialDoctorShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpecialUserShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StudyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuraListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuraVersesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TopicViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UserShowViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectDialingActivity(DialingActivity dialingActivity) {
    }

    @Override
    public void injectWithDrawActivity(WithDrawActivity withDrawActivity) {
    }

    @Override
    public void injectAddPaymentActivity(AddPaymentActivity addPaymentActivity) {
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectConversationActivity(ConversationActivity conversationActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
    }

    @Override
    public void injectSplashScreen(SplashScreen splashScreen) {
    }

    @Override
    public void injectRequestResetPasswordActivity(RequestResetPasswordActivity requestResetPasswordActivity) {
    }

    @Override
    public void injectViewPagerActivity(ViewPagerActivity viewPagerActivity) {
    }

    @Override
    public void injectCallHistoryActivity(CallHistoryActivity callHistoryActivity) {
    }

    @Override
    public void injectCallHistoryDetailsActivity(CallHistoryDetailsActivity callHistoryDetailsActivity) {
    }

    @Override
    public void injectCallLogActivity(CallLogActivity callLogActivity) {
    }

    @Override
    public void injectQueueActivity(QueueActivity queueActivity) {
    }

    @Override
    public void injectDoctorChamberActivity(DoctorChamberActivity doctorChamberActivity) {
    }

    @Override
    public void injectChamberSerialsActivity(ChamberSerialsActivity chamberSerialsActivity) {
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
    }

    @Override
    public void injectMedicineSearchActivity(MedicineSearchActivity medicineSearchActivity) {
    }

    @Override
    public void injectCreatePrescriptionActivity(CreatePrescriptionActivity createPrescriptionActivity) {
    }

    @Override
    public void injectUpdatePrescriptionActivity(UpdatePrescriptionActivity updatePrescriptionActivity) {
    }

    @Override
    public void injectUserPresDetailsActivity(UserPresDetailsActivity userPresDetailsActivity) {
    }

    @Override
    public void injectUserPrescriptionListActivity(UserPrescriptionListActivity userPrescriptionListActivity) {
    }
  }

  /**
   * Holds one provider per view model and exposes them as a map keyed by fully qualified class
   * name. The providers are plain SwitchingProviders without DoubleCheck, so each get() builds a
   * new view model with new repositories, all wrapping the root's single ApiService.
   */
  private static final class ViewModelCImpl extends RealmApp_HiltComponents.ViewModelC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 34 provider fields below is assigned once in initialize(), with the id of its
     * case in SwitchingProvider.get(). They are null only while the constructor runs, before that
     * call.
     */
    private Provider<AnswerCommentViewModel> answerCommentViewModelProvider;

    private Provider<AnswerShowViewModel> answerShowViewModelProvider;

    private Provider<AppointmentViewModel> appointmentViewModelProvider;

    private Provider<CallApplyViewModel> callApplyViewModelProvider;

    private Provider<CallHistoryViewModel> callHistoryViewModelProvider;

    private Provider<ConversationViewModel> conversationViewModelProvider;

    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<DoctorChamberViewModel> doctorChamberViewModelProvider;

    private Provider<HadithViewModel> hadithViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LoginUserViewModel> loginUserViewModelProvider;

    private Provider<MedicineViewModel> medicineViewModelProvider;

    private Provider<NotificationShowViewModel> notificationShowViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PrescriptionViewModel> prescriptionViewModelProvider;

    private Provider<ProfessionShowViewModel> professionShowViewModelProvider;

    private Provider<ProfileShowViewModel> profileShowViewModelProvider;

    private Provider<QuesShowViewModel> quesShowViewModelProvider;

    private Provider<QuestionCommentViewModel> questionCommentViewModelProvider;

    private Provider<ReferralViewModel> referralViewModelProvider;

    private Provider<RelatedQuesViewModel> relatedQuesViewModelProvider;

    private Provider<SaveUserShowViewModel> saveUserShowViewModelProvider;

    private Provider<SearchItemShowViewModel> searchItemShowViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SingleShowViewModel> singleShowViewModelProvider;

    private Provider<SpecialAllUserViewModel> specialAllUserViewModelProvider;

    private Provider<SpecialDoctorShowViewModel> specialDoctorShowViewModelProvider;

    private Provider<SpecialUserShowViewModel> specialUserShowViewModelProvider;

    private Provider<StudyViewModel> studyViewModelProvider;

    private Provider<SuraListViewModel> suraListViewModelProvider;

    private Provider<SuraVersesViewModel> suraVersesViewModelProvider;

    private Provider<TopSearchViewModel> topSearchViewModelProvider;

    private Provider<TopicViewModel> topicViewModelProvider;

    private Provider<UserShowViewModel> userShowViewModelProvider;

    /**
     * Stores both ancestors before initialize(), because the providers created there capture
     * singletonC and activityRetainedCImpl. Calling initialize() first would hand them null
     * references, and every later get() would fail when it reached the root's ApiService provider.
     */
    private ViewModelCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each call returns a new repository around the shared ApiService; the first such call
     * anywhere triggers creation of the ApiService through DoubleCheck. Nine view models use it,
     * more than any other repository: cases 0, 1, 16, 17, 18, 20, 21, 22 and 24. Each gets its own
     * instance.
     */
    private QuesShowRepository quesShowRepository() {
      return new QuesShowRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by AppointmentViewModel (id 2). Like every helper below, it builds a new object on
     * each call rather than caching one.
     */
    private AppointmentRepository appointmentRepository() {
      return new AppointmentRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by CallApplyViewModel (id 3).
     */
    private CallApplyRepository callApplyRepository() {
      return new CallApplyRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by CallHistoryViewModel (id 4).
     */
    private CallHistoryRepository callHistoryRepository() {
      return new CallHistoryRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by ConversationViewModel (id 5).
     */
    private ConversationRepository conversationRepository() {
      return new ConversationRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Called for CourseViewModel (id 6) and again while building QuesShowViewModel (id 17). The
     * two view models receive separate repository objects over the same ApiService.
     */
    private CourseRepository courseRepository() {
      return new CourseRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by DoctorChamberViewModel (id 7).
     */
    private DoctorChamberRepository doctorChamberRepository() {
      return new DoctorChamberRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by HadithViewModel (id 8).
     */
    private HadithRepository hadithRepository() {
      return new HadithRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by LocationViewModel (id 9).
     */
    private LocationRepository locationRepository() {
      return new LocationRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Serves two cases, LoginUserViewModel (id 10) and UserShowViewModel (id 33), each with its
     * own instance.
     */
    private UserShowRepository userShowRepository() {
      return new UserShowRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by MedicineViewModel (id 11).
     */
    private MedicineRepository medicineRepository() {
      return new MedicineRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by NotificationShowViewModel (id 12).
     */
    private NotificationShowRepository notificationShowRepository() {
      return new NotificationShowRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by PaymentViewModel (id 13).
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by PrescriptionViewModel (id 14).
     */
    private PrescriptionRepository prescriptionRepository() {
      return new PrescriptionRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used by cases 15, 17, 25, 26 and 27. Each gets a distinct repository object over the same
     * ApiService, so state kept inside one is not seen by the others.
     */
    private ProfessionShowRepository professionShowRepository() {
      return new ProfessionShowRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by ProfileShowViewModel (id 16), alongside a QuesShowRepository.
     */
    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by QuesShowViewModel (id 17).
     */
    private FAQRepository fAQRepository() {
      return new FAQRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used by QuesShowViewModel (id 17) and TopicViewModel (id 32), with separate instances.
     */
    private TopicRepository topicRepository() {
      return new TopicRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used by QuesShowViewModel (id 17) and StudyViewModel (id 28), with separate instances.
     */
    private StudyRepository studyRepository() {
      return new StudyRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by ReferralViewModel (id 19).
     */
    private ReferralRepository referralRepository() {
      return new ReferralRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Used only by SearchViewModel (id 23).
     */
    private SearchRepository searchRepository() {
      return new SearchRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    /**
     * Serves both sura view models, ids 29 and 30, with a separate instance each.
     */
    private SuraRepository suraRepository() {
      return new SuraRepository(singletonC.provideRetrofitInstanceProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.answerCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.answerShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.appointmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.callApplyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.callHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.conversationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.doctorChamberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.hadithViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.medicineViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.notificationShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.prescriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.professionShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.profileShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.quesShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.questionCommentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.relatedQuesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.saveUserShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.searchItemShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.singleShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.specialAllUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.specialDoctorShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.specialUserShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.studyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.suraListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.suraVersesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.topSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.topicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.userShowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(34).put("com.raldatia.call.viewModel.AnswerCommentViewModel", ((Provider) answerCommentViewModelProvider)).put("com.raldatia.call.viewModel.AnswerShowViewModel", ((Provider) answerShowViewModelProvider)).put("com.raldatia.call.viewModel.appointment.AppointmentViewModel", ((Provider) appointmentViewModelProvider)).put("com.raldatia.call.viewModel.CallApplyViewModel", ((Provider) callApplyViewModelProvider)).put("com.raldatia.call.viewModel.CallHistoryViewModel", ((Provider) callHistoryViewModelProvider)).put("com.raldatia.call.viewModel.conversation.ConversationViewModel", ((Provider) conversationViewModelProvider)).put("com.raldatia.call.viewModel.course.CourseViewModel", ((Provider) courseViewModelProvider)).put("com.raldatia.call.viewModel.DoctorChamberViewModel", ((Provider) doctorChamberViewModelProvider)).put("com.raldatia.call.viewModel.hadith.HadithViewModel", ((Provider) hadithViewModelProvider)).put("com.raldatia.call.viewModel.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.raldatia.call.viewModel.LoginUserViewModel", ((Provider) loginUserViewModelProvider)).put("com.raldatia.call.viewModel.medicine.MedicineViewModel", ((Provider) medicineViewModelProvider)).put("com.raldatia.call.viewModel.NotificationShowViewModel", ((Provider) notificationShowViewModelProvider)).put("com.raldatia.call.viewModel.payment.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.raldatia.call.viewModel.prescription.PrescriptionViewModel", ((Provider) prescriptionViewModelProvider)).put("com.raldatia.call.viewModel.ProfessionShowViewModel", ((Provider) professionShowViewModelProvider)).put("com.raldatia.call.viewModel.ProfileShowViewModel", ((Provider) profileShowViewModelProvider)).put("com.raldatia.call.viewModel.QuesShowViewModel", ((Provider) quesShowViewModelProvider)).put("com.raldatia.call.viewModel.QuestionCommentViewModel", ((Provider) questionCommentViewModelProvider)).put("com.raldatia.call.viewModel.ReferralViewModel", ((Provider) referralViewModelProvider)).put("com.raldatia.call.viewModel.RelatedQuesViewModel", ((Provider) relatedQuesViewModelProvider)).put("com.raldatia.call.viewModel.SaveUserShowViewModel", ((Provider) saveUserShowViewModelProvider)).put("com.raldatia.call.viewModel.SearchItemShowViewModel", ((Provider) searchItemShowViewModelProvider)).put("com.raldatia.call.viewModel.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.raldatia.call.viewModel.SingleShowViewModel", ((Provider) singleShowViewModelProvider)).put("com.raldatia.call.viewModel.SpecialAllUserViewModel", ((Provider) specialAllUserViewModelProvider)).put("com.raldatia.call.viewModel.SpecialDoctorShowViewModel", ((Provider) specialDoctorShowViewModelProvider)).put("com.raldatia.call.viewModel.SpecialUserShowViewModel", ((Provider) specialUserShowViewModelProvider)).put("com.raldatia.call.viewModel.StudyViewModel", ((Provider) studyViewModelProvider)).put("com.raldatia.call.viewModel.sura.SuraListViewModel", ((Provider) suraListViewModelProvider)).put("com.raldatia.call.viewModel.sura.SuraVersesViewModel", ((Provider) suraVersesViewModelProvider)).put("com.raldatia.call.viewModel.TopSearchViewModel", ((Provider) topSearchViewModelProvider)).put("com.raldatia.call.viewModel.TopicViewModel", ((Provider) topicViewModelProvider)).put("com.raldatia.call.viewModel.UserShowViewModel", ((Provider) userShowViewModelProvider)).build();
    }

    /**
     * Creates one view model per get(), chosen by id, and pulls repositories from the enclosing
     * ViewModelCImpl. Holding viewModelCImpl rather than ready-made repositories means no
     * repository exists until a view model is actually requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction in ViewModelCImpl.initialize(), with values from 0 to 33.
       */
      private final int id;

      SwitchingProvider(DaggerRealmApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.raldatia.call.viewModel.AnswerCommentViewModel 
          return (T) new AnswerCommentViewModel(viewModelCImpl.quesShowRepository());

          case 1: // com.raldatia.call.viewModel.AnswerShowViewModel 
          return (T) new AnswerShowViewModel(viewModelCImpl.quesShowRepository());

          case 2: // com.raldatia.call.viewModel.appointment.AppointmentViewModel 
          return (T) new AppointmentViewModel(viewModelCImpl.appointmentRepository());

          case 3: // com.raldatia.call.viewModel.CallApplyViewModel 
          return (T) new CallApplyViewModel(viewModelCImpl.callApplyRepository());

          case 4: // com.raldatia.call.viewModel.CallHistoryViewModel 
          return (T) new CallHistoryViewModel(viewModelCImpl.callHistoryRepository());

          case 5: // com.raldatia.call.viewModel.conversation.ConversationViewModel 
          return (T) new ConversationViewModel(viewModelCImpl.conversationRepository());

          case 6: // com.raldatia.call.viewModel.course.CourseViewModel 
          return (T) new CourseViewModel(viewModelCImpl.courseRepository());

          case 7: // com.raldatia.call.viewModel.DoctorChamberViewModel 
          return (T) new DoctorChamberViewModel(viewModelCImpl.doctorChamberRepository());

          case 8: // com.raldatia.call.viewModel.hadith.HadithViewModel 
          return (T) new HadithViewModel(viewModelCImpl.hadithRepository());

          case 9: // com.raldatia.call.viewModel.LocationViewModel 
          return (T) new LocationViewModel(viewModelCImpl.locationRepository());

          // LoginUserViewModel receives a UserShowRepository, the same repository type given to
          // UserShowViewModel in case 33.
          case 10: // com.raldatia.call.viewModel.LoginUserViewModel 
          return (T) new LoginUserViewModel(viewModelCImpl.userShowRepository());

          case 11: // com.raldatia.call.viewModel.medicine.MedicineViewModel 
          return (T) new MedicineViewModel(viewModelCImpl.medicineRepository());

          case 12: // com.raldatia.call.viewModel.NotificationShowViewModel 
          return (T) new NotificationShowViewModel(viewModelCImpl.notificationShowRepository());

          case 13: // com.raldatia.call.viewModel.payment.PaymentViewModel 
          return (T) new PaymentViewModel(viewModelCImpl.paymentRepository());

          case 14: // com.raldatia.call.viewModel.prescription.PrescriptionViewModel 
          return (T) new PrescriptionViewModel(viewModelCImpl.prescriptionRepository());

          case 15: // com.raldatia.call.viewModel.ProfessionShowViewModel 
          return (T) new ProfessionShowViewModel(viewModelCImpl.professionShowRepository());

          // Needs two repositories, built in argument order, both wrapping the same ApiService.
          case 16: // com.raldatia.call.viewModel.ProfileShowViewModel 
          return (T) new ProfileShowViewModel(viewModelCImpl.quesShowRepository(), viewModelCImpl.profileRepository());

          // The widest constructor here: six repositories, each built on the spot in argument
          // order. Several of these types are also handed to other cases, but the objects created
          // here are new and not shared with them.
          case 17: // com.raldatia.call.viewModel.QuesShowViewModel 
          return (T) new QuesShowViewModel(viewModelCImpl.quesShowRepository(), viewModelCImpl.fAQRepository(), viewModelCImpl.courseRepository(), viewModelCImpl.professionShowRepository(), viewModelCImpl.topicRepository(), viewModelCImpl.studyRepository());

          case 18: // com.raldatia.call.viewModel.QuestionCommentViewModel 
          return (T) new QuestionCommentViewModel(viewModelCImpl.quesShowRepository());

          case 19: // com.raldatia.call.viewModel.ReferralViewModel 
          return (T) new ReferralViewModel(viewModelCImpl.referralRepository());

          case 20: // com.raldatia.call.viewModel.RelatedQuesViewModel 
          return (T) new RelatedQuesViewModel(viewModelCImpl.quesShowRepository());

          case 21: // com.raldatia.call.viewModel.SaveUserShowViewModel 
          return (T) new SaveUserShowViewModel(viewModelCImpl.quesShowRepository());

          case 22: // com.raldatia.call.viewModel.SearchItemShowViewModel 
          return (T) new SearchItemShowViewModel(viewModelCImpl.quesShowRepository());

          case 23: // com.raldatia.call.viewModel.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchRepository());

          case 24: // com.raldatia.call.viewModel.SingleShowViewModel 
          return (T) new SingleShowViewModel(viewModelCImpl.quesShowRepository());

          case 25: // com.raldatia.call.viewModel.SpecialAllUserViewModel 
          return (T) new SpecialAllUserViewModel(viewModelCImpl.professionShowRepository());

          case 26: // com.raldatia.call.viewModel.SpecialDoctorShowViewModel 
          return (T) new SpecialDoctorShowViewModel(viewModelCImpl.professionShowRepository());

          case 27: // com.raldatia.call.viewModel.SpecialUserShowViewModel 
          return (T) new SpecialUserShowViewModel(viewModelCImpl.professionShowRepository());

          case 28: // com.raldatia.call.viewModel.StudyViewModel 
          return (T) new StudyViewModel(viewModelCImpl.studyRepository());

          case 29: // com.raldatia.call.viewModel.sura.SuraListViewModel 
          return (T) new SuraListViewModel(viewModelCImpl.suraRepository());

          case 30: // com.raldatia.call.viewModel.sura.SuraVersesViewModel 
          return (T) new SuraVersesViewModel(viewModelCImpl.suraRepository());

          // Takes no repository, so this case never touches the root's ApiService provider and
          // never triggers its creation.
          case 31: // com.raldatia.call.viewModel.TopSearchViewModel 
          return (T) new TopSearchViewModel();

          case 32: // com.raldatia.call.viewModel.TopicViewModel 
          return (T) new TopicViewModel(viewModelCImpl.topicRepository());

          case 33: // com.raldatia.call.viewModel.UserShowViewModel 
          return (T) new UserShowViewModel(viewModelCImpl.userShowRepository());

          // Reached only if a provider was created with an id outside 0 to 33, which initialize()
          // never does; the AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component shared by the activity components built from it. It owns one
   * ActivityRetainedLifecycle, memoized with DoubleCheck, so every getActivityRetainedLifecycle()
   * call on this component returns the same object.
   */
  private static final class ActivityRetainedCImpl extends RealmApp_HiltComponents.ActivityRetainedC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(), so it is null only while the constructor runs.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    /**
     * Stores the root before initialize(); the self-reference field is already set by its
     * initializer, so the provider created there captures two non-null components.
     */
    private ActivityRetainedCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Uses the same id-switch pattern as the root's provider; only id 0, the lifecycle, is
     * defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerRealmApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates a new lifecycle object each time it runs, but the DoubleCheck wrapper in
          // initialize() makes sure it runs at most once per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // An unknown id fails loudly with the id in the message rather than returning a wrongly
          // typed object.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component built from the root. It keeps a reference to the root and offers no
   * bindings or inject methods of its own.
   */
  private static final class ServiceCImpl extends RealmApp_HiltComponents.ServiceC {
    private final DaggerRealmApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerRealmApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
