/*
 * Shows a failure screen whose back button pops the navigation stack. The fragment must be created
 * with an arguments bundle, and it keeps the profile_id entry of that bundle as text in profileID.
 */
package com.raldatia.call.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R

class FailedFragment : Fragment() {
    lateinit var button: Button
    lateinit var profileID: String
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_failed, container, false)
        // requireArguments throws when the fragment has no arguments bundle.
        profileID = requireArguments().getString("profile_id").toString()
        button = view.findViewById(R.id.back) as Button
        button.setOnClickListener { view ->
            findNavController().navigateUp()
        }
        return view
    }
}
