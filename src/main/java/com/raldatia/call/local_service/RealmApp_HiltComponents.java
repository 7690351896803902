/*
 * Declares the Dagger component tree Hilt uses to inject this app: one root component, SingletonC,
 * and seven nested subcomponents. SingletonC creates ActivityRetainedC and ServiceC.
 * ActivityRetainedC creates ActivityC and ViewModelC. ActivityC creates FragmentC and ViewC, and
 * FragmentC creates ViewWithFragmentC. Each parent-to-child link is made twice: a builder module
 * installed in the parent declares the child and binds its Builder to Hilt's matching builder
 * interface, and an entry point exposes that builder to Hilt's managers at runtime. Children see
 * every binding of their ancestors, so what AppModule binds at the root reaches every level below.
 */
package com.raldatia.call.local_service;

import com.raldatia.call.AnswerFragment_GeneratedInjector;
import com.raldatia.call.DialingActivity_GeneratedInjector;
import com.raldatia.call.MainActivity_GeneratedInjector;
import com.raldatia.call.SplashScreenActivity_GeneratedInjector;
import com.raldatia.call.SplashScreen_GeneratedInjector;
import com.raldatia.call.di.AppModule;
import com.raldatia.call.ui.AskToQuesPostFragment_GeneratedInjector;
import com.raldatia.call.ui.ConversationActivity_GeneratedInjector;
import com.raldatia.call.ui.FAQFragment_GeneratedInjector;
import com.raldatia.call.ui.ForgetPasswordActivity_GeneratedInjector;
import com.raldatia.call.ui.MessageActivity_GeneratedInjector;
import com.raldatia.call.ui.NotificationFragment_GeneratedInjector;
import com.raldatia.call.ui.PoramorshoFragment_GeneratedInjector;
import com.raldatia.call.ui.PrescriptionAndQuesShowFromNotificationFragment_GeneratedInjector;
import com.raldatia.call.ui.ProfileFragment_GeneratedInjector;
import com.raldatia.call.ui.QuesFragment_GeneratedInjector;
import com.raldatia.call.ui.ReferralFragment_GeneratedInjector;
import com.raldatia.call.ui.RelatedQuesFragment_GeneratedInjector;
import com.raldatia.call.ui.RequestResetPasswordActivity_GeneratedInjector;
import com.raldatia.call.ui.SignUpActivity_GeneratedInjector;
import com.raldatia.call.ui.SpecialDoctorFragment_GeneratedInjector;
import com.raldatia.call.ui.SpecialUserSearchFragment_GeneratedInjector;
import com.raldatia.call.ui.Special_Profile_Fragment_GeneratedInjector;
import com.raldatia.call.ui.SpecialtiesUserFragment_GeneratedInjector;
import com.raldatia.call.ui.TakeAppointmentFragment_GeneratedInjector;
import com.raldatia.call.ui.TopSearchFragment_GeneratedInjector;
import com.raldatia.call.ui.activity.SearchActivity_GeneratedInjector;
import com.raldatia.call.ui.activity.ViewPagerActivity_GeneratedInjector;
import com.raldatia.call.ui.activity.fragment.AnswerUnansweredSearchFragment_GeneratedInjector;
import com.raldatia.call.ui.activity.fragment.BlogSearchFragment_GeneratedInjector;
import com.raldatia.call.ui.activity.fragment.UserSearchFragment_GeneratedInjector;
import com.raldatia.call.ui.answer_comment.AddAnswerCommentDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.answer_comment.AnswerCommentBottomSheetDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.answer_comment.EditAnswerCommentDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.blog.BlogPostFragment_GeneratedInjector;
import com.raldatia.call.ui.callhistory.CallHistoryActivity_GeneratedInjector;
import com.raldatia.call.ui.callhistory.CallHistoryDetailsActivity_GeneratedInjector;
import com.raldatia.call.ui.callhistory.CallHistoryDetailsFragment_GeneratedInjector;
import com.raldatia.call.ui.callhistory.CallHistoryFragment_GeneratedInjector;
import com.raldatia.call.ui.callhistory.CallLogActivity_GeneratedInjector;
import com.raldatia.call.ui.callregistration.CallApplyFragment_GeneratedInjector;
import com.raldatia.call.ui.callregistration.CallApplyInfoFragment_GeneratedInjector;
import com.raldatia.call.ui.callregistration.CallApplyUpdateFragment_GeneratedInjector;
import com.raldatia.call.ui.callregistration.PrescriptionHeaderFragment_GeneratedInjector;
import com.raldatia.call.ui.chamber.ChamberSerialsActivity_GeneratedInjector;
import com.raldatia.call.ui.chamber.DoctorChamberActivity_GeneratedInjector;
import com.raldatia.call.ui.chamber.QueueActivity_GeneratedInjector;
import com.raldatia.call.ui.course.AllCourseFragment_GeneratedInjector;
import com.raldatia.call.ui.course.MyCoursesFragment_GeneratedInjector;
import com.raldatia.call.ui.course.ViewCourseFragment_GeneratedInjector;
import com.raldatia.call.ui.course.ViewMyCourseFragment_GeneratedInjector;
import com.raldatia.call.ui.hadith.HadithBooksFragment_GeneratedInjector;
import com.raldatia.call.ui.hadith.HadithChapterByBookFragment_GeneratedInjector;
import com.raldatia.call.ui.hadith.HadithFragment_GeneratedInjector;
import com.raldatia.call.ui.hadith.HadithListFragment_GeneratedInjector;
import com.raldatia.call.ui.medicine.GenericMedicineFragment_GeneratedInjector;
import com.raldatia.call.ui.medicine.MedicineDetailsFragment_GeneratedInjector;
import com.raldatia.call.ui.medicine.MedicineFragment_GeneratedInjector;
import com.raldatia.call.ui.message.ConversationsFragment_GeneratedInjector;
import com.raldatia.call.ui.pateint.PatientShowFragment_GeneratedInjector;
import com.raldatia.call.ui.payment.AddBalanceFragment_GeneratedInjector;
import com.raldatia.call.ui.payment.AddPaymentActivity_GeneratedInjector;
import com.raldatia.call.ui.payment.AddPaymentFragment_GeneratedInjector;
import com.raldatia.call.ui.payment.PaymentDetails_GeneratedInjector;
import com.raldatia.call.ui.payment.PaymentMethodFragment_GeneratedInjector;
import com.raldatia.call.ui.payment.SucessFragment_GeneratedInjector;
import com.raldatia.call.ui.payment.TransactionHistoryFragment_GeneratedInjector;
import com.raldatia.call.ui.payment.WithDrawActivity_GeneratedInjector;
import com.raldatia.call.ui.payment.WithDrawFragment_GeneratedInjector;
import com.raldatia.call.ui.prescription.CreatePrescriptionActivity_GeneratedInjector;
import com.raldatia.call.ui.prescription.MedicineSearchActivity_GeneratedInjector;
import com.raldatia.call.ui.prescription.UpdatePrescriptionActivity_GeneratedInjector;
import com.raldatia.call.ui.prescription.UserPresDetailsActivity_GeneratedInjector;
import com.raldatia.call.ui.profile.AboutFragment_GeneratedInjector;
import com.raldatia.call.ui.profile.CallBackRequestsListFragment_GeneratedInjector;
import com.raldatia.call.ui.profile.ChamberSetupDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.profile.ProfileMenuBottomSheetDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.profile.ProfileRatingDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.profile.ProfileReportDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.profile.ProfileReviewsFragment_GeneratedInjector;
import com.raldatia.call.ui.prosnoprobaho.AllQuesBlogFragment_GeneratedInjector;
import com.raldatia.call.ui.prosnoprobaho.AllQuesFragment_GeneratedInjector;
import com.raldatia.call.ui.prosnoprobaho.AnsweredQuestionFragment_GeneratedInjector;
import com.raldatia.call.ui.prosnoprobaho.QuesHolderFragment_GeneratedInjector;
import com.raldatia.call.ui.prosnoprobaho.UnAnswredQuesFragment_GeneratedInjector;
import com.raldatia.call.ui.question.SearchQuestionFragment_GeneratedInjector;
import com.raldatia.call.ui.related_question.AnswerReportDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.related_question.EditQuestionCommentDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.related_question.QuestionCommentBottomSheetDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.related_question.QuestionCommentDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.related_question.QuestionReportDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.report.ReportActivity_GeneratedInjector;
import com.raldatia.call.ui.rogsomuho.RogSomuhoFragment_GeneratedInjector;
import com.raldatia.call.ui.study.AcademicClassesFragment_GeneratedInjector;
import com.raldatia.call.ui.study.BookChapterListFragment_GeneratedInjector;
import com.raldatia.call.ui.study.BuyStudyPackageFragment_GeneratedInjector;
import com.raldatia.call.ui.study.ExamListFragment_GeneratedInjector;
import com.raldatia.call.ui.study.ExamQuestionFragment_GeneratedInjector;
import com.raldatia.call.ui.study.MCQCategoriesFragment_GeneratedInjector;
import com.raldatia.call.ui.study.MCQListFragment_GeneratedInjector;
import com.raldatia.call.ui.study.QuestionsByChapterFragment_GeneratedInjector;
import com.raldatia.call.ui.study.StudyCategoryFragment_GeneratedInjector;
import com.raldatia.call.ui.study.StudyDashboardFragment_GeneratedInjector;
import com.raldatia.call.ui.study.StudyPackageListFragment_GeneratedInjector;
import com.raldatia.call.ui.study.StudyQuestionsBySubcategoryFragment_GeneratedInjector;
import com.raldatia.call.ui.study.StudySubCategoryFragment_GeneratedInjector;
import com.raldatia.call.ui.sura.SuraListFragment_GeneratedInjector;
import com.raldatia.call.ui.sura.SuraVerseTafsirDialogFragment_GeneratedInjector;
import com.raldatia.call.ui.sura.SuraVersesFragment_GeneratedInjector;
import com.raldatia.call.ui.topicRelatedQues.TopicRelatedQuesFragment_GeneratedInjector;
import com.raldatia.call.ui.userprescription.UserPrescriptionListActivity_GeneratedInjector;
import com.raldatia.call.viewModel.AnswerCommentViewModel_HiltModules;
import com.raldatia.call.viewModel.AnswerShowViewModel_HiltModules;
import com.raldatia.call.viewModel.CallApplyViewModel_HiltModules;
import com.raldatia.call.viewModel.CallHistoryViewModel_HiltModules;
import com.raldatia.call.viewModel.DoctorChamberViewModel_HiltModules;
import com.raldatia.call.viewModel.LocationViewModel_HiltModules;
import com.raldatia.call.viewModel.LoginUserViewModel_HiltModules;
import com.raldatia.call.viewModel.NotificationShowViewModel_HiltModules;
import com.raldatia.call.viewModel.ProfessionShowViewModel_HiltModules;
import com.raldatia.call.viewModel.ProfileShowViewModel_HiltModules;
import com.raldatia.call.viewModel.QuesShowViewModel_HiltModules;
import com.raldatia.call.viewModel.QuestionCommentViewModel_HiltModules;
import com.raldatia.call.viewModel.ReferralViewModel_HiltModules;
import com.raldatia.call.viewModel.RelatedQuesViewModel_HiltModules;
import com.raldatia.call.viewModel.SaveUserShowViewModel_HiltModules;
import com.raldatia.call.viewModel.SearchItemShowViewModel_HiltModules;
import com.raldatia.call.viewModel.SearchViewModel_HiltModules;
import com.raldatia.call.viewModel.SingleShowViewModel_HiltModules;
import com.raldatia.call.viewModel.SpecialAllUserViewModel_HiltModules;
import com.raldatia.call.viewModel.SpecialDoctorShowViewModel_HiltModules;
import com.raldatia.call.viewModel.SpecialUserShowViewModel_HiltModules;
import com.raldatia.call.viewModel.StudyViewModel_HiltModules;
import com.raldatia.call.viewModel.TopSearchViewModel_HiltModules;
import com.raldatia.call.viewModel.TopicViewModel_HiltModules;
import com.raldatia.call.viewModel.UserShowViewModel_HiltModules;
import com.raldatia.call.viewModel.appointment.AppointmentViewModel_HiltModules;
import com.raldatia.call.viewModel.conversation.ConversationViewModel_HiltModules;
import com.raldatia.call.viewModel.course.CourseViewModel_HiltModules;
import com.raldatia.call.viewModel.hadith.HadithViewModel_HiltModules;
import com.raldatia.call.viewModel.medicine.MedicineViewModel_HiltModules;
import com.raldatia.call.viewModel.payment.PaymentViewModel_HiltModules;
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel_HiltModules;
import com.raldatia.call.viewModel.sura.SuraListViewModel_HiltModules;
import com.raldatia.call.viewModel.sura.SuraVersesViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component types and builder modules and carries no
 * state. Every nested component implements GeneratedComponent, the marker type Hilt's component
 * managers work with.
 */
