/*
 * Keeps one SpeechRecognizer, created on the first start and reused for every listen. The
 * listening flag, set by startSpeechRecognition and cleared by closeSpeechOperations, by an error
 * or by a final result in single-shot mode, decides whether callbacks call listen() again. Each
 * listen builds a fresh intent, so a language change applies to the next round. Languages are
 * requested once at construction and reported later through onDksLanguagesAvailable.
 */
package com.raldatia.call.util.dks.speech

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.fragment.app.FragmentManager

/**
 * Speech to text on the platform's SpeechRecognizer. Partial results go to
 * onDksLiveSpeechResult, final ones to onDksFinalSpeechResult. With continuous recognition on,
 * listening starts again after each result and after a silence, until closeSpeechOperations.
 * Must be used from the main thread. The fragmentManager is taken as the callers pass it; this
 * helper shows no dialogs.
 */
class Dks(
    private val application: Application,
    private var speechLanguage: String,
    fragmentManager: FragmentManager,
    private val dksListener: DksListener
) {
    /**
     * Read only inside callbacks, so a change takes effect at the next result or silence.
     */
    private var continuousSpeechRecognition = false
    private var speechRecognizer: SpeechRecognizer? = null
    private var listening = false

    private val recognitionListener = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {
            dksListener.onDksLiveSpeechFrequency(rmsdB)
        }

        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}

        override fun onError(error: Int) {
            // Only no match and speech timeout count as silence. In continuous mode
            // ERROR_SPEECH_TIMEOUT restarts without a report, while ERROR_NETWORK ends listening
            // and reaches onDksSpeechError with its number.
            val silence = error == SpeechRecognizer.ERROR_NO_MATCH ||
                    error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT
            if (listening && continuousSpeechRecognition && silence) {
                listen()
            } else {
                listening = false
                dksListener.onDksSpeechError("Speech recognition error $error")
            }
        }

        override fun onResults(results: Bundle?) {
            // Only the top hypothesis is reported; a missing or empty list reports nothing but
            // still restarts or stops below.
            firstResult(results)?.let { dksListener.onDksFinalSpeechResult(it) }
            if (listening && continuousSpeechRecognition) listen() else listening = false
        }

        override fun onPartialResults(partialResults: Bundle?) {
            firstResult(partialResults)?.let { dksListener.onDksLiveSpeechResult(it) }
        }

        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    init {
        requestLanguages()
    }

    fun setCurrentSpeechLanguage(language: String) {
        speechLanguage = language
    }

    fun setContinuousSpeechRecognition(continuous: Boolean) {
        continuousSpeechRecognition = continuous
    }

    fun startSpeechRecognition() {
        // Checked on each start; when no service is available nothing is created and the flag is
        // left as it was.
        if (!SpeechRecognizer.isRecognitionAvailable(application)) {
            dksListener.onDksSpeechError("Speech recognition is not available")
            return
        }
        // Kept until closeSpeechOperations nulls it, after which the next start creates a new
        // recognizer with the listener attached.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(application).apply {
                setRecognitionListener(recognitionListener)
            }
        }
        listening = true
        listen()
    }

    /**
     * Stops listening and frees the recognizer. Safe to call more than once.
     */
    fun closeSpeechOperations() {
        listening = false
        // Cancel stops an active session before destroy frees it; both calls are skipped when no
        // recognizer exists.
        speechRecognizer?.cancel()
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    private fun listen() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, speechLanguage)
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        // Does nothing when the recognizer is null, for example after closeSpeechOperations.
        speechRecognizer?.startListening(intent)
    }

    private fun firstResult(results: Bundle?): String? =
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()

    /**
     * Asks the installed recognizer for its languages. Without a recognizer no answer comes.
     */
    private fun requestLanguages() {
        // A null details intent means no recognizer offers its languages, and then no broadcast is
        // sent.
        val detailsIntent = RecognizerIntent.getVoiceDetailsIntent(application) ?: return
        application.sendOrderedBroadcast(detailsIntent, null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (resultCode != Activity.RESULT_OK) return
                // getResultExtras(true) gives an empty bundle when none was set, so either value
                // can reach the listener as null.
                val extras = getResultExtras(true)
                dksListener.onDksLanguagesAvailable(
                    extras.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE),
                    extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)
                )
            }
        }, null, Activity.RESULT_OK, null, null)
    }
}
