/*
 * Tracks gifts as a count and a total that move together by 1 and 10, starting at one gift worth
 * 10.
 */
package com.raldatia.call.viewModel

import androidx.lifecycle.ViewModel

class GiftViewModel : ViewModel() {
    var rewardsTotalAmount: Int = 10
    var rewardsItemCount: Int = 1

    fun addGift() {
        this.rewardsTotalAmount += 10
        this.rewardsItemCount += 1
    }

    fun removeGift() {
        // Removal stops once the total reaches 0.
        if (rewardsTotalAmount <= 0) {
            return
        }
        this.rewardsTotalAmount -= 10
        this.rewardsItemCount -= 1
    }
    override fun onCleared() {
        super.onCleared()
        this.rewardsTotalAmount = 10
        this.rewardsItemCount = 1
    }
}
