/*
 * Shows the report images exchanged between a patient and a doctor for one call, and lets the
 * current user upload another image. onCreate reads the expert, patient and call ids and a
 * ReportType from the intent extras. initSetup then labels two three-column grids from the
 * viewer's side, and loadData fills them when the view model's reports LiveData answers. Tapping
 * the picker checks storage permission and opens the system document picker, and uploadFile
 * re-encodes the chosen image as JPEG and posts it as multipart form data. Every request carries a
 * bearer token taken from the first Users row in Realm, which is opened on demand and closed in
 * onDestroy.
 */
package com.raldatia.call.ui.report

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.raldatia.call.R
import com.raldatia.call.adapter.PrescriptionReportAdapter
import com.raldatia.call.databinding.ActivityReportBinding
import com.raldatia.call.local_models.Users
import com.raldatia.call.models.prescription.ReportImages
import com.raldatia.call.models.prescription.ReportType
import com.raldatia.call.util.HelperUtils
import com.raldatia.call.viewModel.prescription.PrescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt injects this activity, and its PrescriptionViewModel is scoped to it, so the LiveData
 * observed here lives as long as the activity does.
 */
@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity(), View.OnClickListener {

    private lateinit var binding: ActivityReportBinding
    private var name:String?=null
    private var expertId:String?=null
    private var patientId:String?=null
    private var callId:String?=null
    /**
     * Backs the top grid rv, which loadData fills with the viewer's own side: patient images when
     * type is PATIENT, doctor images otherwise.
     */
    lateinit var prescriptionReport:PrescriptionReportAdapter
    /**
     * Backs the lower grid rv2, which always shows the other side's images.
     */
    lateinit var prescriptionReport2:PrescriptionReportAdapter
    private var progressBar: RelativeLayout? = null
    private var type: ReportType? = null
    private val className = this.javaClass.simpleName


    /**
     * These two lists are handed to the adapters as they are, and addAll in loadData appends each
     * response's images to them.
     */
    private val reportImagesPatient :MutableList<ReportImages> =ArrayList<ReportImages>()
    private val reportImagesDoctor :MutableList<ReportImages> =ArrayList<ReportImages>()

    /**
     * Opened lazily by checkUserIsLoggedIn and closed in onDestroy only if it was opened.
     */
    private lateinit var realm: Realm

    private val viewModel: PrescriptionViewModel by viewModels()

    private var PICKFILE_RESULT_CODE = 101
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires. Only RESULT_OK reaches uploadFile, so a cancelled picker does
     * nothing.
     */
    @SuppressLint("Range")
    var resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    uploadFile(result)
                }
            })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ids are read with get(...).toString(), so numeric and string extras both become text
        // that loadData and the upload later parse with toLong. If any read in the block throws,
        // the fields after it keep their null defaults.
        try{
            val data = intent.extras
            name = data?.getString("expertName")
            expertId = data?.get("expertId").toString()
            patientId = data?.get("patientId").toString()
            callId = data?.get("callId").toString()
            type = (data?.get("type") as ReportType)
        }catch (x:Exception){ }

        // The upload overlay is found by id rather than through the binding and is hidden until an
        // upload starts.
        progressBar = findViewById(R.id.uploadFileId)
        hideUploadProgress()

        handleToolBar()
        initSetup()
    }

    private fun handleToolBar() {

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns true when the picker may open at once. On API 23 to 28 without both grants, it fires
     * a request with code 1 and returns false, and onRequestPermissionsResult then opens the
     * picker.
     */
    private fun isStoragePermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    1
                )
                false
            }
        } else {
            // Below API 23 storage permissions are granted at install time, and from API 29 the
            // document picker needs none, so no runtime request is made.
            Log.v("TAG", "Permission is granted")
            true
        }
    }

    /**
     * Both "not found" placeholders start visible and stay that way until a successful reports
     * response decides per list. Any type other than PATIENT, null included, gets the doctor-side
     * labels.
     */
    private fun initSetup() {

        binding.whomToSendName.text = name

        if (type == ReportType.PATIENT){
            binding.etpPerson.text = "To :"
            binding.userType.text = "Your Uploaded Files:"
            binding.otherUserType.text = "Doctor Uploaded Files:"
            binding.userImageNotFound.visibility = View.VISIBLE
            binding.otherUserImageNotFound.visibility = View.VISIBLE
        }else{
            binding.etpPerson.text = "From :"
            binding.userType.text = "Your Uploaded Files:"
            binding.otherUserType.text = "Patient Uploaded Files:"
            binding.userImageNotFound.visibility = View.VISIBLE
            binding.otherUserImageNotFound.visibility = View.VISIBLE
        }

        prescriptionReport = PrescriptionReportAdapter(this)
        prescriptionReport2 = PrescriptionReportAdapter(this)
        binding.rv.run {
            layoutManager = GridLayoutManager(this@ReportActivity, 3)
            adapter = prescriptionReport
        }
        binding.rv2.run {
            layoutManager = GridLayoutManager(this@ReportActivity, 3)
            adapter = prescriptionReport2
        }
        loadData()
        binding.imgPicker.setOnClickListener(this)
    }

    /**
     * The request is sent before the observer is attached, so the result is delivered either way
     * because LiveData hands its latest value to a new active observer. Example: a PATIENT viewer
     * with 2 patient and 0 doctor images sees rv with 2 items and the rv2 placeholder. A doctor
     * viewer gets the same data with the two grids swapped. An unsuccessful response changes
     * nothing on screen.
     */
    private fun loadData(){
        val token = "Bearer ${checkUserIsLoggedIn()?.token}"
        viewModel.getPatientReports(token,expertId!!.toLong(),patientId!!.toLong(),callId!!.toLong())

        viewModel.responsePatientReports.observe(this) { response ->
            if (response.isSuccessful) {
                if (type == ReportType.PATIENT) {
                    if (!response.body()?.patient_images.isNullOrEmpty()) {
                        binding.userImageNotFound.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                        reportImagesPatient.addAll(response.body()?.patient_images!!)
                    } else {
                        binding.userImageNotFound.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                    }
                    if (!response.body()?.doctor_images.isNullOrEmpty()) {
                        reportImagesDoctor.addAll(response.body()?.doctor_images!!)
                        binding.otherUserImageNotFound.visibility = View.GONE
                        binding.rv2.visibility = View.VISIBLE
                    } else {
                        binding.otherUserImageNotFound.visibility = View.VISIBLE
                        binding.rv2.visibility = View.GONE
                    }
                    prescriptionReport.setData(reportImagesPatient)
                    prescriptionReport2.setData(reportImagesDoctor)
                    prescriptionReport.notifyDataSetChanged()
                    prescriptionReport2.notifyDataSetChanged()
                } else {
                    binding.userImageNotFound.visibility = View.GONE
                    if (!response.body()?.doctor_images.isNullOrEmpty()) {
                        reportImagesDoctor.addAll(response.body()?.doctor_images!!)
                        binding.userImageNotFound.visibility = View.GONE
                        binding.rv.visibility = View.VISIBLE
                    } else {
                        binding.userImageNotFound.visibility = View.VISIBLE
                        binding.rv.visibility = View.GONE
                    }
                    if (!response.body()?.patient_images.isNullOrEmpty()) {
                        reportImagesPatient.addAll(response.body()!!.patient_images!!)
                        binding.otherUserImageNotFound.visibility = View.GONE
                        binding.rv2.visibility = View.VISIBLE
                    } else {
                        binding.otherUserImageNotFound.visibility = View.VISIBLE
                        binding.rv2.visibility = View.GONE
                    }

                    // Both adapters are reset to the shared lists and fully redrawn rather than
                    // updated item by item.
                    prescriptionReport.setData(reportImagesDoctor)
                    prescriptionReport2.setData(reportImagesPatient)
                    prescriptionReport.notifyDataSetChanged()
                    prescriptionReport2.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * imgPicker is the only view given this listener, so every click here is a pick request.
     */
    override fun onClick(v: View?) {
        if (isStoragePermissionGranted()){
            pickImage()
       }

    }

    private fun pickImage() {
        // ACTION_OPEN_DOCUMENT with an image MIME type opens the system picker limited to images,
        // and its result comes back through resultLauncher.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    /**
     * The chosen URI is decoded into a full Bitmap, recompressed as JPEG at quality 75 into
     * memory, and sent as the form part "image", named after the URI path. The role is "patient"
     * for a PATIENT viewer and "doctor" otherwise. On success the new image is appended to the top
     * grid, with the current Date as its timestamp. A missing file goes to the first catch; any
     * other exception is shown with its own message and reported to Crashlytics.
     */
    private fun uploadFile(result: ActivityResult) {
       try {
           val selectedImageUri = result.data?.data!!

           val bitmapPick = contentResolver.openInputStream(selectedImageUri).use {
               BitmapFactory.decodeStream(it)
           }

           val token = checkUserIsLoggedIn()?.token

           val stream = ByteArrayOutputStream()
           bitmapPick.compress(Bitmap.CompressFormat.JPEG, 75, stream)
           val byteArray = stream.toByteArray()

           val fileToUpload =
               byteArray.toRequestBody("multipart/form-data".toMediaTypeOrNull())

           val photoToUpload = MultipartBody.Part.createFormData(
               "image",
               selectedImageUri.path,
               fileToUpload
           )
           // The overlay is shown before the request, and hidden in the observer whether the
           // upload succeeds or fails.
           showUploadProgress()
           viewModel.uploadReport("Bearer $token",expertId!!.toLong(),patientId!!.toLong(),callId!!.toLong(),if (type==ReportType.PATIENT) "patient" else "doctor",photoToUpload)
           viewModel.response.observe(this, Observer {
               // The result is acted on while the activity is at least started, so one that
               // arrives while it is paused or stopped is shown rather than lost.
               if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                   if (it.isSuccessful) {
                       Toast.makeText(this, "Uploaded Successfully", Toast.LENGTH_SHORT).show()
                       prescriptionReport.addData(
                           ReportImages(
                               it.body()!!.image_id.toLong(),
                               it.body()!!.image,
                               callId!!.toLong(),
                               Date().toString()
                           )
                       )
                       binding.userImageNotFound.visibility = View.GONE
                       binding.rv.visibility = View.VISIBLE
                   } else {
                       Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show()
                   }
                   hideUploadProgress()
                   Log.d("UPLOAD_ERROR", "upload: " + it.message())
               }
           })
       }catch (e:FileNotFoundException){
           e.printStackTrace()
           Toast.makeText(this, "Something went wrong",Toast.LENGTH_LONG).show()
           HelperUtils.errorFirebaseCrashlytics(e,className,"uploadFile FileNotFoundException")
       }catch (t:Exception){
           Toast.makeText(this,t.message,Toast.LENGTH_LONG).show()
           HelperUtils.errorFirebaseCrashlytics(t,className,"uploadFile Exception")
       }
    }


    /**
     * Sends the same request as uploadFile, but for an already-built part. After the first
     * successful result it removes all of this activity's observers of viewModel.response, and it
     * does not check the lifecycle state before acting.
     */
    private fun upload(token: String, path:MultipartBody.Part) {
        showUploadProgress()
        viewModel.uploadReport("Bearer $token",expertId!!.toLong(),patientId!!.toLong(),callId!!.toLong(),if (type==ReportType.PATIENT) "patient" else "doctor",path)
        viewModel.response.observe(this, Observer {
            if (it.isSuccessful) {
                viewModel.response.removeObservers(this)
                Toast.makeText(this, "Uploaded Successfully", Toast.LENGTH_SHORT).show()
                prescriptionReport.addData(
                    ReportImages(
                        it.body()!!.image_id.toLong(),
                        it.body()!!.image,
                        callId!!.toLong(),
                        Date().toString()
                    )
                )
            } else {
                Toast.makeText(this, "Something Wrong", Toast.LENGTH_SHORT).show()
            }
            hideUploadProgress()
            Log.d("UPLOAD_ERROR", "upload: " + it.message())
        })

    }

    /**
     * Request code 1 matches the one sent from isStoragePermissionGranted. Only the first result,
     * for READ_EXTERNAL_STORAGE, is checked before the picker is opened directly.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage()
            } else {
                // code for deny
                Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reopens the default Realm if it was never opened or has been closed. Returns the first
     * stored Users row, or null when none is stored.
     */
    private fun checkUserIsLoggedIn(): Users? {
        if (!::realm.isInitialized || realm.isClosed) realm = Realm.getDefaultInstance()
        return realm.where(Users::class.java).findFirst()
    }

    /**
     * Realm is closed before super.onDestroy, and only when this activity actually opened it.
     */
    override fun onDestroy() {
        if (::realm.isInitialized && !realm.isClosed) realm.close()
        super.onDestroy()
    }

    /**
     * The safe call makes both overlay helpers no-ops if the uploadFileId view was not found.
     */
    private fun showUploadProgress(){
        progressBar?.visibility = View.VISIBLE
    }
    private fun hideUploadProgress(){
        progressBar?.visibility = View.GONE
    }
}
