// Stand-in for the drjacky ImagePicker (com.github.drjacky.imagepicker.constant.ImageProvider): not
// served by the registries reachable here. Where the picker takes the image from.
package com.github.drjacky.imagepicker.constant

enum class ImageProvider {
    GALLERY, CAMERA, BOTH
}
