/*
 * Shows a patient queue in a RecyclerView, giving each row a status label, colors, a serial
 * number, a live wait timer and the clock time that wait should end. setData orders incoming rows
 * so that a seen entry leads, running entries follow it and the others trail. onBindViewHolder
 * then works out each row's serial from the rows above it through serialAt. countDownTimer starts
 * or resumes a per-position Android CountDownTimer kept in timerMap, and hands over to
 * countUpTimer when the wait runs out or the shared countDownTime flag is off. destroyBothTimer
 * stops a row's timers and zeroes its display, and clearData cancels every stored timer before
 * emptying the list.
 */
package com.raldatia.call.adapter

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.raldatia.call.R
import com.raldatia.call.databinding.PatientQueueLayoutBinding
import com.raldatia.call.models.chamber.AppointmentQueue
import com.raldatia.call.models.chamber.UpdateSerial
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The Context is used only to resolve colors with ContextCompat; each holder remembers the
 * WaitingTime made by its last bind.
 */
class QueueAdapter(private val context: Context) :
    RecyclerView.Adapter<QueueAdapter.MyViewHolder>() {

    val TAG = "NotificationAdapter"
    /**
     * Set at the start of each bind to the rows counted since the nearest running or seen row
     * above, so a row's serial and wait do not depend on the order rows are bound in.
     */
    var sl: Int = 0
    /**
     * Rows in display order. setData adds to this list without emptying it, so replacing the queue
     * takes clearData first.
     */
    var serialList = mutableListOf<AppointmentQueue>()
    /**
     * Timer state per adapter position, not per patient. Entries outlive rebinds so a row resumes
     * its deadline, and in this class only clearData removes them; a different item later bound at
     * the same position takes over the stored deadline.
     */
    var timerMap: HashMap<Int, QueueAdapter.WaitingTime> = hashMapOf()
    /**
     * Shared by every row: while it is false, each running countdown switches to counting up on
     * its next tick, and destroyBothTimer sets it back to true.
     */
    var countDownTime: Boolean = true

    // The latest "seen" entry goes first, "running" entries follow it, the rest are appended.
    fun setData(data: List<AppointmentQueue>) {
        sl = 0
        // isService becomes 1 once a seen entry sits at index 0, and runner counts the running
        // entries already placed, so isService + runner is the slot just after the seen entry and
        // the running entries before it.
        var isService = 0; var runner = 0
        // Example: [A serialized, B running, C seen, D running] gives [A], then [B, A], then [C,
        // B, A] with isService = 1, then D at index 2 for [C, B, D, A].
        data.forEach {
            when (it.appointment_status.lowercase()) {
                "running" -> {
                    serialList.add(isService + runner, it)
                    runner++
                }
                "seen" -> {
                    // Only one seen entry is kept at the head: a later seen entry replaces the one
                    // at index 0 rather than stacking, and this includes a seen entry left from an
                    // earlier setData.
                    if (serialList.size >= 1 && serialList[0].appointment_status.equals(
                            "seen",
                            true
                        )
                    ) {
                        serialList.set(0, it)
                    } else {
                        serialList.add(0, it)
                    }
                    isService = 1
                }
                else -> serialList.add(it)
            }
        }
        notifyDataSetChanged()
    }

    fun updateData(index: Int, data: AppointmentQueue) {
        // Replaces the row in place without notifying the adapter or touching its timerMap entry,
        // so the new values show only once the adapter is notified and the row rebinds; index must
        // be within serialList.
        serialList.set(index, data)
    }

    fun clearData() {
        // Every stored timer is cancelled before the entries are dropped, since a running
        // CountDownTimer keeps ticking and writing to its TextViews after its entry is gone.
        timerMap.values.forEach {
            it.countDownTimer?.cancel()
            it.countUpTimer?.cancel()
        }
        timerMap.clear()
        serialList.clear()
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: PatientQueueLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This holder's WaitingTime from its last bind; onBindViewHolder cancels its
         * countDownTimer before rebinding, so a recycled view stops showing another position's
         * timer.
         */
        var waitingTime: WaitingTime? = null
    }

    interface OnListener {
        fun onUpdate(updateSerial: UpdateSerial)
    }

    /**
     * Inflated without attaching to parent, as RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            PatientQueueLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Starts the wait display for a row, or resumes it when timerMap already has an entry for the
     * position. Only TextView arguments are handled, and a row with a serial or seconds of zero
     * goes to destroyBothTimer instead.
     */
    private fun countDownTimer(position: Int, waitingTime: WaitingTime, view: View, viewActualTime: View) {
        if (view is TextView && viewActualTime is TextView) {
            if (waitingTime.serial != 0 && waitingTime.seconds != 0L) {
                // A count-up left in this slot is stopped so that it and the new countdown do not
                // both write to the same views.
                if (timerMap.containsKey(position) && timerMap[position]?.countUpTimer != null) {
                    timerMap[position]?.countUpTimer?.cancel()
                    timerMap[position]?.countUpTimer = null
                }
                if (!timerMap.containsKey(position)) {
                    timerMap[position] = waitingTime
                    // The wait is serial times the per-patient seconds: serial 3 with 300 seconds
                    // gives 900,000 ms. endsAt lies that far past SystemClock.elapsedRealtime(),
                    // which keeps counting through sleep and ignores wall-clock changes.
                    var millisTime: Long =
                        (timerMap[position]!!.serial * timerMap[position]!!.seconds) * 1000
                    waitingTime.endsAt = SystemClock.elapsedRealtime() + millisTime
                    // The expected clock time is wall-clock now plus the wait, so at 14:00 the
                    // 15-minute example shows "14 : 15".
                    var c: Calendar = Calendar.getInstance()
                    c.setTimeInMillis(c.getTimeInMillis() + millisTime)
                    // Shown on the 24-hour clock with both parts zero-padded, so 14:05 shows as
                    // "14 : 05".
                    viewActualTime.text = String.format("%02d : %02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
                    timerMap[position]!!.countDownTimer =
                        object : CountDownTimer(millisTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                if(countDownTime) {
                                    // Remaining time splits into whole minutes and leftover
                                    // seconds: 125,000 ms gives 2 minutes and 125 - 120 = 5
                                    // seconds, shown as "2m 5s".
                                    val time = String.format(
                                        "%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                        )
                                    )
                                    view.text = time
                                } else {
                                    // With the shared flag off, the first tick hands over to
                                    // countUpTimer, which cancels this countdown and takes its
                                    // slot.
                                    countUpTimer(position, view, viewActualTime)
                                }
                            }

                            override fun onFinish() {
                                view.text = "0m 0s"
                                viewActualTime.visibility=View.GONE
                                // Marks the row overdue, so its count-up keeps going even after
                                // countDownTime is true again.
                                waitingTime.timeIncreaseDecrease = true
                                countUpTimer(position, view, viewActualTime)
                            }
                        }
                    timerMap[position]!!.countDownTimer!!.start()
                } else if (timerMap.containsKey(position)) {
                    // The old countdown is cancelled before its entry is replaced, so it stops
                    // writing to views that a rebound holder may now own.
                    timerMap[position]?.countDownTimer?.cancel()
                    timerMap[position]?.countDownTimer = null
                    // A rebound row goes on with the wait it was counting, so it doesn't start
                    // again from the full wait.
                    waitingTime.endsAt = timerMap[position]!!.endsAt
                    timerMap[position] = waitingTime
                    // What is left of the carried deadline; once the deadline has passed this is
                    // zero or negative.
                    var millisTime: Long = waitingTime.endsAt - SystemClock.elapsedRealtime()
                    var c: Calendar = Calendar.getInstance()
                    c.setTimeInMillis(c.getTimeInMillis() + millisTime)
                    viewActualTime.text = String.format("%02d : %02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))

                    // Same tick and finish handling as the first branch, now counting down to the
                    // carried deadline.
                    timerMap[position]!!.countDownTimer =
                        object : CountDownTimer(millisTime, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                if(countDownTime) {
                                    val time = String.format(
                                        "%dm %ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                        )
                                    )
                                    view.text = time
                                } else {
                                    countUpTimer(position, view, viewActualTime)
                                }
                            }
                            override fun onFinish() {
                                view.text = "0m 0s"
                                viewActualTime.visibility=View.GONE
                                waitingTime.timeIncreaseDecrease = true
                                countUpTimer(position, view, viewActualTime)
                            }

                        }
                    timerMap[position]!!.countDownTimer!!.start()

                }
            } else {
                // A zero serial or zero seconds means there is no wait to show; running and seen
                // rows always land here because their bind sets serial to 0.
                destroyBothTimer(position, view, viewActualTime)
            }
        }
    }

    /**
     * Switches a row to counting up, showing how long the wait has run in total, with the expected
     * clock time moving forward. It reads timerMap[position] with !!, and the calls in
     * countDownTimer come only after that entry is stored.
     */
    internal fun countUpTimer(position: Int, view: View, viewActualTime: View) {
        if (view is TextView && viewActualTime is TextView) {
            // The running countdown is cancelled here, including when this call comes from that
            // countdown's own onTick.
            if (timerMap.containsKey(position) && timerMap[position]?.countDownTimer != null) {
                timerMap[position]?.countDownTimer?.cancel()
                timerMap[position]?.countDownTimer = null
            }
            // Counting up starts at the original wait (serial * seconds) plus the time since it
            // ran out, and adds one second per tick, with the expected time moving forward in step.
            var count: Long =
                (timerMap[position]!!.serial * timerMap[position]!!.seconds) * 1000 +
                    (SystemClock.elapsedRealtime() - timerMap[position]!!.endsAt).coerceAtLeast(0)
            // Example: serial 2 with 600 seconds and a deadline passed 30 seconds ago gives
            // 1,230,000 ms; the first tick adds a second before showing it, so it reads "20m 31s".
            var c: Calendar = Calendar.getInstance()
            c.setTimeInMillis(c.getTimeInMillis() + count)
            // The count-up is stored in the countDownTimer slot, not countUpTimer, so anything
            // that cancels countDownTimer, such as the holder cancel in onBindViewHolder or
            // clearData, stops it too. It runs for at most 24 hours at one tick per second.
            timerMap[position]!!.countDownTimer =
                object : CountDownTimer(24 * 60 * 60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The flag and the overdue mark are read on every tick from whatever entry
                        // is now at the position, so a rebind or a change to countDownTime takes
                        // effect within a second.
                        if (!countDownTime || timerMap[position]?.timeIncreaseDecrease == true) {
                            count += 1000
                            c.timeInMillis = c.timeInMillis + (1 * 1000)
                            viewActualTime.text = String.format("%02d : %02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
                            val time = String.format(
                                "%dm %ds", TimeUnit.MILLISECONDS.toMinutes(count),
                                TimeUnit.MILLISECONDS.toSeconds(count) - TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(count)
                                )
                            )
                            view.text = time
                        } else {
                            // Stops itself once countDownTime is back on and this row is not
                            // counting up as overdue.
                            cancel()
                        }
                    }

                    // Nothing happens when the 24-hour limit is reached; the last shown text
                    // stays.
                    override fun onFinish() {
                    }

                }
            timerMap[position]!!.countDownTimer!!.start()
        }
    }

    /**
     * The timerMap entry stays in place, so a later bind at this position takes the branch that
     * goes on with its wait.
     */
    private fun destroyBothTimer(position: Int, view: View, viewActualTime: View) {
        if (timerMap.containsKey(position) && timerMap[position]?.countDownTimer != null) {
            timerMap[position]?.countDownTimer?.cancel()
            timerMap[position]?.countDownTimer = null
        }
        if (timerMap.containsKey(position) && timerMap[position]?.countUpTimer != null) {
            timerMap[position]?.countUpTimer?.cancel()
            timerMap[position]?.countUpTimer = null
        }
        // Turning countDownTime back on is global: it makes every count-up timer of a row not
        // marked overdue cancel itself on its next tick.
        countDownTime=true
        // Only the wait view is type-checked; viewActualTime is hidden as a plain View.
        if (view is TextView) {
            view.text = "0m 0s"
            viewActualTime.visibility=View.GONE
        }
    }

    /**
     * Binds one row: its label, colors and serial come from the row's status and the rows above
     * it. Every branch ends in countDownTimer, which starts, resumes or clears the wait.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = serialList[position]
        val binding = holder.binding
        val waitingTime = WaitingTime()
        // The holder may last have shown another position; its old timer is stopped so it no
        // longer writes into these reused views, while that position's timerMap entry keeps its
        // deadline.
        holder.waitingTime?.countDownTimer?.cancel()
        holder.waitingTime = waitingTime
        // Position 0 gives 0 because serialAt's loop is then empty. With [seen, running, A, B, C],
        // binding C gives serialAt(3) = 2, so C shows serial 3.
        sl = serialAt(position - 1)
        binding.tvId.text = "${item.doctor_schedule_id}"
        binding.tvName.text = item.patient_name
        // Made visible on every bind because destroyBothTimer and a finished countdown hide it.
        binding.tvActualTime.visibility=View.VISIBLE
        when(item.appointment_status.lowercase()) {
            "serialized" -> {
                // A serialized row shows Up-Next in colorPrimary when it heads the list or follows
                // a running row. After a seen row with no running row between, as in [seen, A], A
                // shows Serialized with serial 1.
                if(position == 0 && serialList[position].appointment_status.lowercase() == "serialized") {
                    binding.tvStatus.text = "Up-Next"
                    binding.tvSerial.text = "${++sl}"
                    waitingTime.serial = sl
                    waitingTime.seconds = item.waiting_time.toLong()
                    binding.serialLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvId.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvSerial.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvWaitingTime.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvActualTime.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    countDownTimer(position, waitingTime, binding.tvWaitingTime, binding.tvActualTime)
                } else if(position != 0 && serialList[position - 1].appointment_status.lowercase() == "running") {
                    binding.tvStatus.text = "Up-Next"
                    binding.tvSerial.text = "${++sl}"
                    waitingTime.serial = sl
                    waitingTime.seconds = item.waiting_time.toLong()
                    binding.serialLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvId.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvSerial.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvWaitingTime.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    binding.tvActualTime.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                    countDownTimer(position, waitingTime, binding.tvWaitingTime, binding.tvActualTime)
                } else {
                    binding.tvStatus.text = "Serialized"
                    binding.tvSerial.text = "${++sl}"
                    waitingTime.serial = sl
                    waitingTime.seconds = item.waiting_time.toLong()
                    binding.serialLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                    binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.tvId.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.tvSerial.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.tvWaitingTime.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.tvActualTime.setTextColor(ContextCompat.getColor(context,R.color.black))
                    countDownTimer(position, waitingTime, binding.tvWaitingTime, binding.tvActualTime)
                }
            }
            "running" -> {
                binding.tvStatus.text = "Running"
                binding.tvSerial.text = "0"
                // Running and seen rows reset sl, though every bind recomputes it through
                // serialAt. Their serial of 0 sends countDownTimer to destroyBothTimer, so the
                // seconds set here are not counted.
                sl = 0
                waitingTime.serial = 0
                waitingTime.seconds = item.waiting_time.toLong()
                binding.serialLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
                binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvId.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvSerial.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvWaitingTime.setTextColor(ContextCompat.getColor(context,R.color.white))
                binding.tvActualTime.setTextColor(ContextCompat.getColor(context,R.color.white))
                countDownTimer(position, waitingTime, binding.tvWaitingTime, binding.tvActualTime)
            }
            "seen" -> {
                binding.tvStatus.text = "Seen"
                binding.tvSerial.text = "0"
                sl = 0
                waitingTime.serial = 0
                waitingTime.seconds = 0
                binding.serialLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.red_700))
                binding.tvId.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvSerial.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvWaitingTime.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvActualTime.setTextColor(ContextCompat.getColor(context,R.color.black))
                countDownTimer(position, waitingTime, binding.tvWaitingTime, binding.tvActualTime)
            }
            else -> {
                // Any status other than serialized, running or seen is labelled Absent here; the
                // row still takes the next serial and a wait like a serialized row, and serialAt
                // counts it for the rows below.
                binding.tvStatus.text = "Absent"
                ++sl
                waitingTime.serial = sl
                waitingTime.seconds = item.waiting_time.toLong()
                binding.serialLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
                binding.tvStatus.setTextColor(ContextCompat.getColor(context,R.color.red_700))
                binding.tvId.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvName.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvSerial.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvWaitingTime.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.tvActualTime.setTextColor(ContextCompat.getColor(context,R.color.black))
                countDownTimer(position, waitingTime, binding.tvWaitingTime, binding.tvActualTime)
            }

        }


    }


    /**
     * Counts rows from position up toward the top until it meets a running or seen row, which is
     * not counted; a negative position returns 0.
     */
    private fun serialAt(position: Int): Int {
        var serial = 0
        for (i in position downTo 0) {
            val status = serialList[i].appointment_status.lowercase()
            if (status == "running" || status == "seen") break
            serial++
        }
        return serial
    }

    override fun getItemCount(): Int {
        return serialList.size
    }

    /**
     * Per-row timer state: seconds is the per-patient wait, serial the row's place since the last
     * running or seen row, and the two slots hold live CountDownTimer objects.
     * timeIncreaseDecrease marks a row whose wait has run out, and endsAt is the deadline on the
     * SystemClock.elapsedRealtime() scale.
     */
    data class WaitingTime(
        var seconds: Long = 0,
        var serial: Int = 0,
        var countDownTimer: CountDownTimer? = null,
        var countUpTimer: CountDownTimer? = null,
        var timeIncreaseDecrease: Boolean = false,
        var endsAt: Long = 0,
    )
}
