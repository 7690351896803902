/*
 * Turns the fragment_medicine_details layout into one object that holds a typed reference to each
 * required child view, plus the NestedScrollView at its root. The inflate methods inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind looks up every id in a
 * fixed order. If all are found, it builds the object through the private constructor; if one is
 * missing, it throws with that id's resource name. The fields are final, so a binding keeps the
 * views it found for its whole life; re-inflating the layout needs a new binding, and the static
 * methods keep no state between calls.
 */
package com.raldatia.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.raldatia.call.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only come from bind, because the constructor is private; both inflate methods end
 * in bind. Every public field is final and marked non-null, and bind throws before constructing if
 * any view is absent, so code holding a binding can read any field without a null check.
 */
public final class FragmentMedicineDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView so getRoot can return the scroll container itself;
   * every field below refers to a descendant of this view found in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView acuteOverdose;

  /**
   * First of eight AdView references, four with the Bn suffix and four without, each bound to its
   * own id from ad_view through ad_viewBn. This class only finds these views and does nothing else
   * with them.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AdView adView1;

  @NonNull
  public final AdView adView1Bn;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final AdView adView2Bn;

  @NonNull
  public final AdView adView3;

  @NonNull
  public final AdView adView3Bn;

  @NonNull
  public final AdView adViewBn;

  @NonNull
  public final MaterialTextView adminstrationEn;

  @NonNull
  public final MaterialTextView adminstrationBn;

  @NonNull
  public final MaterialTextView biseshSotorkotaBn;

  @NonNull
  public final MaterialTextView brandEn;

  @NonNull
  public final MaterialButton btnBangla;

  /**
   * Declared as a plain Button, while the other buttons here are MaterialButton. The declared type
   * fixes the cast applied to the lookup result in bind, so a view under btn_other_brand whose
   * class is not a Button fails there with ClassCastException.
   */
  @NonNull
  public final Button btnOtherBrand;

  @NonNull
  public final MaterialTextView chemicalFormula;

  @NonNull
  public final MaterialTextView cleareance;

  @NonNull
  public final MaterialTextView contradication;

  @NonNull
  public final MaterialTextView diknirdeshonaBn;

  @NonNull
  public final MaterialTextView dosageEn;

  @NonNull
  public final MaterialButton englishBtn;

  /**
   * The only list view in the binding. Its field name equals its id because the id
   * genQARecyclerViewId is already in camel case. No adapter or layout manager is set in this
   * class.
   */
  @NonNull
  public final RecyclerView genQARecyclerViewId;

  @NonNull
  public final MaterialTextView generic;

  @NonNull
  public final MaterialTextView interactionOtherMdcn;

  @NonNull
  public final MaterialTextView intruEn;

  @NonNull
  public final MaterialTextView lastUpdteEn;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised: ll_Bangla
   * becomes llBangla and ad_view1Bn becomes adView1Bn. Use that mapping to find a field's view in
   * the layout.
   */
  @NonNull
  public final LinearLayout llBangla;

  @NonNull
  public final LinearLayout llEnglish;

  @NonNull
  public final LinearLayout llMedicineDetails;

  /**
   * Required like every other view here, so a layout variant without lottie_loader cannot be bound
   * at all.
   */
  @NonNull
  public final LottieAnimationView lottieLoader;

  /**
   * Declared as a MaterialButton, not a text view, so the cast in bind requires the mdcn_name view
   * in the layout to be a MaterialButton.
   */
  @NonNull
  public final MaterialButton mdcnName;

  @NonNull
  public final MaterialButton mdcnNameBangla;

  @NonNull
  public final MaterialTextView menuFacturer;

  @NonNull
  public final MaterialTextView onnanoOsudhBn;

  /**
   * p_weight and weight are two separate ids, so pWeight and weight refer to different text views.
   */
  @NonNull
  public final MaterialTextView pWeight;

  @NonNull
  public final MaterialTextView precautionEn;

  @NonNull
  public final MaterialTextView pregEn;

  @NonNull
  public final MaterialTextView priceEn;

  @NonNull
  public final MaterialTextView protienBinding;

  @NonNull
  public final MaterialTextView songbidhanBn;

  @NonNull
  public final MaterialTextView specialWarning;

  @NonNull
  public final MaterialTextView storageBn;

  @NonNull
  public final MaterialTextView storageEn;

  @NonNull
  public final MaterialTextView theraputic;

  @NonNull
  public final MaterialTextView tvAdorshoBn;

  @NonNull
  public final MaterialTextView tvBeboharBn;

  @NonNull
  public final MaterialTextView tvBhumikaBn;

  @NonNull
  public final MaterialTextView tvBrandBn;

  @NonNull
  public final MaterialTextView tvDosageBangla;

  @NonNull
  public final MaterialTextView tvGenericBangla;

  @NonNull
  public final MaterialTextView tvMithoskriaBn;

  @NonNull
  public final MaterialTextView tvOverDosageBn;

  @NonNull
  public final MaterialTextView tvPregBn;

  @NonNull
  public final MaterialTextView tvPriceBn;

  @NonNull
  public final MaterialTextView tvProstutkarokBn;

  @NonNull
  public final MaterialTextView tvSabdhanotaBn;

  @NonNull
  public final MaterialTextView tvSideEffectBn;

  @NonNull
  public final MaterialTextView tvSideEffectEn;

  @NonNull
  public final MaterialTextView tvSorboseshBn;

  @NonNull
  public final MaterialTextView tvTherapiutikBn;

  @NonNull
  public final MaterialTextView tvWeightBangla;

  @NonNull
  public final MaterialTextView type;

  @NonNull
  public final MaterialTextView useDirectionEn;

  @NonNull
  public final MaterialTextView usesEn;

  @NonNull
  public final MaterialTextView weight;

  /**
   * Only stores its arguments. The parameter order must match the argument list at the end of bind
   * exactly. Many neighbouring parameters share the MaterialTextView type, so swapping two of them
   * still compiles and wires the wrong view to a field.
   */
  private FragmentMedicineDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView acuteOverdose, @NonNull AdView adView, @NonNull AdView adView1,
      @NonNull AdView adView1Bn, @NonNull AdView adView2, @NonNull AdView adView2Bn,
      @NonNull AdView adView3, @NonNull AdView adView3Bn, @NonNull AdView adViewBn,
      @NonNull MaterialTextView adminstrationEn, @NonNull MaterialTextView adminstrationBn, @NonNull MaterialTextView biseshSotorkotaBn,
      @NonNull MaterialTextView brandEn, @NonNull MaterialButton btnBangla,
      @NonNull Button btnOtherBrand, @NonNull MaterialTextView chemicalFormula,
      @NonNull MaterialTextView cleareance, @NonNull MaterialTextView contradication,
      @NonNull MaterialTextView diknirdeshonaBn, @NonNull MaterialTextView dosageEn,
      @NonNull MaterialButton englishBtn, @NonNull RecyclerView genQARecyclerViewId,
      @NonNull MaterialTextView generic, @NonNull MaterialTextView interactionOtherMdcn,
      @NonNull MaterialTextView intruEn, @NonNull MaterialTextView lastUpdteEn,
      @NonNull LinearLayout llBangla, @NonNull LinearLayout llEnglish,
      @NonNull LinearLayout llMedicineDetails, @NonNull LottieAnimationView lottieLoader,
      @NonNull MaterialButton mdcnName, @NonNull MaterialButton mdcnNameBangla,
      @NonNull MaterialTextView menuFacturer, @NonNull MaterialTextView onnanoOsudhBn,
      @NonNull MaterialTextView pWeight, @NonNull MaterialTextView precautionEn,
      @NonNull MaterialTextView pregEn, @NonNull MaterialTextView priceEn,
      @NonNull MaterialTextView protienBinding, @NonNull MaterialTextView songbidhanBn,
      @NonNull MaterialTextView specialWarning, @NonNull MaterialTextView storageBn,
      @NonNull MaterialTextView storageEn, @NonNull MaterialTextView theraputic,
      @NonNull MaterialTextView tvAdorshoBn, @NonNull MaterialTextView tvBeboharBn,
      @NonNull MaterialTextView tvBhumikaBn, @NonNull MaterialTextView tvBrandBn,
      @NonNull MaterialTextView tvDosageBangla, @NonNull MaterialTextView tvGenericBangla,
      @NonNull MaterialTextView tvMithoskriaBn, @NonNull MaterialTextView tvOverDosageBn,
      @NonNull MaterialTextView tvPregBn, @NonNull MaterialTextView tvPriceBn,
      @NonNull MaterialTextView tvProstutkarokBn, @NonNull MaterialTextView tvSabdhanotaBn,
      @NonNull MaterialTextView tvSideEffectBn, @NonNull MaterialTextView tvSideEffectEn,
      @NonNull MaterialTextView tvSorboseshBn, @NonNull MaterialTextView tvTherapiutikBn,
      @NonNull MaterialTextView tvWeightBangla, @NonNull MaterialTextView type,
      @NonNull MaterialTextView useDirectionEn, @NonNull MaterialTextView usesEn,
      @NonNull MaterialTextView weight) {
    // Adding a view means changing four places together: the field, this parameter list, an
    // assignment here, and a lookup plus a constructor argument in bind.
    this.rootView = rootView;
    this.acuteOverdose = acuteOverdose;
    this.adView = adView;
    this.adView1 = adView1;
    this.adView1Bn = adView1Bn;
    this.adView2 = adView2;
    this.adView2Bn = adView2Bn;
    this.adView3 = adView3;
    this.adView3Bn = adView3Bn;
    this.adViewBn = adViewBn;
    this.adminstrationEn = adminstrationEn;
    this.adminstrationBn = adminstrationBn;
    this.biseshSotorkotaBn = biseshSotorkotaBn;
    this.brandEn = brandEn;
    this.btnBangla = btnBangla;
    this.btnOtherBrand = btnOtherBrand;
    this.chemicalFormula = chemicalFormula;
    this.cleareance = cleareance;
    this.contradication = contradication;
    this.diknirdeshonaBn = diknirdeshonaBn;
    this.dosageEn = dosageEn;
    this.englishBtn = englishBtn;
    this.genQARecyclerViewId = genQARecyclerViewId;
    this.generic = generic;
    this.interactionOtherMdcn = interactionOtherMdcn;
    this.intruEn = intruEn;
    this.lastUpdteEn = lastUpdteEn;
    this.llBangla = llBangla;
    this.llEnglish = llEnglish;
    this.llMedicineDetails = llMedicineDetails;
    this.lottieLoader = lottieLoader;
    this.mdcnName = mdcnName;
    this.mdcnNameBangla = mdcnNameBangla;
    this.menuFacturer = menuFacturer;
    this.onnanoOsudhBn = onnanoOsudhBn;
    this.pWeight = pWeight;
    this.precautionEn = precautionEn;
    this.pregEn = pregEn;
    this.priceEn = priceEn;
    this.protienBinding = protienBinding;
    this.songbidhanBn = songbidhanBn;
    this.specialWarning = specialWarning;
    this.storageBn = storageBn;
    this.storageEn = storageEn;
    this.theraputic = theraputic;
    this.tvAdorshoBn = tvAdorshoBn;
    this.tvBeboharBn = tvBeboharBn;
    this.tvBhumikaBn = tvBhumikaBn;
    this.tvBrandBn = tvBrandBn;
    this.tvDosageBangla = tvDosageBangla;
    this.tvGenericBangla = tvGenericBangla;
    this.tvMithoskriaBn = tvMithoskriaBn;
    this.tvOverDosageBn = tvOverDosageBn;
    this.tvPregBn = tvPregBn;
    this.tvPriceBn = tvPriceBn;
    this.tvProstutkarokBn = tvProstutkarokBn;
    this.tvSabdhanotaBn = tvSabdhanotaBn;
    this.tvSideEffectBn = tvSideEffectBn;
    this.tvSideEffectEn = tvSideEffectEn;
    this.tvSorboseshBn = tvSorboseshBn;
    this.tvTherapiutikBn = tvTherapiutikBn;
    this.tvWeightBangla = tvWeightBangla;
    this.type = type;
    this.useDirectionEn = useDirectionEn;
    this.usesEn = usesEn;
    this.weight = weight;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll-specific
   * methods without a cast. Each call returns the same instance stored at construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes in the XML are not applied. The returned root is not attached anywhere
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches separately below. The parent still
    // supplies layout params, and the inflater returns the layout's own root instead of the
    // parent, which is the view bind needs for its lookups and its cast to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_medicine_details, parent, false);
    // Callers passing true must also pass a non-null parent; with a null parent this call throws
    // NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view, the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids, so it also works for a layout
   * inflated elsewhere. ViewBindings.findChildViewById returns null when no descendant of rootView
   * carries the id, which each step below turns into a break.
   */
  @NonNull
  public static FragmentMedicineDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block makes the failure path. Any failed lookup breaks past the return, leaving
    // id set to the first id not found. For example, if ad_view2 were absent, the first four
    // lookups succeed, the fifth breaks with id equal to R.id.ad_view2, and no later id is
    // checked.
    missingId: {
      id = R.id.acute_overdose;
      // Each local has the field's exact type. The lookup method is generic, so the cast happens
      // on this assignment, and a view of the wrong class fails here with ClassCastException
      // instead of taking the null branch.
      MaterialTextView acuteOverdose = ViewBindings.findChildViewById(rootView, id);
      if (acuteOverdose == null) {
        break missingId;
      }

      // The eight AdView lookups run one after another, each against its own id; none is optional,
      // so a layout missing any one of them stops binding at that point.
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view1;
      AdView adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      // The Bn ad ids put the suffix directly after the name or digit with no underscore, so
      // ad_view1Bn maps to adView1Bn, not adView1_bn.
      id = R.id.ad_view1Bn;
      AdView adView1Bn = ViewBindings.findChildViewById(rootView, id);
      if (adView1Bn == null) {
        break missingId;
      }

      id = R.id.ad_view2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.ad_view2Bn;
      AdView adView2Bn = ViewBindings.findChildViewById(rootView, id);
      if (adView2Bn == null) {
        break missingId;
      }

      id = R.id.ad_view3;
      AdView adView3 = ViewBindings.findChildViewById(rootView, id);
      if (adView3 == null) {
        break missingId;
      }

      id = R.id.ad_view3Bn;
      AdView adView3Bn = ViewBindings.findChildViewById(rootView, id);
      if (adView3Bn == null) {
        break missingId;
      }

      id = R.id.ad_viewBn;
      AdView adViewBn = ViewBindings.findChildViewById(rootView, id);
      if (adViewBn == null) {
        break missingId;
      }

      id = R.id.adminstration_en;
      MaterialTextView adminstrationEn = ViewBindings.findChildViewById(rootView, id);
      if (adminstrationEn == null) {
        break missingId;
      }

      id = R.id.adminstration_bn;
      MaterialTextView adminstrationBn = ViewBindings.findChildViewById(rootView, id);
      if (adminstrationBn == null) {
        break missingId;
      }

      id = R.id.bisesh_sotorkota_bn;
      MaterialTextView biseshSotorkotaBn = ViewBindings.findChildViewById(rootView, id);
      if (biseshSotorkotaBn == null) {
        break missingId;
      }

      id = R.id.brand_en;
      MaterialTextView brandEn = ViewBindings.findChildViewById(rootView, id);
      if (brandEn == null) {
        break missingId;
      }

      // The two language buttons use different id patterns, btn_bangla and english_btn, and their
      // fields mirror each id as written.
      id = R.id.btn_bangla;
      MaterialButton btnBangla = ViewBindings.findChildViewById(rootView, id);
      if (btnBangla == null) {
        break missingId;
      }

      id = R.id.btn_other_brand;
      Button btnOtherBrand = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherBrand == null) {
        break missingId;
      }

      id = R.id.chemical_formula;
      MaterialTextView chemicalFormula = ViewBindings.findChildViewById(rootView, id);
      if (chemicalFormula == null) {
        break missingId;
      }

      id = R.id.cleareance;
      MaterialTextView cleareance = ViewBindings.findChildViewById(rootView, id);
      if (cleareance == null) {
        break missingId;
      }

      id = R.id.contradication;
      MaterialTextView contradication = ViewBindings.findChildViewById(rootView, id);
      if (contradication == null) {
        break missingId;
      }

      id = R.id.diknirdeshona_bn;
      MaterialTextView diknirdeshonaBn = ViewBindings.findChildViewById(rootView, id);
      if (diknirdeshonaBn == null) {
        break missingId;
      }

      id = R.id.dosage_en;
      MaterialTextView dosageEn = ViewBindings.findChildViewById(rootView, id);
      if (dosageEn == null) {
        break missingId;
      }

      id = R.id.english_btn;
      MaterialButton englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.genQARecyclerViewId;
      RecyclerView genQARecyclerViewId = ViewBindings.findChildViewById(rootView, id);
      if (genQARecyclerViewId == null) {
        break missingId;
      }

      id = R.id.generic;
      MaterialTextView generic = ViewBindings.findChildViewById(rootView, id);
      if (generic == null) {
        break missingId;
      }

      id = R.id.interaction_other_mdcn;
      MaterialTextView interactionOtherMdcn = ViewBindings.findChildViewById(rootView, id);
      if (interactionOtherMdcn == null) {
        break missingId;
      }

      id = R.id.intru_en;
      MaterialTextView intruEn = ViewBindings.findChildViewById(rootView, id);
      if (intruEn == null) {
        break missingId;
      }

      id = R.id.last_updte_en;
      MaterialTextView lastUpdteEn = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdteEn == null) {
        break missingId;
      }

      // The id keeps its capital B as ll_Bangla. Resource names are case-sensitive, so any other
      // reference to this id must match that spelling.
      id = R.id.ll_Bangla;
      LinearLayout llBangla = ViewBindings.findChildViewById(rootView, id);
      if (llBangla == null) {
        break missingId;
      }

      id = R.id.ll_english;
      LinearLayout llEnglish = ViewBindings.findChildViewById(rootView, id);
      if (llEnglish == null) {
        break missingId;
      }

      id = R.id.ll_medicine_details;
      LinearLayout llMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineDetails == null) {
        break missingId;
      }

      id = R.id.lottie_loader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.mdcn_name;
      MaterialButton mdcnName = ViewBindings.findChildViewById(rootView, id);
      if (mdcnName == null) {
        break missingId;
      }

      id = R.id.mdcn_name_bangla;
      MaterialButton mdcnNameBangla = ViewBindings.findChildViewById(rootView, id);
      if (mdcnNameBangla == null) {
        break missingId;
      }

      // menuFacturer is both the id and the field name, because the id has no underscores to
      // convert.
      id = R.id.menuFacturer;
      MaterialTextView menuFacturer = ViewBindings.findChildViewById(rootView, id);
      if (menuFacturer == null) {
        break missingId;
      }

      id = R.id.onnano_osudh_bn;
      MaterialTextView onnanoOsudhBn = ViewBindings.findChildViewById(rootView, id);
      if (onnanoOsudhBn == null) {
        break missingId;
      }

      id = R.id.p_weight;
      MaterialTextView pWeight = ViewBindings.findChildViewById(rootView, id);
      if (pWeight == null) {
        break missingId;
      }

      id = R.id.precaution_en;
      MaterialTextView precautionEn = ViewBindings.findChildViewById(rootView, id);
      if (precautionEn == null) {
        break missingId;
      }

      id = R.id.preg_en;
      MaterialTextView pregEn = ViewBindings.findChildViewById(rootView, id);
      if (pregEn == null) {
        break missingId;
      }

      id = R.id.price_en;
      MaterialTextView priceEn = ViewBindings.findChildViewById(rootView, id);
      if (priceEn == null) {
        break missingId;
      }

      id = R.id.protien_binding;
      MaterialTextView protienBinding = ViewBindings.findChildViewById(rootView, id);
      if (protienBinding == null) {
        break missingId;
      }

      id = R.id.songbidhan_bn;
      MaterialTextView songbidhanBn = ViewBindings.findChildViewById(rootView, id);
      if (songbidhanBn == null) {
        break missingId;
      }

      id = R.id.special_warning;
      MaterialTextView specialWarning = ViewBindings.findChildViewById(rootView, id);
      if (specialWarning == null) {
        break missingId;
      }

      id = R.id.storage_bn;
      MaterialTextView storageBn = ViewBindings.findChildViewById(rootView, id);
      if (storageBn == null) {
        break missingId;
      }

      id = R.id.storage_en;
      MaterialTextView storageEn = ViewBindings.findChildViewById(rootView, id);
      if (storageEn == null) {
        break missingId;
      }

      id = R.id.theraputic;
      MaterialTextView theraputic = ViewBindings.findChildViewById(rootView, id);
      if (theraputic == null) {
        break missingId;
      }

      // From here through tv_weight_bangla the ids carry a tv_ prefix, which stays as tv at the
      // start of each field name.
      id = R.id.tv_adorsho_bn;
      MaterialTextView tvAdorshoBn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdorshoBn == null) {
        break missingId;
      }

      id = R.id.tv_bebohar_bn;
      MaterialTextView tvBeboharBn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeboharBn == null) {
        break missingId;
      }

      id = R.id.tv_bhumika_bn;
      MaterialTextView tvBhumikaBn = ViewBindings.findChildViewById(rootView, id);
      if (tvBhumikaBn == null) {
        break missingId;
      }

      id = R.id.tv_brand_bn;
      MaterialTextView tvBrandBn = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandBn == null) {
        break missingId;
      }

      id = R.id.tv_dosage_bangla;
      MaterialTextView tvDosageBangla = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageBangla == null) {
        break missingId;
      }

      id = R.id.tv_generic_bangla;
      MaterialTextView tvGenericBangla = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericBangla == null) {
        break missingId;
      }

      id = R.id.tv_mithoskria_bn;
      MaterialTextView tvMithoskriaBn = ViewBindings.findChildViewById(rootView, id);
      if (tvMithoskriaBn == null) {
        break missingId;
      }

      id = R.id.tv_over_dosage_bn;
      MaterialTextView tvOverDosageBn = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDosageBn == null) {
        break missingId;
      }

      id = R.id.tv_preg_bn;
      MaterialTextView tvPregBn = ViewBindings.findChildViewById(rootView, id);
      if (tvPregBn == null) {
        break missingId;
      }

      id = R.id.tv_price_bn;
      MaterialTextView tvPriceBn = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBn == null) {
        break missingId;
      }

      id = R.id.tv_prostutkarok_bn;
      MaterialTextView tvProstutkarokBn = ViewBindings.findChildViewById(rootView, id);
      if (tvProstutkarokBn == null) {
        break missingId;
      }

      id = R.id.tv_sabdhanota_bn;
      MaterialTextView tvSabdhanotaBn = ViewBindings.findChildViewById(rootView, id);
      if (tvSabdhanotaBn == null) {
        break missingId;
      }

      id = R.id.tv_side_effect_bn;
      MaterialTextView tvSideEffectBn = ViewBindings.findChildViewById(rootView, id);
      if (tvSideEffectBn == null) {
        break missingId;
      }

      // tv_side_effect_bn and tv_side_effect_en are separate ids looked up back to back, so each
      // must exist in the layout on its own.
      id = R.id.tv_side_effect_en;
      MaterialTextView tvSideEffectEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSideEffectEn == null) {
        break missingId;
      }

      id = R.id.tv_sorbosesh_bn;
      MaterialTextView tvSorboseshBn = ViewBindings.findChildViewById(rootView, id);
      if (tvSorboseshBn == null) {
        break missingId;
      }

      id = R.id.tv_therapiutik_bn;
      MaterialTextView tvTherapiutikBn = ViewBindings.findChildViewById(rootView, id);
      if (tvTherapiutikBn == null) {
        break missingId;
      }

      id = R.id.tv_weight_bangla;
      MaterialTextView tvWeightBangla = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightBangla == null) {
        break missingId;
      }

      // type is not a reserved word in Java, so it serves unchanged as both the id and the field
      // name.
      id = R.id.type;
      MaterialTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.use_direction_en;
      MaterialTextView useDirectionEn = ViewBindings.findChildViewById(rootView, id);
      if (useDirectionEn == null) {
        break missingId;
      }

      id = R.id.uses_en;
      MaterialTextView usesEn = ViewBindings.findChildViewById(rootView, id);
      if (usesEn == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every required view has been found, and the only remaining
      // way for bind to fail is the root cast in the return.
      id = R.id.weight;
      MaterialTextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // Runs only after all sixty-five child lookups succeeded. The cast throws ClassCastException
      // if the inflated root is some other container.
      return new FragmentMedicineDetailsBinding((NestedScrollView) rootView, acuteOverdose, adView,
          adView1, adView1Bn, adView2, adView2Bn, adView3, adView3Bn, adViewBn, adminstrationEn, adminstrationBn,
          biseshSotorkotaBn, brandEn, btnBangla, btnOtherBrand, chemicalFormula, cleareance,
          contradication, diknirdeshonaBn, dosageEn, englishBtn, genQARecyclerViewId, generic,
          interactionOtherMdcn, intruEn, lastUpdteEn, llBangla, llEnglish, llMedicineDetails,
          lottieLoader, mdcnName, mdcnNameBangla, menuFacturer, onnanoOsudhBn, pWeight,
          precautionEn, pregEn, priceEn, protienBinding, songbidhanBn, specialWarning, storageBn,
          storageEn, theraputic, tvAdorshoBn, tvBeboharBn, tvBhumikaBn, tvBrandBn, tvDosageBangla,
          tvGenericBangla, tvMithoskriaBn, tvOverDosageBn, tvPregBn, tvPriceBn, tvProstutkarokBn,
          tvSabdhanotaBn, tvSideEffectBn, tvSideEffectEn, tvSorboseshBn, tvTherapiutikBn,
          tvWeightBangla, type, useDirectionEn, usesEn, weight);
    }
    // Reached only through a break, with id holding the failing id. getResourceName returns the
    // full package:type/entry form, so the message ends with something like id/ad_view2, which can
    // be searched for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means inflate and bind never hand back a binding with unset
    // fields; callers see either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
