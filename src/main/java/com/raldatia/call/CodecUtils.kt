/*
 * Reports whether the device's hardware video factories can both encode and decode H264 by
 * scanning each factory's advertised codec list.
 */
package com.raldatia.call

import tvi.webrtc.HardwareVideoDecoderFactory
import tvi.webrtc.HardwareVideoEncoderFactory

object CodecUtils {

    @JvmStatic
    fun isH264Supported(): Boolean {
        val hardwareVideoEncoderFactory = HardwareVideoEncoderFactory(null, true, true)
        val hardwareVideoDecoderFactory = HardwareVideoDecoderFactory(null)
        val isEncoderSupported = hardwareVideoEncoderFactory.supportedCodecs.any { it.name.equals("h264", ignoreCase = true) }
        val isDecoderSupported = hardwareVideoDecoderFactory.supportedCodecs.any { it.name.equals("h264", ignoreCase = true) }
        // Both directions are required, so a device that only encodes or only decodes H264 yields
        // false.
        return isEncoderSupported && isDecoderSupported
    }
}