public final class RealmApp_HiltComponents {
  /**
   * Kept private and empty so the holder is never instantiated; other code refers only to the
   * nested types through this class name.
   */
  private RealmApp_HiltComponents() {
  }

  /**
   * Per-activity subcomponent. HiltWrapper_ActivityModule and the default view model factories
   * module add activity-level bindings, and FragmentCBuilderModule and ViewCBuilderModule make it
   * the parent of FragmentC and ViewC. Each *_GeneratedInjector it implements ties one class to
   * this component, so that class is injected with ActivityC's bindings plus those of
   * ActivityRetainedC and SingletonC. A newly injected class belongs in this list only if it
   * should be injected at activity level. The fragment and view builder entry points, and the two
   * view model factory entry points, are what Hilt calls on an activity's component to reach child
   * builders and factories.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RealmApp_HiltComponents.FragmentCBuilderModule.class,
          RealmApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements DialingActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      SplashScreen_GeneratedInjector,
      ConversationActivity_GeneratedInjector,
      ForgetPasswordActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      RequestResetPasswordActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      ViewPagerActivity_GeneratedInjector,
      CallHistoryActivity_GeneratedInjector,
      CallHistoryDetailsActivity_GeneratedInjector,
      CallLogActivity_GeneratedInjector,
      ChamberSerialsActivity_GeneratedInjector,
      DoctorChamberActivity_GeneratedInjector,
      QueueActivity_GeneratedInjector,
      AddPaymentActivity_GeneratedInjector,
      WithDrawActivity_GeneratedInjector,
      CreatePrescriptionActivity_GeneratedInjector,
      MedicineSearchActivity_GeneratedInjector,
      UpdatePrescriptionActivity_GeneratedInjector,
      UserPresDetailsActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      UserPrescriptionListActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger supplies the implementation. The methods inherited from ActivityComponentBuilder take
    // the Activity to bind and then build ActivityC, and ActivityCBuilderModule exposes this
    // Builder under that base type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Per-fragment subcomponent built from an ActivityC, so fragments get activity, retained and
   * singleton bindings as well. Its single module, ViewWithFragmentCBuilderModule, makes it the
   * parent of ViewWithFragmentC. The matching ViewWithFragmentComponentBuilderEntryPoint lets Hilt
   * fetch that builder for views that need fragment bindings.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the same default ViewModel
   * factory route that ActivityC offers activities. An injector listed here is reachable only
   * through a fragment's component, so moving one between this list and ActivityC's changes which
   * bindings its class can see.
   */
  @Subcomponent(
      modules = {
          RealmApp_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements AnswerFragment_GeneratedInjector,
      AskToQuesPostFragment_GeneratedInjector,
      FAQFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PoramorshoFragment_GeneratedInjector,
      PrescriptionAndQuesShowFromNotificationFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      QuesFragment_GeneratedInjector,
      ReferralFragment_GeneratedInjector,
      RelatedQuesFragment_GeneratedInjector,
      SpecialDoctorFragment_GeneratedInjector,
      SpecialUserSearchFragment_GeneratedInjector,
      Special_Profile_Fragment_GeneratedInjector,
      SpecialtiesUserFragment_GeneratedInjector,
      TakeAppointmentFragment_GeneratedInjector,
      TopSearchFragment_GeneratedInjector,
      AnswerUnansweredSearchFragment_GeneratedInjector,
      BlogSearchFragment_GeneratedInjector,
      UserSearchFragment_GeneratedInjector,
      AddAnswerCommentDialogFragment_GeneratedInjector,
      AnswerCommentBottomSheetDialogFragment_GeneratedInjector,
      EditAnswerCommentDialogFragment_GeneratedInjector,
      BlogPostFragment_GeneratedInjector,
      CallHistoryDetailsFragment_GeneratedInjector,
      CallHistoryFragment_GeneratedInjector,
      CallApplyFragment_GeneratedInjector,
      CallApplyInfoFragment_GeneratedInjector,
      CallApplyUpdateFragment_GeneratedInjector,
      PrescriptionHeaderFragment_GeneratedInjector,
      AllCourseFragment_GeneratedInjector,
      MyCoursesFragment_GeneratedInjector,
      ViewCourseFragment_GeneratedInjector,
      ViewMyCourseFragment_GeneratedInjector,
      HadithBooksFragment_GeneratedInjector,
      HadithChapterByBookFragment_GeneratedInjector,
      HadithFragment_GeneratedInjector,
      HadithListFragment_GeneratedInjector,
      GenericMedicineFragment_GeneratedInjector,
      MedicineDetailsFragment_GeneratedInjector,
      MedicineFragment_GeneratedInjector,
      ConversationsFragment_GeneratedInjector,
      PatientShowFragment_GeneratedInjector,
      AddBalanceFragment_GeneratedInjector,
      AddPaymentFragment_GeneratedInjector,
      PaymentDetails_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      SucessFragment_GeneratedInjector,
      TransactionHistoryFragment_GeneratedInjector,
      WithDrawFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      CallBackRequestsListFragment_GeneratedInjector,
      ChamberSetupDialogFragment_GeneratedInjector,
      ProfileMenuBottomSheetDialogFragment_GeneratedInjector,
      ProfileRatingDialogFragment_GeneratedInjector,
      ProfileReportDialogFragment_GeneratedInjector,
      ProfileReviewsFragment_GeneratedInjector,
      AllQuesBlogFragment_GeneratedInjector,
      AllQuesFragment_GeneratedInjector,
      AnsweredQuestionFragment_GeneratedInjector,
      QuesHolderFragment_GeneratedInjector,
      UnAnswredQuesFragment_GeneratedInjector,
      SearchQuestionFragment_GeneratedInjector,
      AnswerReportDialogFragment_GeneratedInjector,
      EditQuestionCommentDialogFragment_GeneratedInjector,
      QuestionCommentBottomSheetDialogFragment_GeneratedInjector,
      QuestionCommentDialogFragment_GeneratedInjector,
      QuestionReportDialogFragment_GeneratedInjector,
      RogSomuhoFragment_GeneratedInjector,
      AcademicClassesFragment_GeneratedInjector,
      BookChapterListFragment_GeneratedInjector,
      BuyStudyPackageFragment_GeneratedInjector,
      ExamListFragment_GeneratedInjector,
      ExamQuestionFragment_GeneratedInjector,
      MCQCategoriesFragment_GeneratedInjector,
      MCQListFragment_GeneratedInjector,
      QuestionsByChapterFragment_GeneratedInjector,
      StudyCategoryFragment_GeneratedInjector,
      StudyDashboardFragment_GeneratedInjector,
      StudyPackageListFragment_GeneratedInjector,
      StudyQuestionsBySubcategoryFragment_GeneratedInjector,
      StudySubCategoryFragment_GeneratedInjector,
      SuraListFragment_GeneratedInjector,
      SuraVerseTafsirDialogFragment_GeneratedInjector,
      SuraVersesFragment_GeneratedInjector,
      TopicRelatedQuesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Receives the Fragment through FragmentComponentBuilder's methods before build().
    // FragmentCBuilderModule binds it under that base type so FragmentComponentManager can request
    // it from ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Subcomponent for views injected from an activity's component. It installs no modules of its
   * own, so it offers only what ActivityC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Receives the View through ViewComponentBuilder before build(). It is reached through
     * ViewCBuilderModule, which is installed in ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of each view model plus the HiltViewModelFactory module. The same view
   * models appear as KeyModule entries in ActivityRetainedC, and the two lists must be changed
   * together when a view model is added or removed.
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint is how the factory reads the view model
   * bindings out of a built ViewModelC. Because its parent is ActivityRetainedC, a view model can
   * receive retained and singleton bindings but nothing bound in ActivityC or FragmentC.
   */
  @Subcomponent(
      modules = {
          AnswerCommentViewModel_HiltModules.BindsModule.class,
          AnswerShowViewModel_HiltModules.BindsModule.class,
          AppointmentViewModel_HiltModules.BindsModule.class,
          CallApplyViewModel_HiltModules.BindsModule.class,
          CallHistoryViewModel_HiltModules.BindsModule.class,
          ConversationViewModel_HiltModules.BindsModule.class,
          CourseViewModel_HiltModules.BindsModule.class,
          DoctorChamberViewModel_HiltModules.BindsModule.class,
          HadithViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          LoginUserViewModel_HiltModules.BindsModule.class,
          MedicineViewModel_HiltModules.BindsModule.class,
          NotificationShowViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          PrescriptionViewModel_HiltModules.BindsModule.class,
          ProfessionShowViewModel_HiltModules.BindsModule.class,
          ProfileShowViewModel_HiltModules.BindsModule.class,
          QuesShowViewModel_HiltModules.BindsModule.class,
          QuestionCommentViewModel_HiltModules.BindsModule.class,
          ReferralViewModel_HiltModules.BindsModule.class,
          RelatedQuesViewModel_HiltModules.BindsModule.class,
          SaveUserShowViewModel_HiltModules.BindsModule.class,
          SearchItemShowViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SingleShowViewModel_HiltModules.BindsModule.class,
          SpecialAllUserViewModel_HiltModules.BindsModule.class,
          SpecialDoctorShowViewModel_HiltModules.BindsModule.class,
          SpecialUserShowViewModel_HiltModules.BindsModule.class,
          StudyViewModel_HiltModules.BindsModule.class,
          SuraListViewModel_HiltModules.BindsModule.class,
          SuraVersesViewModel_HiltModules.BindsModule.class,
          TopSearchViewModel_HiltModules.BindsModule.class,
          TopicViewModel_HiltModules.BindsModule.class,
          UserShowViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Dagger supplies the implementation. ViewModelCBuilderModule, installed in ActivityRetainedC,
    // exposes it as ViewModelComponentBuilder, whose methods supply what a view model's component
    // needs before build().
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-service subcomponent created directly from SingletonC. Services therefore see singleton
   * bindings but nothing from the activity branch, and this component installs no modules of its
   * own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Receives the Service through ServiceComponentBuilder before build(). ServiceComponentManager
     * gets this builder from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and ActivityC and, through ActivityCBuilderModule and
   * ViewModelCBuilderModule, parents both ActivityC and ViewModelC. It carries every view model
   * KeyModule, which must stay paired with the BindsModule list in ViewModelC, and the retained
   * lifecycle module. The retained lifecycle entry point exposes that lifecycle to Hilt. Anything
   * bound at this level is visible both to an activity's component and to the view model
   * components built beside it.
   */
  @Subcomponent(
      modules = {
          AnswerCommentViewModel_HiltModules.KeyModule.class,
          AnswerShowViewModel_HiltModules.KeyModule.class,
          AppointmentViewModel_HiltModules.KeyModule.class,
          CallApplyViewModel_HiltModules.KeyModule.class,
          CallHistoryViewModel_HiltModules.KeyModule.class,
          ConversationViewModel_HiltModules.KeyModule.class,
          CourseViewModel_HiltModules.KeyModule.class,
          DoctorChamberViewModel_HiltModules.KeyModule.class,
          HadithViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          LoginUserViewModel_HiltModules.KeyModule.class,
          MedicineViewModel_HiltModules.KeyModule.class,
          NotificationShowViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          PrescriptionViewModel_HiltModules.KeyModule.class,
          ProfessionShowViewModel_HiltModules.KeyModule.class,
          ProfileShowViewModel_HiltModules.KeyModule.class,
          QuesShowViewModel_HiltModules.KeyModule.class,
          QuestionCommentViewModel_HiltModules.KeyModule.class,
          RealmApp_HiltComponents.ActivityCBuilderModule.class,
          RealmApp_HiltComponents.ViewModelCBuilderModule.class,
          ReferralViewModel_HiltModules.KeyModule.class,
          RelatedQuesViewModel_HiltModules.KeyModule.class,
          SaveUserShowViewModel_HiltModules.KeyModule.class,
          SearchItemShowViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SingleShowViewModel_HiltModules.KeyModule.class,
          SpecialAllUserViewModel_HiltModules.KeyModule.class,
          SpecialDoctorShowViewModel_HiltModules.KeyModule.class,
          SpecialUserShowViewModel_HiltModules.KeyModule.class,
          StudyViewModel_HiltModules.KeyModule.class,
          SuraListViewModel_HiltModules.KeyModule.class,
          SuraVersesViewModel_HiltModules.KeyModule.class,
          TopSearchViewModel_HiltModules.KeyModule.class,
          TopicViewModel_HiltModules.KeyModule.class,
          UserShowViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Dagger supplies the implementation. ActivityRetainedCBuilderModule binds it as
    // ActivityRetainedComponentBuilder, and SingletonC hands it out through its builder entry
    // point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          RealmApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          RealmApp_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements RealmApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed only in FragmentC. Declaring ViewWithFragmentC here makes its Builder injectable in
   * FragmentC and below, and not in ActivityC.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the concrete Builder to ViewWithFragmentComponentBuilder, the type that FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint returns. Without this alias Dagger would report
     * that binding as missing.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(RealmApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Subcomponent for views that need fragment-level bindings. Built from FragmentC, it sees
   * fragment, activity, retained and singleton bindings and installs nothing of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Receives the View through ViewWithFragmentComponentBuilder before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component rather than of
   * ActivityRetainedC or SingletonC.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager, through ActivityC's FragmentComponentBuilderEntryPoint, gets the
     * builder as the library's FragmentComponentBuilder type without depending on FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(RealmApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, giving ViewC the activity component as its parent and none of the
   * fragment bindings.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the concrete builder to ViewComponentBuilder, the type returned through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(RealmApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which is why ViewModelC never sees
   * activity or fragment bindings.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder as ViewModelComponentBuilder. Because ActivityC is a child of
     * ActivityRetainedC, it can also reach this binding through its view model factory creator
     * entry point.
     */
    @Binds
    ViewModelComponentBuilder bind(RealmApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, placing ActivityC one level below the retained component.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds the concrete builder to ActivityComponentBuilder. ActivityComponentManager fetches it
     * through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(RealmApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making ActivityRetainedC the first level below the root.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete builder to ActivityRetainedComponentBuilder, the type SingletonC returns
     * through its retained-component builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        RealmApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC sits directly under the root, beside ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = RealmApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the concrete builder to ServiceComponentBuilder for ServiceComponentManager, which
     * reaches it through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(RealmApp_HiltComponents.ServiceC.Builder builder);
  }
}
