/*
 * Shows the verses of the sura passed as a navigation argument and plays that sura's audio through
 * SuraVerseAudioPlayerService. Verses come from SuraVersesViewModel, and the LiveData result picks
 * one of three panels: loader, content or no-records. Playback needs a local copy named after the
 * sura id in the app's files directory; if it is missing, a progress dialog downloads it first.
 * Commands go to the service as started intents that reuse one Intent object. While the fragment
 * is started it is bound to the service, which reports progress, pause, stop and completion back
 * through the SuraVerseEventListener callbacks. Font sizes and translation toggles are stored in
 * SharedPref and applied by redrawing the adapter.
 */
package com.raldatia.call.ui.sura

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.SuraVersesAdapter
import com.raldatia.call.background_services.SuraVerseAudioPlayerService
import com.raldatia.call.databinding.FragmentSuraVersesBinding
import com.raldatia.call.interfaces.SuraVerseEventListener
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.sura.SuraVersesItem
import com.raldatia.call.util.CustomDownloadManager
import com.raldatia.call.util.Resource
import com.raldatia.call.util.SharedPref
import com.raldatia.call.viewModel.sura.SuraVersesViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.io.File

@AndroidEntryPoint
class SuraVersesFragment : Hilt_SuraVersesFragment(), SuraVerseEventListener, MediaPlayer.OnPreparedListener {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView;
     * `binding` throws outside that window, which is why the service callbacks below go through
     * _binding?.run instead.
     */
    private var _binding: FragmentSuraVersesBinding? = null
    private val binding get() = _binding!!
    private val args: SuraVersesFragmentArgs by navArgs()
    /**
     * First Users row, copied out of Realm in onCreateView so it stays readable after the Realm is
     * closed; only its token is used here.
     */
    private var user: Users? = null

    /**
     * Set true in onServiceConnected and false on disconnect and in onStop.
     */
    private var mBoundService: Boolean = false
    /**
     * Assigned only in onServiceConnected; reading it before the service has bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var suraVerseAudioPlayerService: SuraVerseAudioPlayerService
    /**
     * Local copy of the sura audio at filesDir/fileName; whether it exists decides between
     * downloading and playing, and sets adapter.fileExist.
     */
    var suraFile: File? = null

    private val suraVersesViewModel by viewModels<SuraVersesViewModel>()

    /**
     * Short-lived player used only to probe whether the sura's audio URL can be prepared; it is
     * released in onPrepared or onDestroyView.
     */
    private var audioFileCheckMediaPlayer: MediaPlayer? = null

    /**
     * Set in onCreateView to "<sura id>.mp3", e.g. sura id 36 gives "36.mp3", before onViewCreated
     * builds suraFile from it.
     */
    var fileName = ""
    lateinit var suraVersesAdapter: SuraVersesAdapter
    private lateinit var sharedPref: SharedPref

    private var token = ""

    /**
     * One Intent shared by every service command; each command method overwrites the action and
     * adds extras, so extras put by earlier commands such as start_time or progress remain on
     * later ones.
     */
    private lateinit var suraVerseAudioPlayerServiceIntent: Intent

