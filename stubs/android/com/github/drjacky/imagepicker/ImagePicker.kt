// Stand-in for the drjacky ImagePicker (com.github.drjacky.imagepicker.ImagePicker): not served by the
// registries reachable here. The builder hands the caller an Intent that picks an image from the
// device's documents (ACTION_GET_CONTENT, image/*); the picked image's Uri comes back as the result
// Intent's data, as with the real picker. There is no camera capture and no cropping: provider(),
// crop() and cropSquare() change nothing.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.drjacky.imagepicker.constant.ImageProvider

class ImagePicker {
    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    class Builder(activity: Activity) {
        fun crop(): Builder = this

        fun cropSquare(): Builder = this

        fun provider(provider: ImageProvider): Builder = this

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
