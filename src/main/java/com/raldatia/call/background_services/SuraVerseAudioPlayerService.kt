/*
 * Plays one sura audio file from local storage in an Android service that other code drives by
 * sending intent actions. ACTION_PLAY copies the track fields from the intent and calls play,
 * which prepares a MediaPlayer in the background. When preparation finishes, onPrepared starts
 * playback, seeks to startTime, puts the service in the foreground with a notification and starts
 * progressRunnable on the main looper. That runnable sends the position to the listener registered
 * through the binder once a second, and it stops the service once endTime is reached. The
 * notification's pause, resume and stop buttons send intents back to this same service, and the
 * shared mStart flag is true only between preparation and stop or completion.
 */
package com.raldatia.call.background_services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldatia.call.R
import com.raldatia.call.interfaces.SuraVerseEventListener
import com.raldatia.call.ui.activity.ViewPagerActivity
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.SharedPref
import java.io.File

class SuraVerseAudioPlayerService : Service(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    private val TAG = this.javaClass.simpleName
    private val suraVerseServiceBinder = SuraVerseServiceBinder()
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var sharedPref: SharedPref
    private var suraVerseEventListener: SuraVerseEventListener? = null
    var suraFile: File? = null
    var url: String? = "https://audio.example/media/audio/sura/114.mp3"
    var suraNameBn: String? = "Sura Kawsar"
    /**
     * startTime and endTime are in milliseconds, the same unit as MediaPlayer positions. A value
     * of 0 or less turns the bound off, so a startTime of 0 plays from the beginning and an
     * endTime of 0 plays to the end of the file.
     */
    var startTime: Int? = 0
    var endTime: Int? = 0
    /**
     * Holds the last position sampled by progressRunnable. ACTION_CHANGE_TIME falls back to it
     * when the intent carries no "progress" extra.
     */
    private var currentProgress: Int = 0
    private lateinit var notificationManager: NotificationManagerCompat
    /**
     * The same ID is used for startForeground and for the later notify calls, so pause and resume
     * replace the foreground notification instead of adding a second one.
     */
    private val NOTIFICATION_ID = 107
    private val NOTIFICATION_CHANNEL_ID = "com.raldatia.suraverse"

    /**
     * Bound to the main looper, so progressRunnable and the listener callbacks it makes run on the
     * UI thread.
     */
    private val progressHandler: Handler = Handler(Looper.getMainLooper())
    val PROGRESS_UPDATE_INTERVAL_MS: Long = 1000

    override fun onCreate() {
        super.onCreate()
        sharedPref = SharedPref(applicationContext)
        notificationManager = NotificationManagerCompat.from(applicationContext)

        val notificationChannel = NotificationChannelCompat.Builder(
            NOTIFICATION_CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        )
            .setSound(null, null) // Disable sound for the notification
            .setName("Audio Player")
            .setDescription("Raldatia sura audio player").build()
        notificationManager.createNotificationChannel(notificationChannel)

    }

    // Publishes the playback position every interval and stops once the end time is reached
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (mediaPlayer?.isPlaying == true) {
                currentProgress = mediaPlayer?.currentPosition ?: 0

                // An endTime of 0 means no bound. With endTime 45000 and a sampled position of
                // 45200, stop() ends the service. Because sampling happens once per interval,
                // playback can pass endTime by up to about one second.
                if ((endTime ?: 0) > 0) {
                    if ((mediaPlayer?.currentPosition ?: 0) >= (endTime ?: 0)) {
                        stop()
                        // Returning here skips the reschedule below, so the loop ends together
                        // with playback.
                        return
                    }

                }

                suraVerseEventListener?.onSeekbarUpdate(
                    url ?: "",
                    currentProgress
                )
            }
            // The runnable is rescheduled even when the player isn't playing. Only stop, complete
            // and pause take it off the handler.
            progressHandler.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
        }
    }

    /**
     * The suppression covers getSerializableExtra, which is deprecated on newer API levels.
     */
    @Suppress("DEPRECATION")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or an unknown action matches no branch and changes nothing.
        when (intent?.action) {
            ACTION_PLAY -> {
                url = intent?.getStringExtra("audio_url")
                suraNameBn = intent?.getStringExtra("sura_name_bn")
                startTime = intent?.getIntExtra("start_time", 0)
                endTime = intent?.getIntExtra("end_time", 0)
                // If the "sura_audio_file" extra is missing, the cast gives null and play only
                // shows a toast.
                suraFile = intent?.getSerializableExtra("sura_audio_file") as File?

                play()
            }

            ACTION_STOP -> {
                stop()
            }

            ACTION_PAUSE -> {
                pause()
            }

            ACTION_CHANGE_TIME -> {
                val progress = intent?.getIntExtra("progress", currentProgress) ?: currentProgress
                changeMusicPlayerTime(progress)
            }

            ACTION_RESUME -> {
                resume()
            }
        }

        // START_STICKY lets the system recreate the service after it is killed. The intent passed
        // on restart is null, so no action runs.
        return START_STICKY
    }

    private fun play() {
        try {
            // Only a local file that exists is played. Otherwise a toast is shown and the player
            // is left as it was.
            if (suraFile != null && suraFile!!.exists()) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                } else {
                    // MediaPlayer accepts setDataSource only in the idle state, so an existing
                    // player is reset before it is reused for a new track.
                    mediaPlayer!!.reset()
                }

                // A partial wake lock keeps the CPU running during playback while the screen is
                // off. This needs the WAKE_LOCK permission.
                mediaPlayer?.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
                mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )

                mediaPlayer?.setDataSource(suraFile!!.path)

                mediaPlayer?.setOnPreparedListener(this)
                mediaPlayer?.setOnCompletionListener(this)
                mediaPlayer?.setOnErrorListener(this)

                // prepareAsync returns at once. Playback continues in onPrepared, and failures
                // arrive in onError.
                mediaPlayer?.prepareAsync()

            } else {
                Toast.makeText(applicationContext, "URL not available for this sura", Toast.LENGTH_SHORT).show()
            }

        } catch (ex: Exception) {
            // Exceptions from setDataSource or an invalid player state are reported through
            // HelperUtils under the label "play".
            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, "play")
        }
    }

    /**
     * Streams from url instead of the local file. It sets up the player the same way as play but
     * registers no error listener.
     */
    private fun playFromUrl() {
        try {
            if (url != null) {
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer()
                } else {
                    mediaPlayer!!.reset()
                }

                mediaPlayer?.setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
                mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )

                mediaPlayer?.setDataSource(url)

                mediaPlayer?.setOnPreparedListener(this)
                mediaPlayer?.setOnCompletionListener(this)

                mediaPlayer?.prepareAsync()

            } else {
                Toast.makeText(applicationContext, "URL not available for this sura", Toast.LENGTH_SHORT).show()
            }

        } catch (ex: Exception) {
            Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, "play")
        }
    }

    /**
     * The end check uses the current position, not the requested one. With endTime 30000 and the
     * player at 31000, the service stops whatever progress is. A seek from 10000 to 40000 is
     * allowed, and progressRunnable then stops the service on its next tick.
     */
    private fun changeMusicPlayerTime(progress: Int) {
        if ((endTime ?: 0) > 0) {
            if ((mediaPlayer?.currentPosition ?: 0) >= (endTime ?: 0)) {
                this.stop()
                return
            }

        }
        mediaPlayer?.seekTo(progress)
    }

    private fun pause() {
        // The player has to be playing, so a repeated pause does nothing. The notification is
        // rebuilt after pausing, so it shows the play icon with ACTION_RESUME.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
            suraVerseEventListener?.onAudioPause()
            progressHandler.removeCallbacks(progressRunnable)

            // Update the notification to reflect the pause
            val notification = createNotification()
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun resume() {
        // This runs whenever the player isn't playing. If mediaPlayer is null, the safe call skips
        // start, but the listener and the notification are still updated.
        if (mediaPlayer?.isPlaying != true) {
            mediaPlayer?.start()
            suraVerseEventListener?.onAudioResume()
            progressHandler.postDelayed(progressRunnable, PROGRESS_UPDATE_INTERVAL_MS)

            // Update the notification to reflect the resume
            val notification = createNotification()
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun stop() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        progressHandler.removeCallbacks(progressRunnable)
        suraVerseEventListener?.onAudioStop()
        // The flag is cleared before the service ends, so code that reads it sees that playback
        // has finished.
        mStart = false
        // stopForeground(true) removes the notification, and stopSelf leads to onDestroy, which
        // releases the player.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Does the same as stop, but reports onComplete to the listener instead of onAudioStop.
     */
    private fun complete() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
        progressHandler.removeCallbacks(progressRunnable)
        suraVerseEventListener?.onComplete()
        mStart = false
        stopForeground(true)
        stopSelf()
    }

    private fun createNotification(): Notification {
        // Create an intent that will be fired when the user clicks the notification
        val intent = Intent(this, ViewPagerActivity::class.java)

        // Create a pending intent which will be fired when the user clicks the notification
        // If SDK_INT is M or above use the FLAG_IMMUTABLE
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, and apps targeting API 31 or later must state
            // mutability. Older versions get no flags.
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                0
            )
        }

        // Create a pause or resume intent depending on whether the media player is playing
        val pauseResumeIcon: Int
        val pauseResumeIntent: Intent

        // The button is chosen from the player's state at the moment the notification is built. A
        // playing player gets a pause button, and any other state gets a resume button.
        if (mediaPlayer?.isPlaying == true) {
            // Set the state to paused
            pauseResumeIcon = R.drawable.ic_baseline_pause_24
            pauseResumeIntent = Intent(this, SuraVerseAudioPlayerService::class.java)
            pauseResumeIntent.action = ACTION_PAUSE
        } else {
            // Set the state to resumed
            pauseResumeIcon = R.drawable.ic_baseline_play_arrow_24
            pauseResumeIntent = Intent(this, SuraVerseAudioPlayerService::class.java)
            pauseResumeIntent.action = ACTION_RESUME
        }

        // Create a pending intent for the pause or resume action
        val pausePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The pause/resume and stop PendingIntents both use request code 0. They stay distinct
            // because their intents have different actions, and FLAG_UPDATE_CURRENT updates a
            // matching one in place.
            PendingIntent.getService(
                this,
                0,
                pauseResumeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getService(
                this,
                0,
                pauseResumeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Create a stop intent for the stop action
        val stopIntent = Intent(this, SuraVerseAudioPlayerService::class.java)
        stopIntent.action = ACTION_STOP

        // Create a pending intent for the stop action
        val stopPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getService(
                this,
                0,
                stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getService(
                this,
                0,
                stopIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Create and return the notification
        return NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Raldatia Sura audio player")
            .setContentText("$suraNameBn is playing now")
            .setSmallIcon(R.drawable.icon)
            .setContentIntent(pendingIntent)
            .addAction(pauseResumeIcon, "Pause/Resume", pausePendingIntent)
            .addAction(R.drawable.ic_baseline_stop_24, "Stop", stopPendingIntent)
            .build()
    }

    /**
     * release frees the player's native resources. Setting the field to null makes the next play
     * create a new MediaPlayer.
     */
    override fun onDestroy() {
        super.onDestroy()

        // On destroy, don't forget to release the MediaPlayer object
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }

    }

    /**
     * Clients get the binder, through which they reach the service and register the listener.
     */
    override fun onBind(intent: Intent?): IBinder {
        return suraVerseServiceBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)

    }

    companion object {
        private var instance: SuraVerseAudioPlayerService? = null
        fun getInstance(): SuraVerseAudioPlayerService {
            if (instance == null) {
                instance = SuraVerseAudioPlayerService()
            }
            return instance!!
        }

        /**
         * This flag lives in the companion object, so it is shared by every instance and readable
         * without a binding.
         */
        var mStart = false

        // Intent actions
        const val ACTION_PLAY = "com.raldatia.suraverse.action.PLAY"
        const val ACTION_STOP = "com.raldatia.suraverse.action.STOP"
        const val ACTION_PAUSE = "com.raldatia.suraverse.action.PAUSE"
        const val ACTION_RESUME = "com.raldatia.suraverse.action.RESUME"
        const val ACTION_CHANGE_TIME = "com.raldatia.suraverse.action.CHANGE_TIME"
    }


    /**
     * startForeground is called only here, after preparation, so the notification appears only
     * once audio has actually started. Exceptions are logged under "onPrepared" and are not
     * rethrown.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        try {
            mediaPlayer?.start()

            if ((startTime ?: 0) > 0) {
                mediaPlayer?.seekTo(startTime ?: 0)
            }

            mStart = true

            // Create the notification
            val notification = createNotification()
            startForeground(NOTIFICATION_ID, notification)

            // Removing the callback before posting keeps a single progress loop when play is
            // called again while a loop is still pending.
            progressHandler.removeCallbacks(progressRunnable)
            progressHandler.postDelayed(progressRunnable, PROGRESS_UPDATE_INTERVAL_MS)

        } catch (ex: Exception) {
            HelperUtils.errorFirebaseCrashlytics(ex, TAG, "onPrepared")
        }
    }

    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
        Log.e("TAG", "onBufferingUpdate: $percent")
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not go on to call
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Toast.makeText(applicationContext, "Error Loading the sura", Toast.LENGTH_SHORT).show()
        stop()
        return true
    }

    override fun onCompletion(mp: MediaPlayer?) {
        this.complete()
    }

    /**
     * Only one listener is kept. Each call to setSuraEventEventListener replaces the previous
     * listener, and the service never clears it.
     */
    inner class SuraVerseServiceBinder : Binder() {
        val service: SuraVerseAudioPlayerService
            get() = this@SuraVerseAudioPlayerService

        fun setSuraEventEventListener(suraVerseEventListener: SuraVerseEventListener) {
            this@SuraVerseAudioPlayerService.suraVerseEventListener = suraVerseEventListener
        }
    }

}
