/*
 * A screen for writing or editing a post with a title, a rich-text body and a required feature
 * image, sent to the server as a multipart request. When the navigation arguments carry an "id",
 * the fields are filled from them and the existing image is downloaded in the background so it can
 * be sent again. Otherwise questionId stays "0" and saving creates a new entry. The image picker
 * or the download sets featureImage, and the editor listener keeps textValue current. savePost
 * reads both once validateForm passes, and a success opens the related-questions screen with the
 * resulting id.
 */
package com.raldatia.call.ui.blog

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.raldatia.call.R
import com.raldatia.call.databinding.FragmentBlogPostBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.realatedQues.RelatedQuesResponseItem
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
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One click listener serves every button on the screen; onClick tells them apart by comparing the
 * clicked view with the binding's views.
 */
@AndroidEntryPoint
class BlogPostFragment : Hilt_BlogPostFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read through binding below.
     */
    private var _binding: FragmentBlogPostBinding? = null
    /**
     * The !! makes any access before onCreateView has inflated the layout throw.
     */
    private val binding get() = _binding!!

    private val viewModel: SaveUserShowViewModel by viewModels()

    /**
     * Kept so that checkUserIsLoggedIn can close the previous instance before opening a new one.
     */
    private var realm: Realm? = null

    //variables
    private var questionId = "0"
    /**
     * Stays unassigned until the picker returns or the background download finishes; validateForm
     * checks isInitialized because reading it while unassigned throws.
     */
    lateinit var featureImage: MultipartBody.Part
    /**
     * Holds the editor's HTML and is the only body text savePost sends; it stays empty if the user
     * never types and no description argument was given.
     */
    private var textValue: String = ""

    //UI Widgets
    private var uploadProgressBar: RelativeLayout? = null

    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is started.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            binding.ivFeatureImage.visibility = View.VISIBLE
            // The preview comes straight from the URI; the bytes uploaded come from the re-encoded
            // bitmap below.
            binding.ivFeatureImage.setImageURI(result.data?.data)
            val uri = result.data?.data
            // uri!! requires the result to carry a data URI.
            val bitmap =
                requireActivity().contentResolver.openInputStream(uri!!)?.use {
                    BitmapFactory.decodeStream(it)
                }
            val baos = ByteArrayOutputStream()
            // The picked image is re-encoded as JPEG at quality 75 whatever its original format,
            // and the whole file is held in memory as a byte array.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 75, baos)
            val data: ByteArray = baos.toByteArray()
            val requestFile: RequestBody =
                data.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The part is named "feature_image" and uses the URI path as its filename; it replaces
            // any earlier part, including one from the download.
            featureImage = MultipartBody.Part.createFormData(
                "feature_image", uri.path, requestFile
            )
        } else {
            // A cancelled pick only hides the preview; featureImage keeps any earlier value, which
            // is still sent on save.
            binding.ivFeatureImage.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applied to the activity's window, so the whole activity resizes when the keyboard opens,
        // not just this screen.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        _binding = FragmentBlogPostBinding.inflate(inflater, container, false)

        binding.bFeatureImage.setOnClickListener(this)
        binding.bSave.setOnClickListener(this)

        // Nullable lookup, so showUploadProgress and hideUploadProgress do nothing if the layout
        // has no such view.
        uploadProgressBar = binding.root.findViewById(R.id.uploadFileId)
        hideUploadProgress()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only arguments containing an "id" key switch the screen into edit mode.
        if (arguments != null && arguments?.isEmpty() != true && requireArguments().containsKey("id")) {
            // A missing or non-string id falls back to "0", which savePost treats as creating a
            // new entry.
            questionId = arguments?.getString("id") ?: "0"
            val title = arguments?.getString("title").orEmpty()
            val description = arguments?.getString("description").orEmpty()
            val featureImage = arguments?.getString("feature_image").orEmpty()
            if (title.isNotBlank()) {
                binding.etTitle.setText(title)
            }
            if (description.isNotBlank()) {
                binding.editor.html = description
                // Copied into textValue so that saving without edits still sends the existing
                // description.
                textValue = description
            }
            if (featureImage.isNotBlank()) {
                // Glide loads this copy for display only; the part that gets uploaded comes from
                // the download below.
                Glide.with(binding.ivFeatureImage)
                    .load(featureImage)
                    .into(binding.ivFeatureImage)
                binding.ivFeatureImage.visibility = View.VISIBLE

                // Download the existing image so it can be sent again as the feature image
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                    // submit().get() blocks this IO thread until the bitmap has been loaded.
                    val bitmap = Glide.with(requireContext())
                        .asBitmap()
                        .load(featureImage)
                        .submit()
                        .get()
                    if (bitmap != null) {
                        val baos = ByteArrayOutputStream()
                        // This copy is re-encoded at quality 100, unlike the picked image at 75.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                        val data: ByteArray = baos.toByteArray()
                        val requestFile: RequestBody =
                            data.toRequestBody("multipart/form-data".toMediaTypeOrNull())

                        // Here questionId is used as the part's filename instead of a path.
                        val part = MultipartBody.Part.createFormData(
                            "feature_image", questionId, requestFile
                        )
                        // The assignment happens on the main thread and only if featureImage is
                        // still unassigned, so an image the user picked before the download
                        // finished takes priority.
                        withContext(Dispatchers.Main) {
                            if (!this@BlogPostFragment::featureImage.isInitialized) {
                                this@BlogPostFragment.featureImage = part
                            }
                        }
                    }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        binding.editor.setEditorFontSize(15)
        binding.editor.setEditorFontColor(Color.BLACK)
        binding.editor.setPadding(10, 10, 10, 10)
        binding.editor.setPlaceholder("Write your answer...")
        // Each edit replaces textValue with the editor's current content.
        binding.editor.setOnTextChangeListener { text ->
            textValue = text
        }
        setupEditor()
    }

    private fun setupEditor() {
        binding.actionUndo.setOnClickListener(this)
        binding.actionRedo.setOnClickListener(this)
        binding.actionBold.setOnClickListener(this)
        binding.actionItalic.setOnClickListener(this)
        binding.actionUnderline.setOnClickListener(this)
        binding.actionInsertBullets.setOnClickListener(this)
        binding.actionInsertNumbers.setOnClickListener(this)
        binding.actionInsertLink.setOnClickListener(this)
        binding.actionInsertImage.setOnClickListener(this)
    }

    override fun onResume() {
        // The action bar is hidden while this screen is resumed and shown again in onStop; both
        // calls need an AppCompatActivity with a support action bar, or the !! throws.
        super.onResume()
        (activity as AppCompatActivity?)?.supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity?)?.supportActionBar!!.show()
    }

    /**
     * Views are compared by identity against the binding, and a view that matches none of them
     * does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.bFeatureImage) {
            // Before Android 13 the request is made only when both permissions are denied; if
            // either one is granted, the picker opens. This branch never opens the picker itself, so
            // after granting, the user has to tap again. From Android 13 these permissions are never
            // granted, and the picker opens without them.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1
                )
            } else {
                selectImage()
            }
        } else if (v == binding.bSave) {
            //save Post
            savePost()
        }
        else if (v == binding.actionUndo) {
            binding.editor.undo()
        } else if (v == binding.actionRedo) {
            binding.editor.redo()
        } else if (v == binding.actionBold) {
            binding.editor.setBold()
        } else if (v == binding.actionItalic) {
            binding.editor.setItalic()
        } else if (v == binding.actionUnderline) {
            binding.editor.setUnderline()
        } else if (v == binding.actionInsertBullets) {
            binding.editor.setBullets()
        } else if (v == binding.actionInsertNumbers) {
            binding.editor.setNumbers()
        } else if (v == binding.actionInsertLink) {
            showDialog("LINK")
        } else if (v == binding.actionInsertImage) {
            showDialog("IMAGE")
        }
    }

    /**
     * type is used as the dialog title and chooses the message, icon and action; any value other
     * than "IMAGE" is handled as a link.
     */
    private fun showDialog(type: String) {
        val input = EditText(context)
        val alet: AlertDialog.Builder = AlertDialog.Builder(context)
            .setTitle(type)
            .setMessage(if (type == "IMAGE") "Insert Image Link" else "Insert Link")
            .setView(input)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                if (type == "IMAGE") {
                    // Inserts the typed URL as an image with alt text "image" and a width of 320.
                    binding.editor.insertImage(input.text.toString(), "image", 320)
                } else {
                    // The same typed text serves as both the link target and its visible text.
                    binding.editor.insertLink(input.text.toString(), input.text.toString())
                }
            }.setIcon(
                if (type == "IMAGE") R.drawable.image else R.drawable.insert_link
            )

        // There is no cancel button; closing the dialog any other way inserts nothing.
        alet.show()
    }

    private fun selectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    /**
     * Every check runs even after one has failed, so the title error and the image toast can
     * appear together.
     */
    private fun validateForm(): Boolean {
        var isValid = true
        if (binding.etTitle.text.toString().isBlank()) {
            binding.etTitle.error = "Enter Title"
            isValid = false
        } else {
            binding.etTitle.error = null
        }
        if (!this::featureImage.isInitialized) {
            Toast.makeText(context, "Please Select Feature Image", Toast.LENGTH_SHORT).show()
            isValid = false
        }
        return isValid
    }

    /**
     * The form is checked first. The request then goes to saveQuestion when questionId is "0" and
     * to updateQuestion otherwise, and the matching LiveData decides whether to navigate or show a
     * message.
     */
    private fun savePost() {
        if (validateForm()) {
            showUploadProgress()
            val title = binding.etTitle.text.toString()
                .toRequestBody("text/plain".toMediaTypeOrNull())
            // The body is sent as the editor's HTML in a text/plain part.
            val description = textValue.toRequestBody("text/plain".toMediaTypeOrNull())
            val user = checkUserIsLoggedIn()
            // With no stored user, toString on the null token yields the text "null", and that is
            // what follows "Bearer ".
            val bearer = user?.token.toString()
            if (questionId == "0") {
                viewModel.saveQuestion(
                    title, description, 1, 0, featureImage, "Bearer $bearer"
                )
                // The observer is bound to viewLifecycleOwner, so it stops receiving results once
                // this fragment's view is destroyed.
                viewModel.responseSaveQuestion.observe(viewLifecycleOwner) { response ->
                    when (response) {
                        is Resource.Success -> {
                            // with(HelperUtils) brings its hideKeyboard extension into scope so it
                            // can be called on this fragment.
                            with(HelperUtils) { this@BlogPostFragment.hideKeyboard() }
                            hideUploadProgress()
                            if (response.data != null) {
                                val result = response.data

                                // Only the question id is filled in; the other fields are empty
                                // strings and serve only as the navigation argument.
                                val resultTemp = RelatedQuesResponseItem(
                                    "",
                                    "",
                                    result.question_id.toString(),
                                    "",
                                    "",
                                    ""
                                )
                                // Navigation happens only while this screen is the current
                                // destination, because the action exists only from here and a late
                                // emission could otherwise try it from another screen.
                                if (findNavController().currentDestination?.id == R.id.blogPostFragment) {

                                    val action = BlogPostFragmentDirections
                                        .actionBlogPostFragmentToRelatedQuesFragment(resultTemp)
                                    findNavController().navigate(action)
                                }
                            }
                        }
                        else -> {
                            // Every non-success result hides the progress view and shows the
                            // message as a toast; if the message is null, the toast reads "null".
                            with(HelperUtils) { this@BlogPostFragment.hideKeyboard() }
                            hideUploadProgress()
                            Toast.makeText(
                                context, response.message.toString(), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            } else {
                //for update
                viewModel.updateQuestion(
                    questionId, title, description, 1,
                    0, featureImage, "Bearer $bearer"
                )
                viewModel.responseUpdateQuestion.observe(viewLifecycleOwner) { response ->
                    when (response) {
                        is Resource.Success -> {
                            with(HelperUtils) { this@BlogPostFragment.hideKeyboard() }
                            hideUploadProgress()
                            if (response.data != null) {

                                // For updates the local questionId is passed on, and the content
                                // of the response data is not read.
                                val resultTemp = RelatedQuesResponseItem(
                                    "",
                                    "",
                                    questionId,
                                    "",
                                    "",
                                    ""
                                )
                                if (findNavController().currentDestination?.id == R.id.blogPostFragment) {

                                    val action = BlogPostFragmentDirections
                                        .actionBlogPostFragmentToRelatedQuesFragment(resultTemp)
                                    findNavController().navigate(action)
                                }
                            }
                        }
                        else -> {
                            with(HelperUtils) { this@BlogPostFragment.hideKeyboard() }
                            hideUploadProgress()
                            Toast.makeText(
                                context, response.message.toString(), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes any instance opened earlier, opens the default Realm and returns its first Users row,
     * or null if none is stored. The instance is left open so the returned object can still be
     * read.
     */
    private fun checkUserIsLoggedIn(): Users? {
        realm?.close()
        realm = Realm.getDefaultInstance()
        return realm?.where(Users::class.java)?.findFirst()
    }

    private fun showUploadProgress() {
        uploadProgressBar?.visibility = View.VISIBLE
    }

    private fun hideUploadProgress() {
        uploadProgressBar?.visibility = View.GONE
    }
}
