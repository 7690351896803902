/*
 * Shows the recharge screen and wires two taps. Tapping the number view copies its current text to
 * the clipboard and shows a toast. Tapping the send button opens AddPaymentActivity and finishes
 * this activity, so Back from the payment screen does not return here.
 */
package com.raldatia.call.ui.payment

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.raldatia.call.databinding.ActivityRechargeBinding
import com.google.android.material.textview.MaterialTextView

class RechargeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRechargeBinding
    lateinit var tvBkashNo: MaterialTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleCoopyBkashNo()
        handleSendButtoon()
    }

    fun handleCoopyBkashNo(){

        binding.tvBkashNo.setOnClickListener {
            val clipboard = applicationContext.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The view's text is read at tap time, so whatever the layout shows is what gets
            // copied.
            clipboard.setText(binding.tvBkashNo.text.toString())
            Toast.makeText(applicationContext, "Copied :)", Toast.LENGTH_SHORT).show()
        }
    }

    fun handleSendButtoon(){

        binding.btnSend.setOnClickListener {
            val intent = Intent(this, AddPaymentActivity::class.java)
            startActivity(intent)
            // Finishing right after startActivity removes this screen from the back stack.
            this.finish()
        }
    }
}
