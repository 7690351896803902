/*
 * Shows the specialties of a profession, received as a navigation argument, in a two-column grid.
 * setUpRV builds the adapter, asks the activity-scoped SpecialDoctorShowViewModel for data and
 * observes its response. A Resource.Success sends the specialties list to the adapter, and any
 * other state shows its message in a toast.
 */
package com.raldatia.call.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.raldatia.call.adapter.SpecialAdapter
import com.raldatia.call.databinding.FragmentSpecialDoctorBinding
import com.raldatia.call.models.profesion.Profession
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.SpecialDoctorShowViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpecialDoctorFragment : Hilt_SpecialDoctorFragment(){

    private var _binding: FragmentSpecialDoctorBinding? = null
    /**
     * This is valid only while _binding is set, from onCreateView onward; earlier access throws.
     */
    private val binding get() = _binding!!
    private lateinit var specialAdapter: SpecialAdapter
    /**
     * The view model is scoped to the activity, so this fragment shares it and its response
     * LiveData with the activity and other fragments.
     */
    private val viewModel: SpecialDoctorShowViewModel by activityViewModels()
    private val args: SpecialDoctorFragmentArgs by navArgs()
    private lateinit var profession: Profession

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpecialDoctorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRV()
    }



    private fun setUpRV(){
        specialAdapter = SpecialAdapter()
        binding.specialRV.apply {
            layoutManager = GridLayoutManager(activity,2)
            setHasFixedSize(true)
            adapter = specialAdapter
        }
        specialAdapter.notifyDataSetChanged()

        profession = args.profession
        // The profession name is lower-cased before the request, so "Cardiology" is sent as
        // "cardiology".
        viewModel.getSpecialDoctorShow(profession.profession.lowercase())
        // The spinner is hidden on the first response of any kind, success or not.
        binding.specialDoctorProgress.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner removes the observer when the fragment's view is
        // destroyed.
        viewModel.getResponse().observe(viewLifecycleOwner) { response->
            binding.specialDoctorProgress.visibility = View.GONE
            if(response is Resource.Success){
                val specialistModelList = response.data?.specialties?.toMutableList()
                // A Success whose data or specialties is null throws here because of the non-null
                // assertion.
                specialAdapter.setData(specialistModelList!!)
            }else{
                Toast.makeText(context, response.message,Toast.LENGTH_SHORT).show()

            }
        }




    }



}
