/*
 * Shows one medicine's details in two layouts, English and Bangla, that the user can switch
 * between. The data comes from two separate detail requests made through a view model scoped to
 * the activity. The navigation argument supplies the lookup key and a name, which onCreateView
 * stores before onViewCreated uses them to pick the starting layout. onViewCreated then prepares
 * the generic_qa list, starts both requests and attaches an observer for each, wires the language
 * buttons and loads the banner ads. Both observers share one loader and one details container.
 */
package com.raldatia.call.ui.medicine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.MedicineGenericQAAdapter
import com.raldatia.call.databinding.FragmentMedicineDetailsBinding
import com.raldatia.call.models.modicine.MedicineArg
import com.raldatia.call.viewModel.medicine.MedicineViewModel
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment through the generated base class, so the hosting activity must
 * also be a Hilt entry point for the fragment to attach.
 */
@AndroidEntryPoint
class MedicineDetailsFragment : Hilt_MedicineDetailsFragment() {

    /**
     * Non-null access to _binding, valid from the inflate call in onCreateView on; reading it
     * earlier throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val args by navArgs<MedicineDetailsFragmentArgs>()
    /**
     * Scoped to the host activity, so its LiveData outlives this fragment's view and is observed
     * again by each new view.
     */
    val viewModel : MedicineViewModel by activityViewModels()
    val TAG = "MedicineDeta"
    /**
     * Key passed to both detail requests, copied from the argument's url in onCreateView; reading
     * it before then throws because it is lateinit.
     */
    lateinit var value:String

    private lateinit var adView: LinearLayout

    private lateinit var mdcnArgs: MedicineArg

    lateinit var genericQAAdapter: MedicineGenericQAAdapter

    private var _binding: FragmentMedicineDetailsBinding? = null

    /**
     * Name from the argument; it only decides which layout is shown first.
     */
    lateinit var ln:String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMedicineDetailsBinding.inflate(inflater, container, false)
        val view = binding.root

        // These are read in onCreateView so value and ln are set before onViewCreated needs them.
        mdcnArgs = args.mdcn
        value = mdcnArgs.url
        ln = mdcnArgs.name

