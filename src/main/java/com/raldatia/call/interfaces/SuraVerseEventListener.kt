/*
 * Callbacks for audio playback: completion, progress per URL, pause, resume and stop.
 */
package com.raldatia.call.interfaces

interface SuraVerseEventListener {
    fun onComplete()
    fun onSeekbarUpdate(suraUrl: String, progress: Int)
    fun onAudioPause()
    fun onAudioResume()
    fun onAudioStop()
}
