package com.raldatia.call.util.dks.speech

/**
 * Callbacks of [Dks]. All of them arrive on the main thread.
 */
interface DksListener {
    fun onDksLiveSpeechResult(liveSpeechResult: String)
    fun onDksFinalSpeechResult(speechResult: String)
    fun onDksLiveSpeechFrequency(frequency: Float)
    fun onDksLanguagesAvailable(defaultLanguage: String?, supportedLanguages: ArrayList<String>?)
    fun onDksSpeechError(errMsg: String)
}
