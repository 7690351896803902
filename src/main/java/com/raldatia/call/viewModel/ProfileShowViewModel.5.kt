package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldatia.call.models.profile.AddServiceData
import com.raldatia.call.models.profile.EducationSave
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.models.profile.SocialLinks
import com.raldatia.call.models.profile.UpdateServiceData
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * This file shows part of the class ProfileShowViewModel. This part holds the
 * calls that launch education, social link, drop-down and service requests and
 * post their responses to live data. The members used here, declared in other parts:
 *
 * var responseEditUserEducation: MutableLiveData<Response<EducationEdit>>
 * var responseUpdateUserEducation: MutableLiveData<Response<UpdateEducationResponse>>
 * var responseDeleteUserEducation: MutableLiveData<Response<DeleteEducationResponse>>
 * var responseUpdateUserSocialLinks: MutableLiveData<Response<SocialLinksUpdateResponse>>
 * var responseEducationDropDownData: MutableLiveData<Response<EducationDropDownData>>
 * var responseServiceTitles: MutableLiveData<Response<ServiceTitles>>
 * var responseCurrencies: MutableLiveData<Response<Currencies>>
 * var responseAddService: MutableLiveData<Response<AddServiceResponse>>
 * var responseUpdateService: MutableLiveData<Response<UpdateServiceResponse>>
 */
class ProfileShowViewModel : ViewModel() {

    // Initialized in the parts that hold the initializer
    private val repository: QuesShowRepository
    private val repositoryProfile: ProfileRepository
    /**
     * The local vals named response in the launches below shadow this field; none of them write to
     * it.
     */
    private val response: MutableLiveData<Response<ProfileResponse>>


    /**
     * A fresh MutableLiveData replaces the field on every call, so an observer attached to an
     * earlier instance never sees this result; callers should observe after calling. The returned
     * Job can cancel the request.
     */
    fun editUserEducation(auth:String, educationId:Int) = viewModelScope.launch {
        responseEditUserEducation = MutableLiveData()
        val response = repositoryProfile.editUserEducation(auth,educationId)
        // Setting value, not postValue, is valid because viewModelScope dispatches on the main
        // thread. If the repository call throws, nothing is set and the new live data stays empty.
        responseEditUserEducation.value = response
    }

    /**
     * The same rules apply here and in the calls below: each one replaces its live data first and
     * then sets one result.
     */
    fun updateUserEducation(auth:String,educationId:Int,educationSave: EducationSave) = viewModelScope.launch {
        responseUpdateUserEducation = MutableLiveData()
        val response = repositoryProfile.updateUserEducation(auth,educationId,educationSave)
        responseUpdateUserEducation.value = response
    }

    fun deleteUserEducation(auth: String, educationId: Int) = viewModelScope.launch {
        responseDeleteUserEducation = MutableLiveData()
        val response = repositoryProfile.deleteUserEducation(auth, educationId)
        responseDeleteUserEducation.value = response
    }

    fun updateUserSocialLinks(auth: String, socialLinks: SocialLinks) = viewModelScope.launch {
        responseUpdateUserSocialLinks = MutableLiveData()
        val response = repositoryProfile.updateUserSocialLinks(auth, socialLinks)
        responseUpdateUserSocialLinks.value = response
    }

    fun educationDropDownData(auth:String) = viewModelScope.launch {
        responseEducationDropDownData = MutableLiveData()
        val response = repositoryProfile.educationDropDownData(auth)
        responseEducationDropDownData.value = response
    }

    fun getServiceTitleList(auth: String) = viewModelScope.launch {
        responseServiceTitles = MutableLiveData()
        val response = repositoryProfile.getServiceTitleList(auth)
        responseServiceTitles.value = response
    }

    fun getCurrencyList(auth: String) = viewModelScope.launch {
        responseCurrencies = MutableLiveData()
        val response = repositoryProfile.getCurrencyList(auth)
        responseCurrencies.value = response
    }

    /**
     * Calling this twice quickly replaces the live data twice, and an observer sees only the
     * instance current when it attached.
     */
    fun addUserService(auth: String, addServiceData: AddServiceData) = viewModelScope.launch {
        responseAddService = MutableLiveData()
        val response = repositoryProfile.addUserService(auth, addServiceData)
        responseAddService.value = response
    }

    fun updateUserService(auth: String, updateServiceData: UpdateServiceData) = viewModelScope.launch {
        responseUpdateService = MutableLiveData()
        val response = repositoryProfile.updateUserService(auth, updateServiceData)
        responseUpdateService.value = response
    }

}
