/*
 * Shows the signed-in user's current balance and opens the recharge screen. onCreateView reads the
 * first stored Users record from the default Realm. onViewCreated then asks UserShowViewModel for
 * the balance, using that record's token as a bearer header and its user_id in the body. When a
 * successful response arrives, the label shows the returned balance followed by "TK". The Realm
 * opened in onCreateView is closed again in onDestroyView.
 */
package com.raldatia.call.ui.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.raldatia.call.databinding.FragmentAddBalanceBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.userbalance.UserBalanceModel
import com.raldatia.call.viewModel.ProfileShowViewModel
import com.raldatia.call.viewModel.UserShowViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm

import okhttp3.ResponseBody

import org.json.JSONObject

@AndroidEntryPoint
class AddBalanceFragment : Hilt_AddBalanceFragment() {
    private var _binding: FragmentAddBalanceBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView has assigned the
     * inflated binding.
     */
    private val binding get() = _binding!!
    private val localClassName: String = javaClass.simpleName
    private var user: Users? = null
    private lateinit var userviewModel: UserShowViewModel
    private lateinit var realm: Realm
    /**
     * Scoped to the host activity, so it is the same instance the activity and its other fragments
     * see.
     */
    private val profileShowViewModel: ProfileShowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddBalanceBinding.inflate(inflater, container, false)

        realm = Realm.getDefaultInstance()
        // Takes the first Users row or null when none exists; a null here makes the user!! calls
        // in onViewCreated throw.
        user = realm.where(Users::class.java).findFirst()

        // Scoped to this fragment, unlike profileShowViewModel.
        userviewModel = ViewModelProvider(this)[UserShowViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is fired before the observer is attached; the observer still gets the latest
        // value once the view lifecycle is active.
        userviewModel.getBalance(
            "Bearer " + user!!.token,
            UserBalanceModel(user!!.user_id.toString())
        )
        userviewModel.balanceResponse.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                // Unsuccessful responses leave the label untouched; a body balance of "150" shows
                // as "150TK" with no space.
                binding.tvCurrentBalance.text = response.body()!!.balance + "TK"
            }
        }

        binding.btnAddBalance.setOnClickListener {
            startActivity(android.content.Intent(requireContext(), RechargeActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard skips closing when onCreateView never opened Realm or it is already closed.
        if (::realm.isInitialized && !realm.isClosed) {
            realm.close()
        }
    }

    /**
     * Returns silently when the fragment has no view yet or is detached from its activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val activity = fragment.activity ?: return
        hideKeyboard(activity, view)
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = view.windowToken
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * string() consumes the body, so it can be read only once. A JSON null msg comes back from
     * getString as the text "null" and is not toasted. Malformed JSON or a missing key is caught
     * and only printed.
     */
    private fun handleError(baseResponse: ResponseBody) {
        try {
            val jsonObject = JSONObject(baseResponse.string())
            val msg: String = jsonObject.getString("msg")

            if (msg != "null")
                Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