    /**
     * Single entry point for playback from the play button and verse taps. It does nothing when
     * the fragment is detached or the sura has no audio URL. With the file already present it
     * plays at once; otherwise it shows a download dialog, and on completion it rechecks the file
     * and plays with the same start and end times.
     */
    fun downloadAudioFromUrl(start_time: Int?, end_time: Int?) {

        try {
            context?.let {
                args.sura.audio?.let { sura ->
                    if (suraFile?.exists() == true) {
                        startMusicService(start_time, end_time)
                    } else {
                        val dialog = MaterialAlertDialogBuilder(requireContext()).create()
                        val dialogView =
                            layoutInflater.inflate(R.layout.dialog_download_file, null)

                        val tvFileName = dialogView.findViewById<TextView>(R.id.tv_download_file_name)
                        val tvDownloadPercentage =
                            dialogView.findViewById<TextView>(R.id.tv_download_percentage)
                        val btnCancel = dialogView.findViewById<Button>(R.id.btn_cancel)
                        val lpiStatus =
                            dialogView.findViewById<LinearProgressIndicator>(R.id.lpi_download_status)

                        tvFileName.text = args.sura.name_bn
                        // Determinate progress only when the sura reports a positive file size;
                        // e.g. 2,500,000 bytes gives a 0–100 bar with a percentage, while a null
                        // or zero size gives an indeterminate bar and hides the percentage text.
                        if ((args.sura.file_size?.bytes ?: 0L).toInt() > 0) {
                            lpiStatus.max = 100
                            lpiStatus.isIndeterminate = false
                        } else {
                            lpiStatus.isIndeterminate = true
                            tvDownloadPercentage.visibility = View.GONE
                        }

                        dialog.setView(dialogView)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()

                        val customDownloadManager = CustomDownloadManager(it)
                        customDownloadManager.downloadFileWithProgress(
                            sura,
                            fileName,
                            args.sura.file_size?.bytes ?: 0L,
                            it,
                            object : CustomDownloadManager.DownloadFileListener {
                                override fun onProgressUpdate(progress: Int) {
                                    // Progress reports are ignored in indeterminate mode; view
                                    // writes are posted to the main looper so they run on the UI
                                    // thread whichever thread the download manager calls back
                                    // from.
                                    if (!lpiStatus.isIndeterminate) {
                                        Handler(Looper.getMainLooper()).post {
                                            // Values outside 1..100 are dropped, so reports of 0
                                            // or above 100 leave the bar and text unchanged.
                                            if (progress in 1..100) {
                                                lpiStatus.progress = progress
                                                tvDownloadPercentage.text = "$progress %"
                                            }
                                        }
                                    }
                                }

                                override fun onDownloadComplete() {
                                    dialog.dismiss()
                                    // The File is rebuilt and checked again, so a completion
                                    // report without a file on disk shows the error toast instead
                                    // of starting playback.
                                    suraFile = File(it.filesDir, fileName)
                                    if (suraFile?.exists() == true) {
                                        // Tells the adapter the audio is now local and redraws
                                        // every row.
                                        suraVersesAdapter.fileExist = true
                                        suraVersesAdapter.notifyDataSetChanged()
                                        startMusicService(start_time, end_time)
                                    } else {
                                        Handler(Looper.getMainLooper()).post {
                                            Toast.makeText(
                                                it,
                                                "Error occurred while loading",
                                                Toast.LENGTH_SHORT,
                                            ).show()
                                        }
                                    }
                                }

                                override fun onDownloadFailed() {
                                    dialog.dismiss()
                                    Handler(Looper.getMainLooper()).post {
                                        Toast.makeText(it, "Error occurred while loading", Toast.LENGTH_SHORT).show()
                                    }
                                }

                                override fun onDownloadCanceled() {
                                    dialog.dismiss()
                                    Handler(Looper.getMainLooper()).post {
                                        Toast.makeText(it, "Download has been canceled", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            },
                        )

                        // Only asks the manager to cancel; the dialog is closed by
                        // onDownloadCanceled, not here.
                        btnCancel.setOnClickListener {
                            customDownloadManager.cancelDownload()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while building the dialog or starting the download ends in this toast.
            Toast.makeText(context, "Sura loading failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps the screen on, then sends PLAY with the File and with start and end times, where null
     * becomes 0. On success it swaps the play button for the control bar with pause showing; a
     * missing file only shows a toast.
     */
    fun startMusicService(start_time: Int?, end_time: Int?) {
        try {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            suraVerseAudioPlayerServiceIntent.action = "com.raldatia.suraverse.action.PLAY"
            if (suraFile?.exists() == true) {
                suraVerseAudioPlayerServiceIntent.putExtra("sura_audio_file", suraFile)
                suraVerseAudioPlayerServiceIntent.putExtra("start_time", start_time?:0)
                suraVerseAudioPlayerServiceIntent.putExtra("end_time", end_time ?:0)
                // From Android O a service started while the app may be in the background must be
                // started with startForegroundService, which obliges it to call startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireContext().startForegroundService(suraVerseAudioPlayerServiceIntent)
                } else requireContext().startService(suraVerseAudioPlayerServiceIntent)

                binding.fabPlay.visibility = View.GONE
                binding.clAudioControls.visibility = View.VISIBLE
                binding.ivResume.visibility = View.GONE
                binding.ivPause.visibility = View.VISIBLE
            }else{
                Toast.makeText(context, "Sura not found", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Invalid audio url", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Progress uses the same millisecond units as sbSuraVerse and the verse start times.
     */
    private fun changeMusicPlayerTime(progress: Int) {
        suraVerseAudioPlayerServiceIntent.action = "com.raldatia.suraverse.action.CHANGE_TIME"
        suraVerseAudioPlayerServiceIntent.putExtra("progress", progress)
        // A command to the running player, sent while this screen is in front: a plain start, as
        // startForegroundService would oblige a service that is no longer playing to go foreground.
        requireContext().startService(suraVerseAudioPlayerServiceIntent)
    }

    /**
     * Lets the screen sleep while paused; resumeMusicService sets the flag again.
     */
    private fun pauseMusicService() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        suraVerseAudioPlayerServiceIntent.action = "com.raldatia.suraverse.action.PAUSE"
        requireContext().startService(suraVerseAudioPlayerServiceIntent)
    }

    private fun resumeMusicService() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        suraVerseAudioPlayerServiceIntent.action = "com.raldatia.suraverse.action.RESUME"
        requireContext().startService(suraVerseAudioPlayerServiceIntent)
    }

    /**
     * STOP is sent only while the service's static mStart flag is true, so stopping when nothing
     * has started does not create the service.
     */
    private fun stopMusicService() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (SuraVerseAudioPlayerService.mStart) {
            suraVerseAudioPlayerServiceIntent.action = "com.raldatia.suraverse.action.STOP"
            requireContext().startService(suraVerseAudioPlayerServiceIntent)
        }
    }

    /**
     * The shared intent is built once here and carries the audio URL and Bangla name on every
     * later command.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        suraVerseAudioPlayerServiceIntent =
            Intent(requireContext(), SuraVerseAudioPlayerService::class.java)
        suraVerseAudioPlayerServiceIntent.putExtra("audio_url", args.sura.audio)
        suraVerseAudioPlayerServiceIntent.putExtra("sura_name_bn", args.sura.name_bn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentSuraVersesBinding.inflate(inflater, container, false)

        // A Realm instance is opened, the first user is copied into an unmanaged object, and the
        // instance is closed; a managed object could not be read after close.
        val realm = Realm.getDefaultInstance()
        user = realm.where(Users::class.java).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        token = "Bearer ${user?.token}"
        // fileName has to be set before onViewCreated, which builds suraFile from it.
        fileName = "${args.sura.id}.mp3"
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            context?.run {

                suraFile = File(this.filesDir, fileName)

                // Probes the URL only when it is non-blank; the play button is shown later by
                // onPrepared, or hidden at once if setting the data source throws.
                if (!this@SuraVersesFragment.args.sura.audio.isNullOrBlank()) {
                    isAudioFile(this@SuraVersesFragment.args.sura.audio!!)
                }

                sharedPref = SharedPref(this)
                // Records this sura as last read each time the view is created.
                sharedPref.setLastReadSura(this@SuraVersesFragment.args.sura)

                // A verse's play button plays from that verse's start time to its end time; the
                // tafsir button opens the tafsir dialog.
                suraVersesAdapter = SuraVersesAdapter(
                    this,
                    object : SuraVersesAdapter.EventListener {

                        override fun onVersePlayClick(versesItem: SuraVersesItem) {
                            downloadAudioFromUrl(versesItem.start_time, versesItem.end_time)
                        }

                        override fun onVerseTafsirClick(versesItem: SuraVersesItem) {
                            showSuraVerseTafsirDialog(versesItem)
                        }
                    },
                )

                btnBack.setOnClickListener {
                    findNavController().navigateUp()
                }

                btnInfo.setOnClickListener {
                    if (clTranslateSettings.visibility == View.VISIBLE) {
                        clTranslateSettings.visibility = View.GONE
                    } else {
                        clTranslateSettings.visibility = View.VISIBLE
                    }
                }

                btnFontSize.setOnClickListener {
                    if (clFontSizeControls.visibility == View.VISIBLE) {
                        clFontSizeControls.visibility = View.GONE
                    } else {
                        clFontSizeControls.visibility = View.VISIBLE
                    }
                }

                btnFindVerse.setOnClickListener {
                    showGoToVerseDialog()
                }

                ivClose.setOnClickListener {
                    clFontSizeControls.visibility = View.GONE
                }

                // Progress is restored before the listener is attached, and the listener also
                // checks fromUser (p2), so restoring does not write the value back.
                sbArabicFontSize.progress = sharedPref.getSuraVerseArabicFontIncreasedSize()
                sbArabicFontSize.setOnSeekBarChangeListener(object :
                    OnSeekBarChangeListener {

                    override fun onProgressChanged(
                        p0: SeekBar?,
                        p1: Int,
                        p2: Boolean,
                    ) {
                        if (p2) {
                            sharedPref.setSuraVerseArabicFontIncreasedSize(p1)
                            suraVersesAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                    }
                })

                sbBanglaFontSize.progress = sharedPref.getSuraVerseBanglaFontIncreasedSize()
                sbBanglaFontSize.setOnSeekBarChangeListener(object :
                    OnSeekBarChangeListener {

                    override fun onProgressChanged(
                        p0: SeekBar?,
                        p1: Int,
                        p2: Boolean,
                    ) {
                        if (p2) {
                            sharedPref.setSuraVerseBanglaFontIncreasedSize(p1)
                            suraVersesAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                    }
                })

                // The playback bar spans 0..audio_end milliseconds, and the end label shows that
                // total through getFormattedTime.
                binding.sbSuraVerse.max = args.sura.audio_end
                binding.sbSuraVerse.progress = 0
                binding.tvEndTime.text = getFormattedTime(args.sura.audio_end)

                binding.tvSuraName.text =
                    "${args.sura.id}.  ${args.sura.name_bn}"
                rvSuraVerses.layoutManager = LinearLayoutManager(this)
                rvSuraVerses.adapter = suraVersesAdapter

                // Only user drags send CHANGE_TIME; onSeekbarUpdate sets progress in code with
                // fromUser false, so service updates are not sent back as seeks.
                binding.sbSuraVerse.setOnSeekBarChangeListener(object :
                    OnSeekBarChangeListener {

                    override fun onProgressChanged(
                        p0: SeekBar?,
                        p1: Int,
                        p2: Boolean,
                    ) {
                        if (p2) {
                            changeMusicPlayerTime(p1)
                        }
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(p0: SeekBar?) {
                    }
                })

                // Shows the loader and starts the request; the observer below replaces the loader
                // with content or no-records.
                loadSuraVerses()

                // A Success with a non-empty list shows content and passes the list to the
                // adapter. An empty Success, or any other resource, shows no-records; non-success
                // also toasts the payload's message, then the resource's, then a fallback.
                // Observing on viewLifecycleOwner stops delivery once the view is destroyed.
                suraVersesViewModel.responseSuraVerses.observe(viewLifecycleOwner) {
                    if (it is Resource.Success) {

                        if (it.data?.data?.isNotEmpty() == true) {

                            showHideRecyclerView(false, true, false)

                            suraVersesAdapter.fileExist = suraFile?.exists() == true
                            it.data?.data?.let {
                                suraVersesAdapter.addSuraVerse(it)
                            }
                        } else {
                            showHideRecyclerView(false, false, true)
                        }
                    } else {
                        Toast.makeText(
                            this,
                            it.data?.message ?: it.message ?: "Something went wrong",
                            Toast.LENGTH_SHORT,
                        ).show()
                        showHideRecyclerView(false, false, true)
                    }
                }


                // Chip states are restored before their listeners are attached, so restoring
                // neither saves nor redraws.
                chipAccent.isChecked = sharedPref.getShowSuraAccent()
                chipEnglish.isChecked = sharedPref.getShowSuraEnglish()
                chipBnIf.isChecked = sharedPref.getShowSuraBnIf()
                chipBnTaqi.isChecked = sharedPref.getShowSuraBnTaqi()
                chipBnMuhi.isChecked = sharedPref.getShowSuraBnMuhi()
                chipBnHoque.isChecked = sharedPref.getShowSuraBnHoque()

                binding.chipAccent.setOnCheckedChangeListener { _, isChecked ->
                    sharedPref.setShowSuraAccent(isChecked)
                    suraVersesAdapter.notifyDataSetChanged()
                }
                binding.chipEnglish.setOnCheckedChangeListener { _, isChecked ->
                    sharedPref.setShowSuraEnglish(isChecked)
                    suraVersesAdapter.notifyDataSetChanged()
                }
                binding.chipBnHoque.setOnCheckedChangeListener { _, isChecked ->
                    sharedPref.setShowSuraBnHoque(isChecked)
                    suraVersesAdapter.notifyDataSetChanged()
                }
                binding.chipBnIf.setOnCheckedChangeListener { _, isChecked ->
                    sharedPref.setShowSuraBnIf(isChecked)
                    suraVersesAdapter.notifyDataSetChanged()
                }
                binding.chipBnMuhi.setOnCheckedChangeListener { _, isChecked ->
                    sharedPref.setShowSuraBnMuhi(isChecked)
                    suraVersesAdapter.notifyDataSetChanged()
                }
                binding.chipBnTaqi.setOnCheckedChangeListener { _, isChecked ->
                    sharedPref.setShowSuraBnTaqi(isChecked)
                    suraVersesAdapter.notifyDataSetChanged()
                }

                // A last-read verse that cannot be read counts as none. A continue prompt appears
                // only for the same sura with a positive start time; e.g. a saved verse of this
                // sura at 65000 ms asks "Continue from 1:5". Every other case plays from 0, and
                // end time 0 is passed throughout.
                binding.fabPlay.setOnClickListener {

                    val lastReadSuraVerse: SuraVersesItem? =
                    try {
                        sharedPref.getLastReadSuraVerse()
                    } catch (e: Exception) {
                        null
                    }

                    lastReadSuraVerse?.let {
                        if (it.sura_id == args.sura.id) {
                            if (it.start_time > 0) {
                                MaterialAlertDialogBuilder(
                                    requireContext(),
                                )
                                    .setTitle("Continue from ${getFormattedTime(it.start_time)}")
                                    .setNegativeButton("No") { _, _ ->
                                        downloadAudioFromUrl(0, 0)
                                    }
                                    .setPositiveButton("Yes") { _, _ ->
                                        downloadAudioFromUrl(it.start_time, 0)
                                    }
                                    .show()
                            } else {
                                downloadAudioFromUrl(0, 0)
                            }
                        } else {
                            downloadAudioFromUrl(0, 0)
                        }
                    } ?: kotlin.run {
                        downloadAudioFromUrl(0, 0)
                    }
                }


                ivStop.setOnClickListener {
                    stopMusicService()
                }
                ivResume.setOnClickListener {
                    resumeMusicService()
                }
                ivPause.setOnClickListener {
                    pauseMusicService()
                }
                ivNext.setOnClickListener {
                    // previousSelectedItem is the highlighted index, or -1 for none; next is
                    // skipped on the last item. e.g. with 7 verses and index 6 selected nothing
                    // happens, and with index 2 it seeks to verse 3's start time, using 0 when
                    // that is null.
                    if (suraVersesAdapter.previousSelectedItem > -1 && suraVersesAdapter.previousSelectedItem < suraVersesAdapter.itemCount - 1) {
                        changeMusicPlayerTime(
                            suraVersesAdapter.suraVerses[suraVersesAdapter.previousSelectedItem + 1]?.start_time
                                ?: 0,
                        )
                    }
                }

                ivPrev.setOnClickListener {
                    // Previous needs an index from 1 up to itemCount-1, so the first verse and
                    // "none selected" (-1) are no-ops.
                    if (suraVersesAdapter.previousSelectedItem in 1..<suraVersesAdapter.itemCount) {
                        changeMusicPlayerTime(
                            suraVersesAdapter.suraVerses[suraVersesAdapter.previousSelectedItem - 1]?.start_time
                                ?: 0,
                        )
                    }
                }
            }
        }
    }

    /**
     * Verse numbers are 1-based; e.g. "5" scrolls adapter index 4 to the top. Non-numeric input,
     * or a number above itemCount, shows a toast and leaves the dialog open.
     */
    private fun showGoToVerseDialog() {
        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
        ).create()
        val view = layoutInflater.inflate(
            R.layout.dialog_find_sura_verse_no,
            null,
        )

        val btnFind = view.findViewById<Button>(R.id.btn_find)
        val btnClose = view.findViewById<Button>(R.id.btn_close)
        btnClose.setOnClickListener { dialog.dismiss() }

        val etVerseNo: EditText = view.findViewById(R.id.et_verse_no)

        btnFind.setOnClickListener {
            val verseNo = etVerseNo.text.toString().toIntOrNull()
            if (verseNo != null && verseNo <= suraVersesAdapter.itemCount) {
                (binding.rvSuraVerses.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    verseNo - 1, 0
                )
                dialog.dismiss()
            } else {
                Toast.makeText(context, "Please enter valid verse no", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.setView(view)
        dialog.show()
    }

    /**
     * Shown on childFragmentManager, so the dialog's lifetime follows this fragment.
     */
    private fun showSuraVerseTafsirDialog(suraVersesItem: SuraVersesItem) {
        SuraVerseTafsirDialogFragment(
            args.sura,
            suraVersesItem,
        ).show(childFragmentManager, "SuraVerseTafsirDialogFragment")
    }

    /**
     * Called from onPrepared when the service is not already playing. It prompts only for a saved
     * verse of this sura with a positive start time. Unlike the play-button prompt, "No" clears
     * the saved verse here, so the prompt does not come back, and nothing plays.
     */
    private fun resumeLastSuraAudio() {
        val lastReadSuraVerse: SuraVersesItem? = try {
            sharedPref.getLastReadSuraVerse()
        } catch (e: Exception) {
            null
        }
        lastReadSuraVerse?.let {
            if (it.sura_id == args.sura.id) {
                if (it.start_time > 0) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Continue from ${getFormattedTime(it.start_time)}")
                        .setNegativeButton("No") { _, _ ->
                            sharedPref.setLastReadSuraVerse(null)
                        }
                        .setPositiveButton("Yes") { _, _ ->
                            downloadAudioFromUrl(it.start_time, 0)
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Prepares the URL asynchronously, and success arrives in onPrepared. Only exceptions thrown
     * while setting up here hide the play button.
     */
    private fun isAudioFile(urlString: String) {
        try {
            audioFileCheckMediaPlayer = MediaPlayer()
            audioFileCheckMediaPlayer?.setDataSource(urlString)
            audioFileCheckMediaPlayer?.setOnPreparedListener(this)
            audioFileCheckMediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            binding.fabPlay.visibility = View.GONE
        }
    }

    /**
     * Converts milliseconds to h:m:s without zero padding; the hour part is dropped when it is 0,
     * a zero minute prints as "0:", and hours wrap at 24. e.g. 3,725,000 ms gives "1:2:5", and
     * 42,000 ms gives "0:42".
     */
    private fun getFormattedTime(progress: Int): String {
        val second = (progress / 1000) % 60
        val minute = (progress / (1000 * 60)) % 60
        val hour = (progress / (1000 * 60 * 60)) % 24

        return (if (hour >= 1) "$hour:" else "") + (if (minute >= 1) "$minute:" else "0:") + second
    }

    private fun loadSuraVerses() {
        showHideRecyclerView(true, false, false)
        suraVersesViewModel.getSuraVerses(token, args.sura.id)
    }

    /**
     * Callers pass exactly one true value, so one panel is visible at a time.
     */
    private fun showHideRecyclerView(
        isLoaderVisible: Boolean,
        isContentVisible: Boolean,
        isNoRecordVisible: Boolean,
    ) {
        binding.clLoader.visibility = if (isLoaderVisible) View.VISIBLE else View.GONE
        binding.clMainContent.visibility = if (isContentVisible) View.VISIBLE else View.GONE
        binding.tvNoRecords.visibility = if (isNoRecordVisible) View.VISIBLE else View.GONE
    }

    /**
     * Binding with BIND_AUTO_CREATE creates the service if it is not running; binding here and
     * unbinding in onStop limits service callbacks to the started state.
     */
    override fun onStart() {
        super.onStart()
        Intent(context, SuraVerseAudioPlayerService::class.java).also { intent ->
            context?.bindService(
                intent,
                suraVerseAudioPlayerServiceConnection,
                Context.BIND_AUTO_CREATE,
            )
        }

    }

    /**
     * Leaving the screen drops keep-screen-on whatever the playback state.
     */
    override fun onStop() {
        super.onStop()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        context?.unbindService(suraVerseAudioPlayerServiceConnection)
        mBoundService = false
    }

    /**
     * Releases the probe player in case it never reached onPrepared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        audioFileCheckMediaPlayer?.release()
        _binding = null
    }

    /**
     * On connect, the binder is cast to the service's own binder type, the service reference is
     * kept, and this fragment is registered to receive the playback events handled below.
     */
    private val suraVerseAudioPlayerServiceConnection: ServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, myBinder: IBinder?) {
                val binder = myBinder as SuraVerseAudioPlayerService.SuraVerseServiceBinder
                suraVerseAudioPlayerService = binder.service
                binder.setSuraEventEventListener(this@SuraVersesFragment)
                mBoundService = true
            }

            override fun onServiceDisconnected(arg0: ComponentName?) {
                mBoundService = false
            }
        }

    /**
     * All service callbacks go through _binding?.run, so events that arrive after the view is
     * destroyed are ignored.
     */
    override fun onAudioPause() {
        _binding?.run {
            ivResume.visibility = View.VISIBLE
            ivPause.visibility = View.GONE
        }
    }

    override fun onAudioResume() {
        _binding?.run {
            ivResume.visibility = View.GONE
            ivPause.visibility = View.VISIBLE
        }
    }

    /**
     * Updates happen only when the reported URL contains this sura's audio URL, ignoring case, so
     * playback of another sura does not move this screen. The first matching update also reveals
     * the controls; changeFocus returns the index to scroll to, or null for no scroll.
     */
    override fun onSeekbarUpdate(suraUrl: String, progress: Int) {
        _binding?.run {
            if (args.sura?.audio?.let { suraUrl.contains(it, true) } == true) {


                if (fabPlay.visibility == View.VISIBLE) {
                    fabPlay.visibility = View.GONE
                    clAudioControls.visibility = View.VISIBLE
                }
                sbSuraVerse.progress = progress
                tvCurrentTime.text = getFormattedTime(progress)

                suraVersesAdapter.changeFocus(progress)?.let {
                    (rvSuraVerses.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        it, 0
                    )
                }
            }
        }
    }

    /**
     * Resets the controls to their idle state and clears the highlighted verse when its index is
     * in range, setting the index back to -1.
     */
    override fun onAudioStop() {
        _binding?.run {
            fabPlay.visibility = View.VISIBLE
            ivResume.visibility = View.GONE
            ivPause.visibility = View.VISIBLE
            clAudioControls.visibility = View.GONE

            if (suraVersesAdapter.previousSelectedItem != -1 && suraVersesAdapter.previousSelectedItem < suraVersesAdapter.itemCount) {
                suraVersesAdapter.suraVerses[suraVersesAdapter.previousSelectedItem]?.selected =
                    false
                suraVersesAdapter.notifyItemChanged(suraVersesAdapter.previousSelectedItem)
                suraVersesAdapter.previousSelectedItem = -1
            }
        }
    }

    /**
     * Same reset as onAudioStop, and it also clears the saved last-read verse, so the next play
     * starts without a continue prompt.
     */
    override fun onComplete() {
        _binding?.run {
            fabPlay.visibility = View.VISIBLE
            ivResume.visibility = View.GONE
            ivPause.visibility = View.VISIBLE
            clAudioControls.visibility = View.GONE
            sharedPref.setLastReadSuraVerse(null)

            if (suraVersesAdapter.previousSelectedItem != -1 && suraVersesAdapter.previousSelectedItem < suraVersesAdapter.itemCount) {
                suraVersesAdapter.suraVerses[suraVersesAdapter.previousSelectedItem]?.selected =
                    false
                suraVersesAdapter.notifyItemChanged(suraVersesAdapter.previousSelectedItem)
                suraVersesAdapter.previousSelectedItem = -1
            }
        }
    }

    /**
     * The probe succeeded, so the play button is shown; a resume prompt is offered only when the
     * service has not already started; the probe player is then released.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        binding.fabPlay.visibility = View.VISIBLE
        if (!SuraVerseAudioPlayerService.mStart) {
            resumeLastSuraAudio()
        }
        audioFileCheckMediaPlayer?.release()
    }
}
