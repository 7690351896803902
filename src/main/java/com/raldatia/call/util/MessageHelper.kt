/*
 * Keeps one sender and receiver pair in the companion, so every instance shares it. getInstance
 * creates a single instance lazily, without locking.
 */
package com.raldatia.call.util

class MessageHelper {

    companion object {
        private var instance: MessageHelper? = null

        fun getInstance(): MessageHelper {
            if (instance == null) {
                instance = MessageHelper()
            }
            return instance!!
        }
        private var mSender: String = ""
        private var mReceiver: String = ""
    }

    fun setSenderReceiver(sender: String, receiver: String) {
        mSender = sender
        mReceiver = receiver
    }

    /**
     * Both names must match the stored pair, ignoring case.
     */
    fun isChatVisible(sender: String, receiver: String): Boolean {
        return mSender.equals(sender, ignoreCase = true) &&
                mReceiver.equals(receiver,ignoreCase = true)
    }
}
