/*
 * Lets the user create a new question or edit an existing one, with a title, an optional
 * description and an optional feature image, and sends it as multipart parts through
 * SaveUserShowViewModel. onViewCreated fills the form from the fragment arguments, and in edit
 * mode it sets questionId and re-encodes the existing image in the background. Picking an image
 * later replaces that encoded image. Saving validates the title, reads a token from the first
 * Realm Users row, calls saveQuestion or updateQuestion depending on questionId, observes the
 * response and then navigates to the related-questions screen. questionId and featureImage are the
 * state shared between these steps.
 */
package com.raldatia.call.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentAskToQuesPostBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
import com.raldatia.call.models.saveQuestionn.SaveQuesResponse
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource
import com.raldatia.call.viewModel.SaveUserShowViewModel
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class AskToQuesPostFragment : Hilt_AskToQuesPostFragment(), View.OnClickListener {

    /**
     * Set only inside checkUserIsLoggedIn, so it stays uninitialised until the first save.
     */
    private lateinit var realm: Realm
    private val viewModel: SaveUserShowViewModel by viewModels()

    private var _binding: FragmentAskToQuesPostBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentAskToQuesPostBinding get() = _binding!!

    /**
     * "0" means a new question; savePost creates when it is "0" and updates otherwise.
     */
    private var questionId = "0"
    /**
     * Stays null when no image has been chosen or loaded, and is then passed on as null to the
     * view model.
     */
    private var featureImage: MultipartBody.Part? = null
    private var uploadProgressBar: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With ADJUST_RESIZE the window shrinks when the keyboard opens, so the form stays visible
        // above it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        _binding = FragmentAskToQuesPostBinding.inflate(inflater, container, false)
        binding.llImage.setOnClickListener(this)
        binding.bSave.setOnClickListener(this)

        // Looked up by id from the root view rather than through a binding property; it stays
        // hidden until a save starts.
        uploadProgressBar = binding.root.findViewById(R.id.uploadFileId)
        hideUploadProgress()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped so the destroyed view hierarchy is not kept alive by this
        // fragment.
        uploadProgressBar = null
        _binding = null
    }

    /**
     * Opens the default Realm instance, keeps it in realm and returns the first stored Users row,
     * or null when none exists.
     */
    private fun checkUserIsLoggedIn(): Users? {
        realm = Realm.getDefaultInstance()
        val user = realm.where(Users::class.java).findFirst()

        return user
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // A "title" without an "id" only prefills the title for a new question; any "id" switches
        // to edit mode, whether or not a title is present.
        if (bundle!=null && !bundle.isEmpty){
            if (requireArguments().containsKey("title")&& !requireArguments().containsKey("id")){
                val editQuesTitle = bundle.getString("title")

                binding.etTitle.setText(Editable.Factory.getInstance().newEditable(editQuesTitle))
            }else if (requireArguments().containsKey("id") ){
                 //Edit Question
                 questionId = bundle.getString("id")?:"0"
                  val editQuestionTitle = bundle.getString("title").orEmpty()
                    val editQuestionDescription = bundle.getString("description").orEmpty()
                   val editQuestionImage = bundle.getString("feature_image").orEmpty()
                // Blank values leave the field as it was inflated instead of overwriting it with
                // an empty string.
                if (editQuestionTitle.isNotBlank()){
                    binding.etTitle.setText(editQuestionTitle)
                }
                if (editQuestionDescription.isNotBlank()){
                    binding.etDescription.setText(editQuestionDescription)
                }
                if (editQuestionImage.isNotBlank()){
                    Glide.with(binding.ivFeatureImage).load(editQuestionImage).into(binding.ivFeatureImage)
                    binding.ivFeatureImage.visibility = View.VISIBLE
                    // Fetches the same URL again as a Bitmap on the IO dispatcher, because the
                    // blocking get() cannot run on the main thread; featureImage changes only
                    // after this finishes successfully.
                    CoroutineScope(Dispatchers.IO).launch {
                        val bitmap = try {
                            Glide.with(requireContext())
                            .asBitmap()
                            .load(editQuestionImage)
                            .submit()
                            .get()
                        } catch (e: Exception) {
                            // Any load failure yields null, which leaves featureImage unchanged.
                            null
                        }
                        // Re-encode the existing image so it is sent again with the update
                        if (bitmap!=null){
                            val baos = ByteArrayOutputStream()
                            // Quality 100 is used here, and the part's file name is the question
                            // id, whereas picked images use 75 and the Uri path.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            val byteArrayImg = baos.toByteArray()
                            featureImage = MultipartBody.Part.createFormData(
                                "feature_image",
                                questionId,
                                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), byteArrayImg)
                            )
                        }

                    }


                }


            }
        }


    }

    /**
     * The action bar is hidden while this screen is resumed and shown again in onStop.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity?)!!.supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)!!.supportActionBar!!.show()
    }

    /**
     * Only the title is required, so an empty description still passes; the error is cleared once
     * the title is valid.
     */
    private fun validateForm(): Boolean {
        var isValid = true

        if(binding.etTitle.text.toString().isBlank()) {
            binding.etTitle.error = "Enter Title"
            isValid = false
        } else {
            binding.etTitle.error = null
        }
        return isValid
    }

    private fun savePost(){
        // Returns before the progress view is shown, so a failed validation leaves the form
        // untouched.
        if(!validateForm()) return
        showUploadProgress()
        val title = binding.etTitle.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val description1 = binding.etDescription.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val user = checkUserIsLoggedIn()
        // With no stored user, user?.token is null and toString() gives "null", so the header
        // becomes "Bearer null".
        val token: String = user?.token.toString()
        if (questionId=="0"){
            viewModel.saveQuestion(title, description1, 0, 0, featureImage, "Bearer $token")
            viewModel.responseSaveQuestion.observe(viewLifecycleOwner) { response ->
                with(HelperUtils) { hideKeyboard() }
                 hideUploadProgress()
                 when (response) {
                     is Resource.Success -> {
                         // This local value shadows the field; it is taken from the create
                         // response, and a null data object gives the string "null".
                         val questionId = (response.data as SaveQuesResponse?)?.question_id.toString()
                         // Only the id argument is filled, and the other constructor arguments are
                         // empty strings.
                         val action = AskToQuesPostFragmentDirections.actionAskToQuesPostFragmentToRelatedQuesFragment(
                             RelatedQuesResponseItem("","",questionId,"","","")
                         )
                         val currentDestination: NavDestination? = findNavController().currentDestination
                         // Navigates only while this fragment is still the current destination,
                         // since running the action from another destination would make navigate
                         // throw, for example when a response arrives a second time.
                         if (currentDestination?.id == R.id.askToQuesPostFragment) {
                             findNavController().navigate(action)
                         }

                     }

                     else -> {
                         // Every Resource that is not Success ends up here and shows its message
                         // as a toast.
                         Toast.makeText(context, response.message.toString(), Toast.LENGTH_SHORT).show()
                     }

                 }

            }

        }else{

            // Here the field questionId is passed, which is the id received in the arguments.
            viewModel.updateQuestion(questionId,title, description1, 0, 0, featureImage, "Bearer $token")
            viewModel.responseUpdateQuestion.observe(viewLifecycleOwner) { response ->
                with(HelperUtils) { hideKeyboard() }
                hideUploadProgress()
                when (response) {
                    is Resource.Success -> {
                        val action =
                            AskToQuesPostFragmentDirections.actionAskToQuesPostFragmentToRelatedQuesFragment(
                                RelatedQuesResponseItem("", "", questionId, "", "", "")
                            )
                        val currentDestination: NavDestination? =
                            findNavController().currentDestination
                        if (currentDestination?.id == R.id.askToQuesPostFragment) {
                            findNavController().navigate(action)
                        }

                    }

                    else -> {
                        Toast.makeText(context, response.message.toString(), Toast.LENGTH_SHORT)
                            .show()

                    }
                }

            }
        }


    }

    override fun onClick(v: View?) {
        // The image row opens the picker, subject to the permission check below, and the save
        // button starts savePost; other views are ignored.
        if (v?.id == R.id.ll_image) {

            // Before Android 13 the picker opens when at least one of the two storage permissions
            // is granted; only when both are denied are they requested with request code 1. From
            // Android 13 these permissions are never granted, and the picker opens without them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            } else {
                selectImage()
            }
        }else if (v?.id == R.id.b_save){
            savePost()
        }
    }





    /**
     * Registered while the fragment is being constructed, because launchers must be registered
     * before the fragment reaches the started state.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    {
        result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.ivFeatureImage.visibility = View.VISIBLE
            binding.ivFeatureImage.setImageURI(result.data?.data)

            // Throws if a result is OK but carries no Uri.
            val uri = result.data?.data!!

            // The picked image is decoded and then re-compressed as JPEG at quality 75, so the
            // upload holds the re-encoded bytes and not the original file; a null decode makes the
            // !! below throw.
            val bitmap = requireActivity().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            val baos = ByteArrayOutputStream()
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, baos)
            val byteArrayImg = baos.toByteArray()
            featureImage = MultipartBody.Part.createFormData(
                "feature_image",
                uri.path,
                RequestBody.create("multipart/form-data".toMediaTypeOrNull(), byteArrayImg)
            )

        } else {
            // Cancelling hides the preview, but any featureImage set earlier stays and is still
            // sent on save.
            binding.ivFeatureImage.visibility = View.GONE
        }

    }
    private fun selectImage() {
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        photoPickerIntent.type = "image/*"
          resultLauncher.launch(photoPickerIntent)

    }

    private fun showUploadProgress() {
        uploadProgressBar?.visibility = View.VISIBLE
    }
    private fun hideUploadProgress() {
        uploadProgressBar?.visibility = View.GONE
    }
}