        return view
    }


    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a name "Napa" shows the English layout, and an empty name shows the Bangla one.
        // A name of only spaces is not equal to "" and also picks English.
        if(!ln.equals(""))hideBangla()
        else{hideEnglish()}
        loadNativeAd()
        // The adapter is created here, before the observers are attached, so genericQAAdapter is
        // initialised by the time the English observer fills it.
        setUpRv()
        handleDetailsDataEn()
        handleDetailsDataBn()
        handleOnClick()
        // One request object is reused for all eight banner views, four per language layout, and
        // all of them load whichever layout is visible.
        val adRequest: AdRequest = AdRequest.Builder().build()


        binding.adView.loadAd(adRequest)
        binding.adView1.loadAd(adRequest)
        binding.adView2.loadAd(adRequest)
        binding.adView3.loadAd(adRequest)

        binding.adViewBn.loadAd(adRequest)
        binding.adView1Bn.loadAd(adRequest)
        binding.adView2Bn.loadAd(adRequest)
        binding.adView3Bn.loadAd(adRequest)
    }



    private fun setUpRv() {
        // Attached empty with a vertical list layout; rows arrive only from the English response
        // through setData.
        genericQAAdapter = MedicineGenericQAAdapter(requireContext())
        binding.genQARecyclerViewId.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = genericQAAdapter
        }

    }

    @SuppressLint("SetTextI18n")
    private fun handleDetailsDataEn() {
        // The request starts first and the result only arrives through details_response. The view
        // model is scoped to the activity, but the call swaps in a fresh details_response before it
        // returns, so this observer gets no value from a previously opened medicine.
        viewModel.getMedicineDetailsShow(value)
        // The tag is TAG plus "Nolan", giving "MedicineDetaNolan".
        Log.i(TAG + "Nolan" , value);
        binding.lottieLoader.visibility = View.VISIBLE
        // The loader is hidden and the details layout shown on both success and failure, while the
        // English layout is the visible one.
        viewModel.details_response.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body() != null) {



                // Drug fields and the therapeutic class, manufacturer and update date are set as
                // plain text. The generic sections below are parsed with HtmlCompat in compact
                // mode, which keeps formatting such as bold as spans in the TextView.
                binding.mdcnName.text = response.body()!!.drug.name
                binding.brandEn.text = response.body()!!.drug.name
                binding.generic.text = response.body()!!.drug.generic_name
                binding.weight.text = response.body()!!.drug.weight
                binding.type.text = response.body()!!.drug.type

                binding.theraputic.text = response.body()!!.generic.therapeutic_class
                binding.menuFacturer.text = response.body()!!.drug.manufacturer_name
                binding.lastUpdteEn.text = response.body()!!.generic.last_updated
                var introEn = HtmlCompat.fromHtml(response.body()!!.generic.introduction, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.intruEn.text = introEn


                val usesEn = HtmlCompat.fromHtml(response.body()!!.generic.uses_for, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.usesEn.text = usesEn

                var doseEn = HtmlCompat.fromHtml(response.body()!!.generic.dose, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.dosageEn.text = doseEn


                val side_effectEn = HtmlCompat.fromHtml(response.body()!!.generic.side_effect, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.tvSideEffectEn.text = side_effectEn


                val precationEn = HtmlCompat.fromHtml(response.body()!!.generic.precaution, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.precautionEn.text = precationEn


                val pregreencyEn = HtmlCompat.fromHtml(response.body()!!.generic.pregnancy_lactation_use, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.pregEn.text = pregreencyEn


                val acute_overdoseEn = HtmlCompat.fromHtml(response.body()!!.generic.acute_overdose, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.acuteOverdose.text = acute_overdoseEn


                val contraindication_uses_forEn = HtmlCompat.fromHtml(response.body()!!.generic.contraindication, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.contradication.text = contraindication_uses_forEn



                val use_directionEn = HtmlCompat.fromHtml(response.body()!!.generic.use_direction, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.useDirectionEn.text = use_directionEn


                val storage_conditionEn = HtmlCompat.fromHtml(response.body()!!.generic.storage_condition, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.storageEn.text = storage_conditionEn

                val special_warningEn = HtmlCompat.fromHtml(response.body()!!.generic.special_warning, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.specialWarning.text = special_warningEn


                val clearanceEn = HtmlCompat.fromHtml(response.body()!!.generic.clearance, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.cleareance.text = clearanceEn


                val protein_bindingEn = HtmlCompat.fromHtml(response.body()!!.generic.protein_binding, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.protienBinding.text = protein_bindingEn


                val chemical_formulaEn = HtmlCompat.fromHtml(response.body()!!.generic.chemical_formula, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.chemicalFormula.text = chemical_formulaEn



                val weigthEn = HtmlCompat.fromHtml(response.body()!!.generic.weight, HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.pWeight.text = weigthEn


                val other_mdcnEn = HtmlCompat.fromHtml(response.body()!!.generic.interaction_other_madicine,HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.interactionOtherMdcn.text = other_mdcnEn


                val administrationEn = HtmlCompat.fromHtml(response.body()!!.generic.administration,HtmlCompat.FROM_HTML_MODE_COMPACT)
                binding.adminstrationEn.text = administrationEn


                binding.priceEn.text = "missing"


                // Only the English response fills the generic_qa list. notifyDataSetChanged
                // redraws every row, because setData gives no range of changed items.
                genericQAAdapter.setData(response.body()!!.generic.generic_qa)
                genericQAAdapter.notifyDataSetChanged()


                // Read null-safely, so a missing drug or generic_name gives null. Example:
                // "Paracetamol" shows the button, while null, "" or "  " hides it.
                val generic = response.body()?.drug?.generic_name

                // শুধু যদি generic থাকে তাহলে button দেখাবে
                binding.btnOtherBrand.visibility = if (!generic.isNullOrBlank()) View.VISIBLE else View.GONE

                // The listener is replaced on each successful response and captures that
                // response's generic name. It passes the name as the destination's arguments under
                // the key "generic_name".
                binding.btnOtherBrand.setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("generic_name", generic)
                    }

                    findNavController().navigate(
                        R.id.genericMedicineFragment,   // ✅ GenericMedicineFragment এ যাবে
                        bundle
                    )
                }

            } else {
                // On failure the text views keep whatever they showed before, and only the
                // response's status message is shown.
                Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show()
            }
            if (binding.llEnglish.visibility == View.VISIBLE) {
                binding.lottieLoader.visibility = View.GONE
                binding.llMedicineDetails.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleDetailsDataBn() {
        // Same key as the English request. Its result is delivered through details_respons_bn,
        // observed below, so the two requests can finish in either order.
        viewModel.getMedicineDetailsShowBN(value)
        binding.lottieLoader.visibility = View.VISIBLE
        viewModel.details_respons_bn.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful && response.body() != null) {


                // Drug fields and the therapeutic class, manufacturer and update date are set as
                // plain text, as in the English handler.
                binding.mdcnNameBangla.text = response.body()!!.drug.name
                binding.tvBrandBn.text = response.body()!!.drug.name
                binding.tvGenericBangla.text = response.body()!!.drug.generic_name
                binding.tvWeightBangla.text = response.body()!!.drug.weight
                binding.tvAdorshoBn.text = response.body()!!.drug.type


                binding.tvTherapiutikBn.text = response.body()!!.generic.therapeutic_class
                binding.tvProstutkarokBn.text = response.body()!!.drug.manufacturer_name
                binding.tvSorboseshBn.text = response.body()!!.generic.last_updated


                // Set as is, without HTML parsing, so any markup in the introduction appears as
                // literal text; associated_conditions below is handled the same way.
                binding.tvBhumikaBn.text = response.body()!!.generic.introduction

                // Unlike the English side, toString drops every formatting span. Markup that was
                // escaped in the source, such as &lt;p&gt;, comes out of fromHtml as literal
                // "<p>", and removeHtml then replaces it with a space.
                val usesBn = Html.fromHtml(response.body()!!.generic.uses_for).toString()
                val uses_for = removeHtml(usesBn)
                binding.tvBeboharBn.text = uses_for

                val dosageBn = Html.fromHtml(response.body()!!.generic.dose).toString()
                val doseBangla = removeHtml(dosageBn)
                binding.tvDosageBangla.text = doseBangla

                binding.songbidhanBn.text = response.body()!!.generic.associated_conditions

                val side_effectBn = Html.fromHtml(response.body()!!.generic.side_effect).toString()
                val sideEffectBangla = removeHtml(side_effectBn)
                binding.tvSideEffectBn.text = sideEffectBangla


                val sabdhantaBangla = Html.fromHtml(response.body()!!.generic.precaution).toString()
                val sabdhanotaBn = removeHtml(sabdhantaBangla)
                binding.tvSabdhanotaBn.text = sabdhanotaBn


                val pregnencyBangla = Html.fromHtml(response.body()!!.generic.pregnancy_lactation_use).toString()
                val pregBn = removeHtml(pregnencyBangla)
                binding.tvPregBn.text = pregBn


                val acute_overdoseBangla = Html.fromHtml(response.body()!!.generic.acute_overdose).toString()
                val over_dosageBn = removeHtml(acute_overdoseBangla)
                binding.tvOverDosageBn.text = over_dosageBn





                // Bangla also shows generic.interaction, which the English handler does not
                // display; both show interaction_other_madicine.
                val interactionBangla = Html.fromHtml(response.body()!!.generic.interaction).toString()
                val mithoskriaBn = removeHtml(interactionBangla)
                binding.tvMithoskriaBn.text = mithoskriaBn


                val use_directionBangla = Html.fromHtml(response.body()!!.generic.use_direction).toString()
                val diknirdeshonaBn = removeHtml(use_directionBangla)
                binding.diknirdeshonaBn.text = diknirdeshonaBn

                val storage_conditionBangla = Html.fromHtml(response.body()!!.generic.storage_condition).toString()
                val awbodanaBn = removeHtml(storage_conditionBangla)
                binding.storageBn.text = awbodanaBn


                val special_warningBangla = Html.fromHtml(response.body()!!.generic.special_warning).toString()
                val biseshSotorkotaBn = removeHtml(special_warningBangla)
                binding.biseshSotorkotaBn.text = biseshSotorkotaBn

                val interaction_other_madicineBangla = Html.fromHtml(response.body()!!.generic.interaction_other_madicine).toString()
                val onanoOudBn = removeHtml(interaction_other_madicineBangla)
                binding.onnanoOsudhBn.text = onanoOudBn


                val administrationBangla = Html.fromHtml(response.body()!!.generic.administration).toString()
                val administrationBn = removeHtml(administrationBangla)
                binding.adminstrationBn.text = administrationBn


                binding.priceEn.text = "missing"


            } else {
                Toast.makeText(requireContext(), response.message(), Toast.LENGTH_SHORT).show()
            }
            // Both observers toggle the same loader; each hides it only while its own layout is
            // visible.
            if (binding.llBangla.visibility == View.VISIBLE) {
                binding.lottieLoader.visibility = View.GONE
                binding.llMedicineDetails.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Switching only swaps visibility and button colours. No new request is made, since both
     * observers have already filled their layouts.
     */
    private fun handleOnClick(){
        binding.btnBangla.setOnClickListener {
            hideEnglish()
        }
        binding.englishBtn.setOnClickListener {
            hideBangla()
        }
    }

    /**
     * The chosen language's button turns holo_red_light and the other turns hint_color; hideBangla
     * below mirrors this.
     */
    private fun hideEnglish(){
        binding.llEnglish.visibility = View.GONE
        binding.llBangla.visibility = View.VISIBLE
        binding.englishBtn.setBackgroundColor(resources.getColor(R.color.hint_color))
        binding.btnBangla.setBackgroundColor(resources.getColor(android.R.color.holo_red_light))
    }

    private fun hideBangla() {
        binding.llBangla.visibility = View.GONE
        binding.llEnglish.visibility = View.VISIBLE
        binding.btnBangla.setBackgroundColor(resources.getColor(R.color.hint_color))
        binding.englishBtn.setBackgroundColor(resources.getColor(android.R.color.holo_red_light))
    }

    /**
     * Turns parsed text into plain text by replacing tag-like runs and two entities with single
     * spaces, so the result can hold repeated spaces but keeps its length close to the input.
     */
    private fun removeHtml(html: String): String{
        // The lazy match stops at the first '>' and '.' does not cross a line break, so each tag
        // on one line is replaced on its own: "<b>Take</b> daily" becomes " Take  daily".
        var output= html.replace("<(.*?)\\>".toRegex()," ")
        // Matches a '<' with no '>' before the end of its line and also removes that line break.
        // Example: "a <br\nb" becomes "a  b", joining the two lines.
        output= output.replace("<(.*?)\\\n".toRegex()," ")
        // Only the first match is replaced. A complete tag still left in the text becomes a space,
        // and a lone '>' in the text is kept.
        output= output.replaceFirst("<(.*?)\\>".toRegex()," ")
        // Entities turn into a space, so "A&amp;B" becomes "A B" and not "A&B".
        output= output.replace("&nbsp;".toRegex()," ")
        output= output.replace("&amp;".toRegex()," ")

        return output
    }



    private fun loadNativeAd() {

    }








    private fun facebookadscomment() {

    }



}
