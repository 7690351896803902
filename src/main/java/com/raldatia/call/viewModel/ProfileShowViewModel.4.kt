package com.raldatia.call.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.raldatia.call.models.ApiResponse
import com.raldatia.call.models.profile.EducationSave
import com.raldatia.call.models.profile.ProfileAboutBody
import com.raldatia.call.models.profile.ProfileAboutResponse
import com.raldatia.call.models.profile.ProfileResponse
import com.raldatia.call.repository.QuesShowRepository
import com.raldatia.call.repository.profile.ProfileRepository
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.util.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

// Loads and edits the user's skills, about section, languages and education through the
// profile repository and publishes each result to its live data.
class ProfileShowViewModel(
    private val repository: QuesShowRepository,
    private val repositoryProfile: ProfileRepository
) : ViewModel() {
    private val TAG = ProfileShowViewModel::class.java.simpleName
    private val response: MutableLiveData<Response<ProfileResponse>> = MutableLiveData()

    //    SKILLS
    lateinit var responseSaveNewSkillName: MutableLiveData<Response<SaveNewSkillResponse>>
    lateinit var responseAddUserSkill: MutableLiveData<Response<AddUserSkillResponse>>
    lateinit var responseDeleteUserSkill: MutableLiveData<Response<DeleteUserSkillResponse>>

    //    ABOUT
    private var _responseUpdateUserAbout: MutableLiveData<Resource<ApiResponse<ProfileAboutResponse>>> =
        MutableLiveData()

    //    LANGUAGES
    lateinit var responseLanguages: MutableLiveData<Response<LanguageXList>>
    lateinit var responseAddUserLanguage: MutableLiveData<Response<AddLanguageResponse>>
    lateinit var responseDeleteUserLanguage: MutableLiveData<Response<DeleteLanguageResponse>>

    //    EDUCATION
    lateinit var responseAddUserEducation: MutableLiveData<Response<AddEducationResponse>>


    //    SKILLS
    fun saveNewSkillName(auth: String, skillName: String): Job = viewModelScope.launch {
        // Each call swaps in a new live data, so observers must attach after calling; reading this
        // property before any call throws, and observers of an earlier instance never see this
        // result.
        responseSaveNewSkillName = MutableLiveData()
        val response = repositoryProfile.saveNewSkillName(auth, skillName)
        // Setting value must happen on the main thread; viewModelScope launches on the main
        // dispatcher, so the assignment after the repository call is allowed.
        responseSaveNewSkillName.value = response
    }

    fun addUserSkill(auth: String, skillId: Long): Job = viewModelScope.launch {
        responseAddUserSkill = MutableLiveData()
        val response = repositoryProfile.addUserSkill(auth, skillId)
        responseAddUserSkill.value = response
    }

    fun deleteUserSkill(auth: String, skillId: Long): Job = viewModelScope.launch {
        responseDeleteUserSkill = MutableLiveData()
        val response = repositoryProfile.deleteUserSkill(auth, skillId)
        responseDeleteUserSkill.value = response
    }

    //    ABOUT
    fun updateUserAbout(auth: String, profileAboutBody: ProfileAboutBody) = viewModelScope.launch {
        val functionName = "updateUserAbout"
        try {
            // Replaced on every call, so only observers of this new instance get this result.
            _responseUpdateUserAbout = MutableLiveData()
            val response = repositoryProfile.updateUserAbout(auth, profileAboutBody)
            val code = response.code()

            // The null check on the body keeps the !! below from throwing.
            if (response.isSuccessful && response.body() != null) {
                _responseUpdateUserAbout.value = Resource.Success(code, response.body()!!)
            } else {
                // If errorBody is null the !! throws, and the catch below publishes the 999 error
                // instead.
                val message =
                    HelperUtils.handleApiError(response.errorBody()!!, "message", TAG, functionName)
                _responseUpdateUserAbout.value = Resource.Error(code, message)
            }
        } catch (e: Exception) {
            // Code 999 is set only here, for any exception thrown inside the try, including a
            // failed network call.
            _responseUpdateUserAbout.value = Resource.Error(999, "Something went wrong")
            HelperUtils.errorFirebaseCrashlytics(e, TAG, functionName)
        }
    }

    //   LANGUAGES
    fun allLanguages(auth: String): Job = viewModelScope.launch {
        // Like the skill calls, a fresh instance per call means observers must attach after
        // calling this.
        responseLanguages = MutableLiveData()
        val response = repositoryProfile.allLanguages(auth)
        responseLanguages.value = response
    }

    fun addUserLanguage(auth: String, languageId: String): Job = viewModelScope.launch {
        responseAddUserLanguage = MutableLiveData()
        val response = repositoryProfile.addUserLanguage(auth, languageId)
        responseAddUserLanguage.value = response
    }

    fun deleteUserLanguage(auth: String, languageId: String): Job = viewModelScope.launch {
        responseDeleteUserLanguage = MutableLiveData()
        val response = repositoryProfile.deleteUserLanguage(auth, languageId)
        responseDeleteUserLanguage.value = response
    }

    fun addUserEducation(auth: String, educationSave: EducationSave) = viewModelScope.launch {
        responseAddUserEducation = MutableLiveData()
        val response = repositoryProfile.addUserEducation(auth, educationSave)
        responseAddUserEducation.value = response
    }
}
