/*
 * Lets the user write a new answer to a question passed in the navigation arguments, or edit the
 * existing one, in a rich text editor with optional Bangla dictation. The first stored Realm Users
 * row supplies the bearer token. Saving goes through AnswerShowViewModel, and leaveWhenSaved goes
 * back only on a successful response. The editor text is mirrored in textValue, and dictated text
 * builds up in finalSpeech. setupDKS must run in onViewCreated before the mic, onStop or
 * onDestroyView touch dks, and the Realm instance lives until the view is destroyed.
 */
package com.raldatia.call

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.raldatia.call.databinding.FragmentAnswerBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.EditSubmit
import com.raldatia.call.models.answer.AnswerSubmit
import com.raldatia.call.models.answer.SaveAnswerResponse
import com.raldatia.call.models.ques.Ques
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.dks.speech.Dks
import com.raldatia.call.util.dks.speech.DksListener
import com.raldatia.call.viewModel.AnswerShowViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.realm.Realm
import retrofit2.Response

@AndroidEntryPoint
class AnswerFragment : Hilt_AnswerFragment(), View.OnClickListener, DksListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentAnswerBinding? = null
    private val binding get() = _binding!!
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Holds the whole question from the arguments. An empty ansId means no answer exists yet, so
     * saving creates one instead of editing.
     */
    private lateinit var qid: Ques
    private lateinit var realm: Realm
    /**
     * Mirrors the current editor content. It drives the blank check on save and decides whether
     * back needs confirmation.
     */
    private var textValue: String = ""
    private val header: HashMap<String, String> = HashMap()
    /**
     * Set once an existing answer has been loaded, so back asks for confirmation even when the
     * loaded text is blank.
     */
    private var editAnswer = false
    private lateinit var dks: Dks
    private var dksListener: DksListener? = null
    /**
     * Tracks whether recognition was started from the mic button, so the next tap knows which way
     * to toggle.
     */
    var micOn: Boolean = false


    private val answerShowViewModel:AnswerShowViewModel by viewModels()
    private val args: AnswerFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAnswerBinding.inflate(inflater, container, false)
        // Resizing the window for the keyboard keeps the editor and its toolbar above the keyboard
        // instead of hidden under it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    /**
     * Any stored Users row counts as logged in, and its token is used for requests. The default
     * instance is opened once and reused until the view is destroyed.
     */
    private fun checkUserIsLoggedIn(): Users? {
        // Reopens the instance if onDestroyView closed it, for example when the view is recreated
        // after returning from the back stack.
        if (!::realm.isInitialized || realm.isClosed) {
            realm = Realm.getDefaultInstance()
        }
        return realm.where(Users::class.java).findFirst()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before anything that calls dks. It only builds Dks when the fragment has an
        // activity.
        setupDKS()

        val ques = args.ques
        qid = ques
        val user = checkUserIsLoggedIn()
        if (user != null) {
            val tokenValue = checkUserIsLoggedIn()?.token.toString()
            header["Content-Type"] = "application/json"
            header["Authorization"] = "Bearer $tokenValue"

            // A non-empty ansId means the user is editing, so the existing answer is fetched and
            // loaded into the editor.
            if (qid.ansId != "") {
                answerShowViewModel.getAnswerById(qid.ansId, "Bearer $tokenValue")
                // Bound to viewLifecycleOwner so it is dropped with the view. Only the first
                // element of the response list is used.
                answerShowViewModel.getAnswerResponse.observe(viewLifecycleOwner) { result ->
                    binding.editor.html = result.body()?.get(0)?.answer
                    textValue = result.body()?.get(0)?.answer.toString()
                    editAnswer = true
                    // Comparing the string form accepts the flag whether the server sends it as
                    // the number 1 or the text "1".
                    binding.cbAnonymous.isChecked = result.body()?.get(0)?.anonymous.toString()== "1"
                }
            }
        }

        binding.editor.setEditorHeight(50)
        binding.question.text = qid.question
        binding.question.movementMethod = ScrollingMovementMethod.getInstance()
        binding.editor.setEditorFontSize(15)
        binding.editor.setEditorFontColor(Color.BLACK)
        binding.editor.setPadding(10, 10, 10, 10)
        binding.editor.setPlaceholder("Write your answer...")


        // Keep the speech buffer in step with manual edits
        binding.editor.setOnTextChangeListener { text ->
            textValue = text
            // Only a change in length resets finalSpeech to the editor text. Later dictation then
            // appends to what the user typed or deleted, not to stale speech.
            if(text.length != finalSpeech.length){
                finalSpeech = text
            }
        }
        setupEditor()

        try {
            // The callback is tied to the view lifecycle and removed with it. Back leaves at once
            // only when nothing is typed and no existing answer was loaded; otherwise a confirm
            // dialog decides.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    if (textValue.isBlank() && !editAnswer){
                        findNavController().popBackStack()
                    }else {
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Confirm")
                            .setMessage("Do you want to exit?")
                            .setNegativeButton("No") { _, _ ->
                            } // Do nothing
                            .setPositiveButton("Yes") { _, _ ->
                                findNavController().popBackStack()
                            }.show()
                    }
                }
            })
        } catch (e: Exception) {
            // A failure while registering the callback is shown as a toast instead of being
            // thrown.
            Toast.makeText(context, e.message.toString(), Toast.LENGTH_SHORT).show()
        }



    }

    /**
     * The action bar is hidden while this screen is resumed and shown again in onStop. The !!
     * throws if the activity has no support action bar.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar!!.hide()
    }

    override fun onStop() {
        super.onStop()
        // Stops recognition whenever the fragment leaves the screen, so the mic does not keep
        // listening in the background.
        turnMicOff()
        (activity as AppCompatActivity).supportActionBar!!.show()
    }

    private fun setupDKS() {
        activity?.let { mActivity ->
            dksListener = this

            // This fragment is the listener that receives final and live results. Bangla (bn-BD)
            // is both the initial language and the current one.
            dks = Dks(
                application = mActivity.application,
                speechLanguage = "bn-BD",
                fragmentManager = mActivity.supportFragmentManager,
                dksListener = dksListener!!
            )
            dks.setCurrentSpeechLanguage("bn-BD")
            // Continuous mode keeps recognition running across phrases, delivering several final
            // results until it is closed.
            dks.setContinuousSpeechRecognition(true)
        }
    }


    private fun setupEditor() {
        // Every toolbar button, plus save and mic, routes to the single onClick below.
        binding.actionUndo.setOnClickListener(this)
        binding.actionRedo.setOnClickListener(this)
        binding.actionBold.setOnClickListener(this)
        binding.actionItalic.setOnClickListener(this)
        binding.actionUnderline.setOnClickListener(this)
        binding.actionInsertBullets.setOnClickListener(this)
        binding.actionInsertNumbers.setOnClickListener(this)
        binding.actionInsertLink.setOnClickListener(this)
        binding.actionInsertImage.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        binding.ivMic.setOnClickListener(this)
    }


    private fun checkPermissionForMicrophone(): Boolean {
        // Returns false when the fragment is detached and has no context.
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the result
     * API requires. A grant is only reported; the user must tap the mic again to start.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { result: Boolean ->

        if (result) {
            Toast.makeText(context, "granted", Toast.LENGTH_SHORT).show()

        } else {
            Toast.makeText(context, "not granted", Toast.LENGTH_SHORT).show()
        }
    }

    private fun requestPermissionForMicrophone() {
        resultLauncher.launch("android.permission.RECORD_AUDIO")
    }

    private fun turnMicOff() {
        // Shuts recognition down, then shows the off icon in red so the button reflects the
        // stopped state.
        dks.closeSpeechOperations()
        micOn = false
        binding.ivMic.setIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_mic_off_black_24dp
            )
        )
        binding.ivMic.setIconTintResource(R.color.red_500)
    }

    private fun turnMicOn() {
        // Starts recognition, then shows the on icon in teal.
        dks.startSpeechRecognition()
        micOn = true
        binding.ivMic.setIcon(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_baseline_mic_24
            )
        )
        binding.ivMic.setIconTintResource(R.color.teal_500)
    }


    /**
     * Matches the clicked view by equality against each bound view; unmatched views do nothing.
     */
    override fun onClick(v: View?) {
        when {
            v == binding.ivMic -> {

                //DKS
                if (!checkPermissionForMicrophone()) {

                    requestPermissionForMicrophone()

                } else {
                    // The language is set again on every toggle before recognition starts or
                    // stops.
                    dks.setCurrentSpeechLanguage("bn-BD")
                    if (micOn) {
                        turnMicOff()
                    } else {
                        turnMicOn()
                    }
                }

            }
            v == binding.actionUndo -> {
                binding.editor.undo()
            }
            v == binding.actionRedo -> {
                binding.editor.redo()
            }
            v == binding.actionBold -> {
                binding.editor.setBold()
            }
            v == binding.actionItalic -> {
                binding.editor.setItalic()
            }
            v == binding.actionUnderline -> {
                binding.editor.setUnderline()
            }
            v == binding.actionInsertBullets -> {
                binding.editor.setBullets()
            }
            v == binding.actionInsertNumbers -> {
                binding.editor.setNumbers()
            }
            v == binding.actionInsertLink -> {
                showDialog("LINK")
            }
            v == binding.actionInsertImage -> {
                showDialog("IMAGE")
            }
            v == binding.btnSave -> {
                //====Save Answer================

                if(textValue.isBlank()){
                    Toast.makeText(context, "Please write answer", Toast.LENGTH_SHORT).show()
                }else{

                    val user = checkUserIsLoggedIn()
                    if (user != null) {
                        // With no existing answer id, a new answer is posted for qid.id. Otherwise
                        // the answer with qid.ansId is edited.
                        if (qid.ansId == "") {
                            val tokenValue = checkUserIsLoggedIn()?.token.toString()
                            header["Content-Type"] = "application/json"
                            header["Authorization"] = "Bearer $tokenValue"

                            val answerSubmit = AnswerSubmit(textValue,anonymous = if(binding.cbAnonymous.isChecked)1 else 0)
                            answerShowViewModel.saveAnswerData(
                                quesID = qid.id,
                                answerSubmit = answerSubmit,
                                auth = "Bearer $tokenValue"
                            )
                            // The observer is added only once and bound to the fragment lifecycle,
                            // so repeated save taps reuse it instead of stacking duplicates that
                            // would each pop.
                            if (!answerShowViewModel.answerResponse.hasObservers()) {
                                answerShowViewModel.answerResponse.observe(this, ::leaveWhenSaved)
                            }
                        } else {
                            val tokenValue = checkUserIsLoggedIn()?.token.toString()
                            header["Content-Type"] = "application/json"
                            header["Authorization"] = "Bearer $tokenValue"

                            val body = EditSubmit(textValue, anonymous = if(binding.cbAnonymous.isChecked)1 else 0)
                            answerShowViewModel.editAnswerData(
                                answerId = qid.ansId,
                                editSubmit = body,
                                auth = "Bearer $tokenValue"
                            )
                            if (!answerShowViewModel.editAnswerResponse.hasObservers()) {
                                // Editing uses the same leave-on-success handler as creating.
                                answerShowViewModel.editAnswerResponse.observe(this, ::leaveWhenSaved)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The fragment goes back only when the answer was saved. On failure the parsed error body is
     * shown and the user stays to retry.
     */
    private fun leaveWhenSaved(response: Response<SaveAnswerResponse>) {
        // Shared by create and edit. Unsuccessful responses are assumed to carry an error body,
        // because of the !! below.
        if (response.isSuccessful) {
            findNavController().popBackStack()
        } else {
            val message: String =
                HelperUtils.handleApiError(
                    response.errorBody()!!,
                    "error",
                    "AnswerFragment",
                    "onClick binding.btnSave"
                ).toString()
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The type must be "IMAGE" or "LINK"; it picks the dialog title, message, icon and insert
     * action.
     */
    private fun showDialog(type: String) {
        val editText = EditText(context)
        AlertDialog.Builder(context).setTitle(type)
            .setMessage(if (type == "IMAGE") "Insert Image Link" else "Insert Link").setView(editText)
            .setPositiveButton(
                android.R.string.yes
            ) { _, _ ->
                val content = editText.text
                if(type == "IMAGE"){
                    // The image is inserted from the entered URL with the alt text "image" and a
                    // width of 320.
                    binding.editor.insertImage(content.toString(), "image", 320)
                }else{
                    // The entered text is passed as both arguments, so the link shows its own
                    // address.
                    binding.editor.insertLink(content.toString(), content.toString())
                }
            }.setIcon(
                if (type == "IMAGE") {
                    R.drawable.image
                } else {
                    R.drawable.insert_link
                }
            ).show()
    }

    /**
     * Collects finished dictation phrases, each followed by a space. It is also overwritten by
     * manual edits through the text change listener.
     */
    var finalSpeech: String = ""
    override fun onDksFinalSpeechResult(speechResult: String) {
        // Example: with finalSpeech empty, the result "hello" gives "hello ", and "world" then
        // gives "hello world ". The whole editor is replaced each time.
        finalSpeech += speechResult+" "
        binding.editor.setHtml(finalSpeech)
    }

    override fun onDksLanguagesAvailable(defaultLanguage: String?, supportedLanguages: ArrayList<String>?) {
        // Switches to Bangla only when the recognizer reports it as supported; otherwise the
        // current language stays.
        if(supportedLanguages?.contains("bn-BD") == true){

            dks.setCurrentSpeechLanguage("bn-BD")
        }
    }

    override fun onDksLiveSpeechFrequency(frequency: Float) {
    }

    override fun onDksLiveSpeechResult(liveSpeechResult: String) {
        // Shows a preview without changing finalSpeech. With finalSpeech "hello " and live "wor",
        // the editor shows "hello  wor", and the next final result replaces this preview.
        val latestSpeech =  "${finalSpeech+" "}$liveSpeechResult"
        binding.editor.setHtml(latestSpeech)
    }

    override fun onDksSpeechError(errMsg: String) {

    }

   override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first so no binding outlives the view. The calls below touch only dks and realm,
        // not the binding.
        _binding = null
       dks.closeSpeechOperations()
       // Closes the instance opened by checkUserIsLoggedIn, which will reopen it when the next
       // view is created.
       if (::realm.isInitialized && !realm.isClosed) {
           realm.close()
       }
    }


}
